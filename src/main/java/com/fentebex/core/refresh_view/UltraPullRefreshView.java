package com.fentebex.core.refresh_view;

import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;

/**
 * UltraPullNoSearchRefreshView on the layout that also has a search box (its search button is wired
 * by the screen): the same refresh layout, list and no-data view, so the same behaviour.
 */
public class UltraPullRefreshView extends UltraPullNoSearchRefreshView {

    /**
     * The no-search builder's settings; setLayout takes the layout with the search box.
     */
    public static class Builder extends UltraPullNoSearchRefreshView.Builder {
        private UltraPullRefreshRecyViewBinding layout;

        public void setLayout(UltraPullRefreshRecyViewBinding layout) {
            this.layout = layout;
        }

        @Override
        public UltraPullRefreshView builder() {
            return new UltraPullRefreshView(this, layout);
        }
    }

    UltraPullRefreshView(Builder mBuilder, UltraPullRefreshRecyViewBinding binding) {
        super(mBuilder, binding.ultraPull, binding.recyclerview, binding.noDataInclude);
    }
}
