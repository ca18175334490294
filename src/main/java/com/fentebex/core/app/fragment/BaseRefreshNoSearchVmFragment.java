/*
 * Adds a paged pull-to-refresh list to BaseVmFragment for layouts bound as
 * UltraPullRefreshNoSearchRecyViewBinding. initView builds an UltraPullNoSearchRefreshView with
 * this fragment as its RefreshListener and a vertical LinearLayoutManager. A pull resets loadType,
 * currPage and dataList and then calls onRefreshView; load-more calls onLoadView. loadType decides
 * whether an empty or error result replaces the list, and every result path ends through onEnd,
 * which stops both the refresh and load-more indicators.
 */
package com.fentebex.core.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.refresh_view.UltraPullNoSearchRefreshView;
import com.fentebex.core.refresh_view.loadmore.RefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 有下拉刷新的Fragment
 */
@SuppressWarnings({"rawtypes", "all"})
public abstract class BaseRefreshNoSearchVmFragment<T extends BaseViewModel, VB extends ViewBinding, D> extends BaseVmFragment<T, VB> implements RefreshListener {
    protected UltraPullNoSearchRefreshView ultraPullRefreshView;
    protected BaseQuickAdapter adapter;
    public final static int LIMIT = 10;  //分页行数
    public final static int FIRST_PAGE = 1;  //首页定义

    // Reset to FIRST_PAGE by onRefresh; advancing it for later pages is left to subclasses.
    public int currPage = 1;    //当前页数
    protected List<D> dataList = new ArrayList<>();
    protected int loadType = 0;//0 下拉刷新 1加载更多


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // super.initView first sets up the view model observers; the cast throws
        // ClassCastException if VB is not this binding type.
        initListView((UltraPullRefreshNoSearchRecyViewBinding) binding);
    }

    //添加RecyclerView
    public void initListView(UltraPullRefreshNoSearchRecyViewBinding mBinding) {
        UltraPullNoSearchRefreshView.Builder builder = new UltraPullNoSearchRefreshView.Builder();
        // enableRefresh and enableLoadMore are read once, when the view is built.
        builder.setEnableRefresh(enableRefresh());
        builder.setEnableLoadMore(enableLoadMore());
        builder.setContext(getContext());
        builder.setListener(this);
        builder.setLayout(mBinding);
        ultraPullRefreshView = builder.builder();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(linearLayoutManager);
    }

    //下拉刷新状态通知
    @Override
    public void onRefresh() { //刷新
        loadType = 0;
        currPage = FIRST_PAGE;
        // The list is emptied before onRefreshView, so the reload starts from no items.
        dataList.clear();
        onRefreshView();
    }

    @Override
    public void onLoadMore() { //加载更多
        loadType = 1;
        // Passes the index of the last loaded item, for example 10 items gives 9 and an empty list
        // gives -1.
        onLoadView(dataList.size() - 1);
    }

    @Override
    public void showEmptyUI(boolean isEmpty) { //查询集合数据的状态,其他地方需要有空数据图就调用此方法
        // During load-more the empty page is never shown, so items already loaded stay visible.
        if (loadType == 0) {//刷新时候
            setIsEmptyData(isEmpty, emptyClick);
        } else {
            setIsEmptyData(false, emptyClick);
        }
    }

    // A tap on the empty or error view calls onRefreshView directly, leaving loadType, currPage
    // and dataList as they were.
    private final View.OnClickListener emptyClick = v -> onRefreshView();

    public void onEnd() {
        ultraPullRefreshView.endRefresh();
        ultraPullRefreshView.endLoadMore();
        // Overscroll dragging is turned back on after every result.
        ultraPullRefreshView.getPtrFrameLayout().setEnableOverScrollDrag(true);
    }

    //停止刷新时调用
    protected void setIsEmptyData(boolean isEmptyData, View.OnClickListener emptyClick) {
        ultraPullRefreshView.setIsEmptyData(isEmptyData, emptyClick);
        onEnd();
    }

    //停止加载时时调用
    protected void setIsErrData(boolean isErrData, String errMsg) {
        //加载时不允许刷新，刷新时允许重新刷新
        if (loadType == 0) {
            ultraPullRefreshView.setIsErrData(isErrData, errMsg, emptyClick);
        }

        onEnd();
    }


    /**
     * 刷新
     */
    protected abstract void onRefreshView();

    /**
     * 是否可以刷新
     */
    protected abstract boolean enableRefresh();

    /**
     * 加载
     */
    protected abstract void onLoadView(int lastPosition);

    /**
     * 是否可以加载
     */
    protected abstract boolean enableLoadMore();
}
