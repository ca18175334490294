/*
 * Callback pair for refresh and load-more, passing no view or data.
 */
package com.fentebex.core.refresh_view.loadmore;

/**
 * 刷新加载更多
 */
public interface RefreshListener {

    void onRefresh();

    void onLoadMore();
}
