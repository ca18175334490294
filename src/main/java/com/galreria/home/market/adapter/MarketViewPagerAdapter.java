/*
 * Creates one pager page per fragment class in list and gives each page the classification id of
 * the category at the same index. list and types are paired by position, so both must hold the
 * same number of entries in the same order.
 */
package com.galreria.home.market.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.galreria.home.market.model.ClassListBean;
import com.fentebex.core.app.adapter.ViewPagerAdapter;

import java.util.List;

public class MarketViewPagerAdapter extends ViewPagerAdapter {
    private List<ClassListBean> types;

    public MarketViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Class> list, List<ClassListBean> types) {
        super(fragmentManager, lifecycle, list);
        this.types = types;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        try {
            // The fragment class is instantiated through its no-argument constructor. If that
            // throws, the stack trace is printed and null is returned.
            fragment = (Fragment) list.get(position).newInstance();
            Bundle bundle = new Bundle();
            // The category id travels under the Bundle key "id".
            bundle.putLong("id", types.get(position).getTradeFairsClassificationId());
            fragment.setArguments(bundle);
            // Created fragments are also recorded in the inherited fragments list.
            fragments.add(fragment);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
