/*
 * ViewModel activity base for paged lists with the no-search refresh layout. initView casts
 * binding to that layout, builds the pull-to-refresh wrapper from the subclass enable flags, gives
 * its RecyclerView a vertical layout and creates an empty dataList. Pull-down resets the page and
 * the list, then calls onRefreshView; pull-up calls onLoadView with the last index. loadType
 * records which of the two last ran, so empty and error results replace the list only on a
 * refresh, and both paths stop the spinners through onEnd.
 */
package com.fentebex.core.app.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.refresh_view.UltraPullNoSearchRefreshView;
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
public abstract class BaseRefreshNoSearchVmActivity<T extends BaseViewModel, VB extends ViewBinding, D> extends BaseVmActivity<T, VB> implements RefreshListener {

    protected UltraPullNoSearchRefreshView ultraPullRefreshView;

    /**
     * 0 after pull-down refresh, 1 after load-more; read by showEmptyUI and setIsErrData to decide
     * whether to replace the list.
     */
    protected int loadType = 0;

    public static final int FIRST_PAGE = 1;

    /**
     * Page-size constant for subclasses' requests; nothing here reads it.
     */
    public static final int LIMIT = 10;

    /**
     * Reset to FIRST_PAGE by onRefresh; subclasses advance it after a successful load.
     */
    public int currPage = FIRST_PAGE;

    protected BaseQuickAdapter adapter;

    /**
     * Created in initView after the list view is set up, so it stays null until super.onCreate has
     * run initView.
     */
    protected List<D> dataList;

    @Override
    protected void initView() {
        // The cast requires VB to be the no-search refresh binding; any other binding type throws
        // ClassCastException here.
        initListView((UltraPullRefreshNoSearchRecyViewBinding) binding);
        dataList = new ArrayList<>();
    }


    /**
     * 初始化layout
     *
     * @param binding
     */
    public void initListView(UltraPullRefreshNoSearchRecyViewBinding binding) {

        // Top padding equal to the status bar height keeps the included header clear of the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);

        UltraPullNoSearchRefreshView.Builder builder = new UltraPullNoSearchRefreshView.Builder();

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
        // Clears old rows before onRefreshView so the refreshed page replaces the list rather than
        // adding to it.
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
        // On load-more, an empty page passes false, so rows already shown stay and only the
        // spinners stop; on refresh, the empty view follows isEmpty.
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
        // Turns over-scroll dragging back on after the spinners stop.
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
        // The error view replaces the list only on refresh; emptyClick calls onRefreshView
        // directly, so a tap does not reset currPage or dataList.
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
