/*
 * ViewModel activity base for paged lists using the refresh layout backed by UltraPullRefreshView.
 * initView casts binding to that layout, builds the refresh wrapper from enableRefresh and
 * enableLoadMore, sets a vertical layout manager and creates dataList. onRefresh resets paging and
 * clears the list before onRefreshView; onLoadMore passes the last index to onLoadView. loadType
 * separates the two, so empty and error states replace the list only after a pull-down, and both
 * paths end the spinners through onEnd.
 */
package com.fentebex.core.app.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.refresh_view.UltraPullRefreshView;
import com.fentebex.core.refresh_view.loadmore.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共带有下拉列表样式的Activity
 *
 * @param <T>
 * @param <VB>
 * @param <D>
 */
public abstract class BaseRefreshVmActivity<T extends BaseViewModel, VB extends ViewBinding, D> extends BaseVmActivity<T, VB>  implements RefreshListener {


    protected UltraPullRefreshView ultraPullRefreshView;

    /**
     * 0 marks the last request as pull-down, 1 as load-more; showEmptyUI and setIsErrData branch
     * on it.
     */
    protected int loadType = 0;

    public static final int FIRST_PAGE = 1;

    /**
     * Page size available to subclasses for requests; it is not read here.
     */
    public static final int LIMIT = 10;

    /**
     * Set back to FIRST_PAGE on each pull-down; moving it forward is up to subclasses.
     */
    public int currPage = FIRST_PAGE;

    protected BaseQuickAdapter adapter;

    /**
     * Null until initView runs during super.onCreate.
     */
    protected List<D> dataList;

    @Override
    protected void initView() {
        // VB must be the refresh binding, or this cast throws ClassCastException.
        initListView((UltraPullRefreshRecyViewBinding) binding);
        dataList = new ArrayList<>();
    }


    /**
     * 初始化layout
     *
     * @param binding
     */
    public void initListView(UltraPullRefreshRecyViewBinding binding) {

        // Pads the included header down by the status bar height so it sits below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);

        UltraPullRefreshView.Builder builder = new UltraPullRefreshView.Builder();

        // 是否允许下拉刷新
        builder.setEnableRefresh(enableRefresh());
        // 是否允许上拉加载
        builder.setEnableLoadMore(enableLoadMore());
        // 上下文
        builder.setContext(getApplicationContext());
        // 监听器
        builder.setListener(this);
        // 设置布局
        builder.setLayout(binding);
        // 生成对象
        ultraPullRefreshView = builder.builder();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());

        //水平还是竖直
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView布局管理器
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layoutManager);

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        loadType = 0;
        currPage = FIRST_PAGE;
        // Emptying the list first makes the refreshed results replace old rows.
        dataList.clear();
        onRefreshView();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        loadType = 1;
        //最后一条数据的位置
        onLoadView(dataList.size() - 1);
    }

    /**
     * 空事件
     *
     * @param isEmpty
     */
    @Override
    public void showEmptyUI(boolean isEmpty) {
        // After load-more, an empty result keeps the shown rows by passing false; after refresh,
        // isEmpty decides whether the empty view is shown.
        if (loadType == 0) {
            setIsEmptyData(isEmpty, emptyClick);
        } else {
            setIsEmptyData(false, emptyClick);
        }
    }

    /**
     * 数据加载完毕
     */
    public void onEnd() {
        ultraPullRefreshView.endRefresh();
        ultraPullRefreshView.endLoadMore();
        // Re-enables over-scroll drag once both spinners have been stopped.
        ultraPullRefreshView.getPtrFrameLayout().setEnableOverScrollDrag(true);
    }

    /**
     * 数据是否为空
     *
     * @param isEmpty
     * @param onClickListener
     */
    protected void setIsEmptyData(boolean isEmpty, View.OnClickListener onClickListener) {
        ultraPullRefreshView.setIsEmptyData(isEmpty, onClickListener);
        onEnd();
    }

    /**
     * 设置是否有错误
     *
     * @param isErr
     * @param errMsg
     */
    protected void setIsErrData(boolean isErr, String errMsg) {
        // An error replaces the list only after a pull-down; onEnd still runs so the load-more
        // spinner also stops.
        if (loadType == 0) {
            ultraPullRefreshView.setIsErrData(isErr, errMsg, emptyClick);
        }
        onEnd();
    }

    /**
     * 空布局点击事件
     */
    private final View.OnClickListener emptyClick = view -> onRefreshView();

    /**
     * 是否支持下拉刷新
     *
     * @return
     */
    protected abstract boolean enableRefresh();

    /**
     * 是否支持上拉加载
     *
     * @return
     */
    protected abstract boolean enableLoadMore();

    /**
     * 真正的刷新
     */
    protected abstract void onRefreshView();

    /**
     * 真正的加载
     */
    protected abstract void onLoadView(int pos);


}
