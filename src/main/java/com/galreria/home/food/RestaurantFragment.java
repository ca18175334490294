/*
 * Lists restaurants in a pull-to-refresh list, fetched from the view model ten at a time and
 * filtered by an optional search title. The initial load and a refresh request page 1, while
 * load-more requests the page held in currPage. The observer replaces or appends rows, advances
 * currPage and decides whether more can be loaded. Tapping a row opens the details screen with
 * that row's id and title.
 */
package com.galreria.home.food;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.food.adapter.RestaurantListAdapter;
import com.galreria.home.food.model.RestaurantListBean;
import com.galreria.home.food.vm.FoodViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RestaurantFragment extends BaseRefreshNoSearchVmFragment<FoodViewModel, UltraPullRefreshNoSearchRecyViewBinding, RestaurantListBean>
    implements BaseQuickAdapter.OnItemClickListener {

    private List<RestaurantListBean> restaurantListBeans = new ArrayList<>();

    /**
     * Null until searchData is called, and sent with every page request.
     */
    private String searchTitle;

    /**
     * Stores the filter, then reloads through the base refresh.
     */
    public void searchData(String title) {
        this.searchTitle = title;
        onRefresh();
    }

    @Override
    protected void dataObserver() {
        mViewModel.restaurantListEvent.observe(this, (list) -> {
            // A page-1 result replaces earlier rows, and later pages are appended.
            if (currPage == 1) {
                restaurantListBeans.clear();
            }
            restaurantListBeans.addAll(list);
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
                // The first result creates the adapter directly with that list.
                adapter = new RestaurantListAdapter(list);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            // Advanced after each result so that the next load-more asks for the following page.
            currPage += 1;
            // A full page of 10 means more may follow. For example, a page of 7 rows turns
            // load-more off.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getRestaurantPageList(searchTitle, 10, 1);
    }

    @Override
    protected void onLoadView(int currPage) {
        // Uses the field, not the parameter, as the page number.
        mViewModel.getRestaurantPageList(searchTitle, 10, this.currPage);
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
    protected void initData() {
        mViewModel.getRestaurantPageList(searchTitle, 10, 1);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Only the hide call does anything here: it ends both the refresh and load-more
        // indicators.
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        // Marks the list as errored in the base class and also shows the message.
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's own data, so the position matches the row that was tapped.
        RestaurantListBean listBean = (RestaurantListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // These keys match the ones RestaurantDetailsActivity.initData reads.
        bundle.putLong("id", listBean.getFoodBeverageId());
        bundle.putString("title", listBean.getTitle());
        ARouter.getInstance().build("/home/RestaurantDetailsActivity")
            .with(bundle).navigation();
    }
}
