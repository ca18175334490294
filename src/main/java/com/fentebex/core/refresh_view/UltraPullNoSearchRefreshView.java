/*
 * Wraps a SmartRefreshLayout, its RecyclerView and a no-data view taken from a binding, and drives
 * pull-to-refresh and scroll-triggered load-more through one RefreshListener. Builder gathers the
 * options, and builder() passes them to the constructor, whose initView applies them in order:
 * layout tuning, listener, header, refresh, load-more, then the over flag. A pull-down marks the
 * shared LoadMoreListener as refreshing and calls onRefresh, and endRefresh clears that mark.
 * Scrolling calls back onLoadMore, which reaches the listener only while over is false, and
 * endLoadMore reports completion to the LoadMoreListener.
 */
package com.fentebex.core.refresh_view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fentebex.core.R;
import com.fentebex.core.databinding.TipViewNoDataBinding;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.refresh_view.loadmore.LoadMoreListener;
import com.fentebex.core.refresh_view.loadmore.OnLoadMoreListener;
import com.fentebex.core.refresh_view.loadmore.RefreshListener;

public class UltraPullNoSearchRefreshView implements OnLoadMoreListener {

    private View mHeadView;
    private Context context;
    private Builder mBuilder;
    private RefreshListener listener;
    /**
     * Scroll listener shared by refresh and load-more; it receives the refreshing flag and the
     * load-more completion.
     */
    private LoadMoreListener onLoadListener = new LoadMoreListener();
    /**
     * When true, onLoadMore drops scroll-triggered callbacks; it is set from Builder.loadOver and
     * later by loadOver.
     */
    private boolean over = false;
    private SmartRefreshLayout ultraPull;
    private RecyclerView recyclerview;
    private TipViewNoDataBinding noDataInclude;

    public static class Builder {
        private UltraPullRefreshNoSearchRecyViewBinding layout;
        private boolean enableLoadMore, enableRefresh, loadOver;
        /**
         * Either a View or an Integer layout resource; any other type leaves the header null.
         */
        private Object headView;
        private Context context;
        private RefreshListener listener;
        //下拉刷新
        private String pullDownRefreshStr;
        //释放刷新
        private String releaseRefreshStr;
        //刷新完成
        private String refreshCompleteStr;
        //正在加载中...
        private String loadingStr;

        public void setHeadView(Object headView) {
            this.headView = headView;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public Builder setListener(RefreshListener listener) {
            this.listener = listener;
            return this;
        }


        public String getRefreshCompleteStr() {
            return refreshCompleteStr;
        }

        public void setRefreshCompleteStr(String refreshCompleteStr) {
            this.refreshCompleteStr = refreshCompleteStr;
        }

        public String getReleaseRefreshStr() {
            return releaseRefreshStr;
        }

        public void setReleaseRefreshStr(String releaseRefreshStr) {
            this.releaseRefreshStr = releaseRefreshStr;
        }

        public String getPullDownRefreshStr() {
            return pullDownRefreshStr;
        }

        public void setPullDownRefreshStr(String pullDownRefreshStr) {
            this.pullDownRefreshStr = pullDownRefreshStr;
        }

        public UltraPullRefreshNoSearchRecyViewBinding getLayout() {
            return layout;
        }

        public void setLayout(UltraPullRefreshNoSearchRecyViewBinding layout) {
            this.layout = layout;
        }

        public String getLoadingStr() {
            return loadingStr;
        }

        public void setLoadingStr(String loadingStr) {
            this.loadingStr = loadingStr;
        }

        public boolean isEnableRefresh() {
            return enableRefresh;
        }

        public Builder setEnableRefresh(boolean enableRefresh) {
            this.enableRefresh = enableRefresh;
            return this;
        }

        public boolean isEnableLoadMore() {
            return enableLoadMore;
        }

        public Builder setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
            return this;
        }

        public boolean isLoadOver() {
            return loadOver;
        }

        public Builder setLoadOver(boolean loadOver) {
            this.loadOver = loadOver;
            return this;
        }


