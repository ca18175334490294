/*
 * Hosts two swipeable tabs, shops first and products second, in a ViewPager2 whose tab titles come
 * from tabTitles by position. A search button reads the input field, strips its spaces and passes
 * the text to the fragment behind the selected tab through that fragment's searchData. The order
 * in list sets which fragment class the click handler casts to.
 */
package com.galreria.home.product;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.google.android.material.tabs.TabLayoutMediator;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityProductBinding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.ViewPagerAdapter;
import com.fentebex.core.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 名优产品主页
 **/
@Route(path = "/home/ProductMainActivity")
public class ProductMainActivity extends BaseComActivity<ActivityProductBinding> {

    /**
     * The order of classes sets tab positions. It must stay parallel to tabTitles and to the
     * index check in onClick.
     */
    private List<Class> list = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Titles by tab position: 0 is the shop tab and 1 the product tab, the same order as list.
     */
    private String[] tabTitles = {"店铺推荐", "名优产品"};

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("名优产品");

        // ShopFragment sits at position 0 and ProductFragment at 1, and onClick casts by this
        // order.
        list.add(ShopFragment.class);
        list.add(ProductFragment.class);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping between the two tabs is allowed.
        binding.viewPager.setUserInputEnabled(true);
        // Each tab's title is taken by position from tabTitles.
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(tabTitles[position]));
        mediator.attach();
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            ShowUtil.closeSoftKeyboard();
            // Trimmed, then every inner space removed, so " tea set " becomes "teaset".
            String searchTitle = binding.etSearch.getText().toString().trim();
            if (searchTitle.contains(" ")){
                searchTitle = searchTitle.replace(" ","");
            }
            if (viewPagerAdapter!=null){
                // Only the selected tab gets the search; the other tab keeps whatever filter it
                // had before.
                int currentItem = binding.tab.getSelectedTabPosition();
                if (currentItem == 0){
                    ShopFragment fragment = (ShopFragment) viewPagerAdapter.getFragments().get(currentItem);
                    fragment.searchData(searchTitle);
                }else {
                    ProductFragment fragment =(ProductFragment) viewPagerAdapter.getFragments().get(currentItem);
                    fragment.searchData(searchTitle);
                }

            }
        }
    }
}
