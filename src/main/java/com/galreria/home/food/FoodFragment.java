/*
 * Shows a two-column, paged list of food items with pull-to-refresh, load-more and an external
 * search keyword. Pages of 20 are requested through the view model, first in initData and then
 * from the base class's refresh and load-more hooks. The list observer merges each result into the
 * adapter and advances currPage. searchData stores a keyword and triggers a refresh, so every
 * later request, load-more included, uses that keyword until it is changed. Tapping an item opens
 * the detail screen with that item's id and title.
 */
package com.galreria.home.food;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.food.adapter.FoodListAdapter;
import com.galreria.home.food.model.FoodListBean;
import com.galreria.home.food.vm.FoodViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodFragment extends BaseRefreshNoSearchVmFragment<FoodViewModel, UltraPullRefreshNoSearchRecyViewBinding, FoodListBean> implements BaseQuickAdapter.OnItemClickListener {

    private List<FoodListBean> foodListBeans = new ArrayList<>();
    //搜索title
    private String searchTitle;

    /***
     * 外部搜索
     * @param searchTitle 搜索title
     */
    public void searchData(String searchTitle) {
        // The keyword is kept for later pages, since onLoadView also passes searchTitle.
        this.searchTitle = searchTitle;
        onRefresh();
    }


    @Override
    protected void dataObserver() {
        mViewModel.foodListEvent.observe(this, foodListBeans -> {
            // When currPage is 1 the result is treated as a first page, so the local copy is
            // replaced instead of appended to.
            if (currPage == 1) {
                this.foodListBeans.clear();
            }
            this.foodListBeans.addAll(foodListBeans);
            showEmptyUI(false);
            dataList.addAll(foodListBeans);
            // The adapter is created on the first result; later results either replace its data
            // when currPage is 1 or are appended.
            if (adapter == null) {
                adapter = new FoodListAdapter(foodListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(foodListBeans);
                } else {
                    adapter.addData(foodListBeans);
                }
            }
            // currPage holds the next page to request: after page 1 loads it is 2, which
            // onLoadView then sends.
            currPage += 1;
            // Load-more stays enabled only when a full page of 20 came back; e.g. 13 items marks
            // the last page and disables it.
            binding.ultraPull.setEnableLoadMore(foodListBeans.size() == 20 ? true : false);
        });

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onRefreshView() {
        // Refresh always asks for page 1, whatever currPage holds.
        mViewModel.getFoodPageList(searchTitle, 20, 1);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses currPage rather than the page argument passed in.
        mViewModel.getFoodPageList(searchTitle, 20, currPage);
    }

    @Override
    protected void initData() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerview.setLayoutManager(mLayoutManager);
        int padding = Utils.dip2px(mContext, 5);
        binding.recyclerview.setPadding(padding, padding, padding, padding);

        mViewModel.getFoodPageList(searchTitle, 20, 1);
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // When loading ends, both the refresh and load-more indicators are finished, whichever one
        // was running.
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String err) {
        setIsErrData(true, err);
        ToastUtil.showCenterToast(err);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, so position maps to the item as it is displayed.
        FoodListBean foodListBean = (FoodListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("id", foodListBean.getFoodBeverageId());
        bundle.putString("title", foodListBean.getTitle());
        ARouter.getInstance().build("/home/FoodDetailsActivity").with(bundle).navigation();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
