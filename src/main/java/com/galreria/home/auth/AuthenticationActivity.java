/*
 * Hosts the two real-name verification forms, one for individuals and one for organisations,
 * behind a radio group, and shows one form at a time. initData builds both fragments through
 * ARouter and hands each the launching intent's extras. It then checks the personal button, which
 * triggers onCheckedChanged and so performs the first switch.
 */
package com.galreria.home.auth;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityAuthenticationBinding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;

@Route(path = "/home/AuthenticationActivity")
public class AuthenticationActivity extends BaseComActivity<ActivityAuthenticationBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Built once in initData. Both fragments get the same extras bundle, and each reads its own
     * fields from the "data" parcelable in it.
     */
    private Fragment personfragment;
    private Fragment groupFragment;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("实名认证");
        binding.radio.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        personfragment = (Fragment) ARouter.getInstance().build("/home/PersonAuthFragment").with(bundle).navigation();
        groupFragment = (Fragment) ARouter.getInstance().build("/home/GroupAuthFragment").with(bundle).navigation();
        // Must come after the two builds above: check() fires the registered listener, which
        // passes these fields to switchFragment.
        binding.radio.check(R.id.radio_personal);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_personal) {
            switchFragment(mFragment, personfragment, "PersonAuthFragment");
        } else if (checkedId == R.id.radio_group) {
            switchFragment(mFragment, groupFragment, "GroupAuthFragment");
        }
    }


}
