package com.fentebex.core.refresh_view.loadmore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 滑动到底部自动加载更多。
 * A load is started when a scroll toward the end of the list brings its last item into view while
 * neither a refresh nor a load is running; loadMoreComplete must be called before the next one can
 * start.
 */
public class LoadMoreListener extends RecyclerView.OnScrollListener {
    /**
     * 是否正在下拉刷新
     */
    private boolean isRefresh = false;
    /**
     * 是否正在加载更多
     */
    private boolean isLoading = false;
    private OnLoadMoreListener onLoadListener;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setOnLoadListener(OnLoadMoreListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * 加载更多结束
     */
    public void loadMoreComplete() {
        isLoading = false;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a scroll toward the end counts; the dy=0 call after a layout pass does not trigger a
        // load.
        if (dy <= 0 || isRefresh || isLoading || onLoadListener == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastPosition = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastPosition = Math.max(lastPosition, position);
            }
        } else {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount > 0 && lastPosition >= itemCount - 1) {
            isLoading = true;
            onLoadListener.onLoadMore(recyclerView);
        }
    }
}
