/*
 * Hosts two tabbed pages, RestaurantFragment then FoodFragment, in a ViewPager2 under a TabLayout,
 * beneath a top bar with a back button and a title. initView builds the pager and links the tab
 * strip to it. The search button then sends the trimmed search text to whichever page fragment
 * matches the selected tab.
 */
package com.galreria.home.food;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityFoodBinding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.ViewPagerAdapter;
import com.fentebex.core.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/FoodActivity")
public class FoodActivity extends BaseComActivity<ActivityFoodBinding> {

    /**
     * Fragment classes in page order; indexes 0 and 1 must line up with tabTitle_list and with the
     * casts in onClick.
     */
    private List<Class> list = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    //Tab标题集合
    private String[] tabTitle_list = {"特色餐馆", "特色美食"};

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //状态栏高度
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> {
            finish();
        });
        binding.include.baseTopBarTvTitle.setText("餐饮美食");

        list.add(RestaurantFragment.class);
        list.add(FoodFragment.class);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setUserInputEnabled(true);//允许滑动
        // 关联ViewPager2
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(tabTitle_list[position]));
        mediator.attach();
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.btn_search) {
            //搜索框搜索
            ShowUtil.closeSoftKeyboard();
            String key = binding.etSearch.getText().toString().trim();
            // Inner spaces are removed as well, e.g. "a b c" becomes "abc" before it is sent as
            // the search key.
            if (key.contains(" ")) {
                key = key.replace(" ", "");
            }
            if (viewPagerAdapter != null) {
                // The selected tab position doubles as the fragment index: 0 is cast to
                // RestaurantFragment and any other position to FoodFragment.
                int currentItem = binding.tab.getSelectedTabPosition();
                if (currentItem == 0) {
                    ((RestaurantFragment) viewPagerAdapter.getFragments().get(currentItem)).searchData(key);
                } else {
                    ((FoodFragment) viewPagerAdapter.getFragments().get(currentItem)).searchData(key);
                }
            }
        }
    }

}