        /**
         * Requires setLayout to have been called, since the three views are read from the binding,
         * and a context, which header and footer creation use.
         */
        public UltraPullNoSearchRefreshView builder() {
            return new UltraPullNoSearchRefreshView(this, layout.ultraPull, layout.recyclerview, layout.noDataInclude);
        }
    }

    /**
     * Works on the refresh layout, list and no-data view of a layout, so that the layout with a
     * search box (UltraPullRefreshView) shares all of this.
     */
    protected UltraPullNoSearchRefreshView(Builder mBuilder, SmartRefreshLayout ultraPull, RecyclerView recyclerview, TipViewNoDataBinding noDataInclude) {
        // The context comes only from the Builder, so setContext must be called before builder().
        this.context = mBuilder.context;
        this.mBuilder = mBuilder;
        this.ultraPull = ultraPull;
        this.recyclerview = recyclerview;
        this.noDataInclude = noDataInclude;
        initView();
    }

    /**
     * initHeadView must run before enableRefresh, which takes the resulting mHeadView and checks
     * that it is a RefreshHeader.
     */
    private void initView() {
        initSmartRefresh();
        setListener(mBuilder.listener);
        initHeadView(mBuilder.headView);
        enableRefresh(mBuilder.enableRefresh, mHeadView);
        enableLoadMore(mBuilder.enableLoadMore);
        loadOver(mBuilder.loadOver);
    }

    /**
     * 初始化加载布局
     */
    private void initSmartRefresh() {

        ultraPull.setEnableOverScrollDrag(true);
        // Over-scroll drag lets the list be dragged past its ends, and the rebound animation then
        // lasts 500 ms.
        ultraPull.setReboundDuration(500);
    }

