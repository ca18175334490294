/*
 * Callback invoked to load further items for the given RecyclerView.
 */
package com.fentebex.core.refresh_view.loadmore;

import androidx.recyclerview.widget.RecyclerView;

public interface OnLoadMoreListener {

    /**
     * 加载更多
     *
     * @param recyclerView
     */
    void onLoadMore(RecyclerView recyclerView);
}
