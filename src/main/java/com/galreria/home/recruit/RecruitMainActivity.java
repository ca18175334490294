/*
 * Hosts two tabs in a ViewPager, a job list and a job-fair list, plus a shared search box and a
 * "发布职位" button in the top bar. initView builds the pager from fragment classes and links tab
 * titles to it through TabLayoutMediator. The publish button sends users without a token to login,
 * users without a nickname to authentication, and everyone else to JobPublishActivity. The search
 * button strips spaces from the input and passes it to the fragment of the selected tab through
 * its searchData.
 */
package com.galreria.home.recruit;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityRecruitBinding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.ViewPagerAdapter;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/RecruitMainActivity")
public class RecruitMainActivity extends BaseComActivity<ActivityRecruitBinding> {


    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Fragment classes handed to ViewPagerAdapter, one per tab.
     */
    private List<Class> list = new ArrayList<>();
    /**
     * Tab labels read by position in the TabLayoutMediator callback.
     */
    private String[] tabTitles = new String[]{"职位", "招聘会"};

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("人才招聘");
        binding.include.baseTopBarTvRight.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvRight.setText("发布职位");
        binding.include.baseTopBarTvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_send, 0, 0, 0);
        binding.include.baseTopBarTvRight.setOnClickListener(v -> {
            // An empty token means the user is not logged in, so login comes before any nickname
            // check.
            if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            } else if (TextUtils.isEmpty(SharePreferenceUtil.getString("nickname"))) {//认证为实名
                ARouter.getInstance().build("/home/AuthenticationActivity").navigation();
            } else {
                ARouter.getInstance().build("/home/JobPublishActivity").navigation();
            }
        });
        binding.btnSearch.setOnClickListener(this);
        // The order must match tabTitles and the casts in onClick: index 0 is JobFragment and
        // index 1 is JobFairsFragment.
        list.add(JobFragment.class);
        list.add(JobFairsFragment.class);
        // The adapter is created from the class list; onClick reads the fragments back through
        // getFragments.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setUserInputEnabled(true);
        // Each tab's text is taken from tabTitles at the same index as its page.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, pos) -> tab.setText(tabTitles[pos])).attach();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            // Closes the keyboard before the search request starts.
            ShowUtil.closeSoftKeyboard();
            String searchText = binding.etSearch.getText().toString().trim();
            // All spaces are removed, not only the ends, e.g. "java dev" becomes "javadev".
            if (searchText.contains(" ")) {
                searchText = searchText.replace(" ", "");
            }
            // Null only if initView has not run.
            if (viewPagerAdapter != null) {
                int tabPosition = binding.tab.getSelectedTabPosition();
                // Position 0 is cast to JobFragment and any other position to JobFairsFragment,
                // matching the order of list.
                if (tabPosition == 0) {
                    ((JobFragment) viewPagerAdapter.getFragments().get(tabPosition)).searchData(searchText);
                } else {
                    ((JobFairsFragment) viewPagerAdapter.getFragments().get(tabPosition)).searchData(searchText);
                }
            }
        }
    }
}
