/*
 * Builds ViewPager2 pages by reflectively instantiating the fragment classes in list, one per
 * position, and records each created fragment in fragments.
 */
package com.fentebex.core.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {
    protected List<Class> list = new ArrayList<>();
    protected ArrayList<Fragment> fragments = new ArrayList<>();
    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,List<Class> list) {
        super(fragmentManager, lifecycle);
        // The caller's list replaces the default one and stays shared, so changes the caller makes
        // to it alter getItemCount.
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            // newInstance needs a public no-argument constructor on each class.
            Fragment fragment = (Fragment) list.get(position).newInstance();
            // Every call appends, including when a page is recreated, so fragments follows
            // creation order and can hold more entries than positions.
            fragments.add(fragment);
            return fragment;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }
}
