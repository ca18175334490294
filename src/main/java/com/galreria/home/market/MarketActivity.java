/*
 * Market screen with one tab page per classification loaded by MarketViewModel, a search box that
 * applies to the current tab, and a publish button at the top right. initData requests the
 * classification list. When classListEvent delivers it, dataObserver builds a
 * MarketViewPagerAdapter with one MarketFragment class per classification and names the tabs from
 * the list. The publish button sends users without a token to login; otherwise it opens the
 * publish screen, passing the list when it is non-empty.
 */
package com.galreria.home.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityMarketBinding;
import com.galreria.home.market.adapter.MarketViewPagerAdapter;
import com.galreria.home.market.model.ClassListBean;
import com.galreria.home.market.vm.MarketViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.ShowUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/MarketActivity")
public class MarketActivity extends BaseVmActivity<MarketViewModel, ActivityMarketBinding> {


    private MarketViewPagerAdapter viewPagerAdapter;
    /**
     * Replaced by each classList delivery; while it is empty, the publish screen receives no
     * "classList" extra.
     */
    private ArrayList <ClassListBean> classListBeans =new ArrayList <>();
    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("乡村交易集市");
        binding.include.baseTopBarTvRight.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_send,0,0,0);
        binding.include.baseTopBarTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty "token" preference counts as signed out.
                if (TextUtils.isEmpty(SharePreferenceUtil.getString("token"))) {
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                } else {
                    Bundle bundle = new Bundle();
                    if (classListBeans.size()>0){
                        bundle.putParcelableArrayList("classList", classListBeans);
                    }
                    ARouter.getInstance().build("/home/SendMarketProductActivity").with(bundle).navigation();
                }
            }
        });
        binding.include.baseTopBarTvRight.setText("发布");
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mViewModel.getTradeFairsClassificationList();
    }

    @Override
    protected void dataObserver() {
        // Each delivery builds a new adapter and TabLayoutMediator, replacing the previous pages
        // and tabs.
        mViewModel.classListEvent.observe(this, classList->{
            classListBeans =classList;
            List<Class> list = new ArrayList<>();
            // Every page uses the same fragment class, so page i differs from the others only
            // through classList.get(i) handed to the adapter.
            for (int i = 0;i<classList.size();i++){
                list.add(MarketFragment.class);
            }
            viewPagerAdapter = new MarketViewPagerAdapter(getSupportFragmentManager(),getLifecycle(),list,classList);
            binding.viewPager.setAdapter(viewPagerAdapter);
            binding.viewPager.setUserInputEnabled(true); //设置可否滑动 false 禁止滑动
            binding.viewPager.setOffscreenPageLimit(1); //指定左右两侧预先加载的页面数
            new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> {
                tab.setText(classList.get(position).getTradeFairsClassificationName()); // 设置标签名称
            }).attach();
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) {
            show("正在加载...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search){
            ShowUtil.closeSoftKeyboard();//关闭键盘
            String searchText = binding.etSearch.getText().toString().trim();
            // trim removes only leading and trailing whitespace; this step also drops inner
            // spaces, so " red  apple " becomes "redapple". Only the plain space character is
            // removed.
            if (searchText.contains(" ")) {
                searchText = searchText.replace(" ", "");
            }
            // The adapter is null until the first list arrives, so a search before then does
            // nothing.
            if (viewPagerAdapter != null){
                int position = binding.tab.getSelectedTabPosition();
                // Maps the selected tab index straight onto the adapter's fragment list, so both
                // must keep the same order.
                MarketFragment fragment = (MarketFragment) viewPagerAdapter.getFragments().get(position);
                fragment.searchData(searchText);
            }
        }
    }
}
