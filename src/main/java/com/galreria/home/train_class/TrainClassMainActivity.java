/*
 * Hosts the online classroom and offline activity lists as two pages of a ViewPager2 tied to a
 * TabLayout, with one search box above them. The search button removes every space from the typed
 * text and passes the result to the fragment whose tab is selected. The fragment list, the tab
 * titles and the casts in onClick all rely on the same order: index 0 is ClassFragment and index 1
 * is TrainFragment.
 */
package com.galreria.home.train_class;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galreria.home.R;
import com.galreria.home.databinding.ActivityTrainClassBinding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.ViewPagerAdapter;
import com.fentebex.core.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 振兴课堂
 */
@Route(path = "/home/TrainClassMainActivity")
public class TrainClassMainActivity extends BaseComActivity<ActivityTrainClassBinding> {

    //fragment ViewPager
    private List<Class> list = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Indexed by tab position in the mediator callback, so it needs one entry for each fragment
     * class in list.
     */
    private String[] tabTitle_list = {"线上课堂", "线下活动"};

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        binding.include.baseTopBarTvTitle.setText("振兴课堂");
        binding.btnSearch.setOnClickListener(this);
        //fragment ViewPager
        list.add(ClassFragment.class);
        list.add(TrainFragment.class);
        //设置适配器
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list);
        // The adapter is given the fragment classes rather than instances, plus the activity's
        // fragment manager and lifecycle.
        binding.viewPager.setAdapter(viewPagerAdapter);
        //设置是否支持左右划动，false 不支持，true支持
        binding.viewPager.setUserInputEnabled(true);
        //联动 tablayout和viewpager
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> {
            //设置tabLayout title
            tab.setText(tabTitle_list[position]);
        }).attach();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Closes the keyboard, then normalizes the query. Trimming and then removing inner spaces
        // turns " a b " into "ab".
        if (v.getId() == R.id.btn_search) {
            //搜索
            ShowUtil.closeSoftKeyboard();
            //去掉前后空格
            String title = binding.etSearch.getText().toString().trim();
            //去掉空格
            if (title.contains(" ")) {
                title = title.replace(" ", "");
            }
            // Searching does nothing until the adapter exists; it is created in initView.
            if (viewPagerAdapter != null) {
                //按当前选中的tab搜索
                int curPosition = binding.tab.getSelectedTabPosition();
                // Any position other than 0 is treated as the TrainFragment page.
                if (curPosition == 0) {
                    // The cast relies on getFragments holding the fragments in tab order, with the
                    // ClassFragment page at position 0.
                    ClassFragment fragment = (ClassFragment) viewPagerAdapter.getFragments().get(curPosition);
                    fragment.searchData(title);
                } else {
                    TrainFragment fragment = (TrainFragment) viewPagerAdapter.getFragments().get(curPosition);
                    fragment.searchData(title);
                }
            }
        }
    }

}
