/*
 * Callback interface taking a page position and a selected flag.
 */
package com.fentebex.core.listener;

public interface OnViewPagerListener {
    void onPageSelected(int position, boolean isSelected);
}