    /**
     * 设置无数据状态
     *
     * @param isEmpty  是否无数据
     * @param listener 点击回调
     */
    public void setIsEmptyData(boolean isEmpty, View.OnClickListener listener) {
        if (isEmpty) {
            noDataInclude.noDataLayout.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            // The click listener is replaced only when the empty state is shown; hiding it leaves
            // the old listener attached.
            noDataInclude.noDataLayout.setOnClickListener(listener);
        } else {
            noDataInclude.noDataLayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置出错状态
     *
     * @param isErr    是否出错
     * @param err      错误提示
     * @param listener 点击重试回调
     */
    public void setIsErrData(boolean isErr, String err, View.OnClickListener listener) {
        if (isErr) {
            noDataInclude.noDataLayout.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            noDataInclude.noDataLayout.setOnClickListener(listener);
            // The message text is set only in the error case and stays after switching back.
            noDataInclude.tvContent.setText(err);
        } else {
            noDataInclude.noDataLayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
    }

    private void initHeadView(Object headView) {
        if (headView != null) {
            if (headView instanceof View) {
                this.mHeadView = (View) headView;
            } else if (headView instanceof Integer) {
                // Inflated without a parent, so the layout params of the XML root are not applied.
                mHeadView = LayoutInflater.from(context).inflate((Integer) headView, null);
            }
        } else {
            // With no header given, the default header is built, and each of its four texts falls
            // back to a string resource when the Builder value is null or empty; for example, a
            // pullDownRefreshStr of "" still shows the resource text.
            NomalCircleRefreshHeader mNomalRefreshHeader = new NomalCircleRefreshHeader(context);
            if (TextUtils.isEmpty(mBuilder.pullDownRefreshStr)) {
                mNomalRefreshHeader.setPullDownRefreshText(context.getString(R.string.ultra_down_list_header_default_text));
            } else {
                mNomalRefreshHeader.setPullDownRefreshText(mBuilder.pullDownRefreshStr);
            }
            if (TextUtils.isEmpty(mBuilder.releaseRefreshStr)) {
                mNomalRefreshHeader.setReleaseRefreshText(context.getString(R.string.ultra_down_list_header_release_text));
            } else {
                mNomalRefreshHeader.setReleaseRefreshText(mBuilder.releaseRefreshStr);
            }
            if (TextUtils.isEmpty(mBuilder.loadingStr)) {
                mNomalRefreshHeader.setRefreshingText(context.getString(R.string.ultra_down_list_header_refresh_text));
            } else {
                mNomalRefreshHeader.setRefreshingText(mBuilder.loadingStr);
            }
            if (TextUtils.isEmpty(mBuilder.refreshCompleteStr)) {
                mNomalRefreshHeader.setRefreshCompleteText(context.getString(R.string.ultra_down_list_header_complete_text));
            } else {
                mNomalRefreshHeader.setRefreshCompleteText(mBuilder.refreshCompleteStr);
            }

            this.mHeadView = mNomalRefreshHeader;
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerview;
    }

    public SmartRefreshLayout getPtrFrameLayout() {
        return ultraPull;
    }

    /**
     * 设置刷新回调
     *
     * @param listener 回调
     */
    private void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * 是否开启刷新
     *
     * @param isrefresh 是否启用
     * @param view      头部
     */
    public void enableRefresh(boolean isrefresh, View view) {
        // Turning refresh off only disables the layout; any header and listener already set stay
        // in place.
        ultraPull.setEnableRefresh(isrefresh);
        if (isrefresh) {
            // A header that is not a RefreshHeader throws here, including a null one left by an
            // unsupported headView type, which gives the message "null must implement
            // RefreshHeader".
            if (view instanceof RefreshHeader) {
                ultraPull.setRefreshHeader((RefreshHeader) view);
            } else {
                throw new RuntimeException(view + " must implement RefreshHeader");
            }

            ultraPull.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Marks the scroll listener as refreshing before calling back; endRefresh
                    // clears the flag.
                    onLoadListener.setRefresh(true);
                    // The field is read at refresh time, so the current listener is used, and a
                    // null one throws here.
                    listener.onRefresh();
                }
            });
        }
    }

    @Override
    public void onLoadMore(RecyclerView mRefreshRecy) {
        // Once over is true, load-more requests are dropped without calling the listener until
        // loadOver(false).
        if (!over) {
            listener.onLoadMore();
        }
    }

    /**
     * 是否允许自动加载更多
     *
     * @param isloadmore 是否允许
     */
    public void enableLoadMore(boolean isloadmore) {
        // Only true has an effect: each such call adds the footer and registers the scroll
        // listener again, while false removes nothing.
        if (isloadmore) {
            ultraPull.setRefreshFooter(new ClassicsFooter(context));
            getRecyclerView().addOnScrollListener(onLoadListener);
            onLoadListener.setOnLoadListener(this);
        }
    }

    /**
     * 是否自动刷新
     *
     * @param isRefresh 是否开启
     */
    public void enableAutoRefresh(boolean isRefresh) {
        if (isRefresh) {
            // Calls the listener directly, without the layout's refresh animation and without
            // marking the scroll listener as refreshing.
            listener.onRefresh();
        }
    }

    /**
     * 结束下拉刷新
     */
    public void endRefresh() {
        // Clears the refreshing flag set in onRefresh before finishing the layout's refresh
        // animation.
        onLoadListener.setRefresh(false);
        ultraPull.finishRefresh();
    }



    /**
     * 结束加载更多
     */
    public void endLoadMore() {
        // Only notifies the scroll listener and does not touch the SmartRefreshLayout footer.
        onLoadListener.loadMoreComplete();
    }

    /**
     * 加载完成
     *
     * @param over 是否已全部加载，为true时不再加载更多
     */
    public void loadOver(boolean over) {
        this.over = over;
    }

    /**
     * 设置RecyclerView顶部内边距
     *
     * @param top 距离顶部的距离
     */
    public void setRecyclerPaddingTop(int top) {
        // Only the top padding changes; left, right and bottom are read back and kept.
        if (recyclerview != null) {
            recyclerview.setPadding(recyclerview.getPaddingLeft(), top, recyclerview.getPaddingRight(), recyclerview.getPaddingBottom());
        }
    }

}
