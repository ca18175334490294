/*
 * Shows a two-column, pull-to-refresh list of market items, fetched from MarketViewModel 20 at a
 * time. Requests use the id passed in the fragment arguments and can be filtered by a search
 * title. Requests go out from initData, onRefreshView, onLoadView and searchData. Each page comes
 * back through the single observer in dataObserver, which merges it into the list and adapter and
 * advances currPage. Tapping an item routes to the market detail screen with that item's id and
 * title.
 */
package com.galreria.home.market;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.market.adapter.MarketListAdapter;
import com.galreria.home.market.model.MarketListBean;
import com.galreria.home.market.vm.MarketViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends
        BaseRefreshNoSearchVmFragment<MarketViewModel, UltraPullRefreshNoSearchRecyViewBinding, MarketListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Items received since the last first page; cleared when page 1 arrives.
     */
    private List<MarketListBean> marketListBeans = new ArrayList<>();
    private long id;
    private String searchTitle;

    /**
     * Stores the title for every later request, then calls onRefresh so the list reloads with it.
     */
    public void searchData(String title) {
        searchTitle = title;
        onRefresh();
    }

    @Override
    protected void dataObserver() {
        // The lambda parameter shadows the field, so the field is reached as this.marketListBeans.
        mViewModel.marketListEvent.observe(this, marketListBeans -> {
            if (currPage == 1)
                this.marketListBeans.clear();
            this.marketListBeans.addAll(marketListBeans);
            showEmptyUI(false);
            dataList.addAll(marketListBeans);
            // The adapter is built from the first page received; afterwards page 1 replaces its
            // data and later pages append.
            if (adapter == null) {
                adapter = new MarketListAdapter(marketListBeans);
                adapter.setOnItemClickListener(MarketFragment.this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1)
                    adapter.setNewData(marketListBeans);
                else
                    adapter.addData(marketListBeans);
            }
            // currPage holds the next page to request; onLoadView sends it rather than its page
            // argument.
            currPage++;
            // Load more stays on only after a full page: 20 items enable it, 7 disable it.
            binding.ultraPull.setEnableLoadMore(marketListBeans.size() == 20);
        });
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getTradeFairsPageList(searchTitle, id, 20, 1);
    }

    @Override
    protected void onLoadView(int page) {
        mViewModel.getTradeFairsPageList(searchTitle, id, 20, currPage);
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(getContext(), 2);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        int dp5 = Utils.dip2px(mContext, 5);
        binding.recyclerview.setPadding(dp5, dp5, dp5, dp5);
        Bundle bundle = getArguments();
        // Without arguments no first request is made here.
        if (bundle != null) {
            id = bundle.getLong("id", 0);
            mViewModel.getTradeFairsPageList(searchTitle, id, 20, 1);
        }
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Stops both indicators once loading ends, whichever was running.
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String message) {
        setIsErrData(true, message);
        ToastUtil.showCenterToast(message);
    }

    @Override
    public void onClick(View view) {}

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketListBean marketListBean = (MarketListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("id", marketListBean.getTradeFairsId());
        bundle.putString("title", marketListBean.getTitle());
        ARouter.getInstance().build("/home/MarketDetailsActivity").with(bundle).navigation();
    }
}
