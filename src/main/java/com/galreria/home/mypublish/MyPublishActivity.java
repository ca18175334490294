/*
 * Shows the user's published items as two swipeable tabs. It sets up the status bar and top bar,
 * then registers the job and trade-fair fragment classes with a ViewPager2 adapter.
 * TabLayoutMediator then labels each tab from tabTitles by position.
 */
package com.galreria.home.mypublish;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galreria.home.databinding.ActivityMyPublishBinding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.ViewPagerAdapter;
import com.fentebex.core.utils.status_bar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/MyPublishActivity")
public class MyPublishActivity extends BaseComActivity<ActivityMyPublishBinding> {
    /**
     * Order must match tabTitles: index 0 is the job tab and 1 the trade-fair tab, because the
     * mediator looks up titles by position.
     */
    private List<Class> list = new ArrayList<>();
    private String[] tabTitles = {"职位", "交易集市"};

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // Top padding equal to the status bar height pushes the top bar below the status bar area.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        binding.include.baseTopBarTvTitle.setText("我的发布");
        //初始化viewPager
        list.add(MyPublishJobFragment.class);
        list.add(MyPublishProductFragment.class);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);
        // attach() must come after setAdapter, because the mediator builds its tabs from the
        // adapter's item count and fails without an adapter.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();

    }

    @Override
    protected void initData() {


    }
}
