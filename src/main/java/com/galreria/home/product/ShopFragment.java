/*
 * Shows a pull-to-refresh list of shops loaded in pages of 10. initData and onRefreshView request
 * page 1, and onLoadView requests currPage. The shopListEvent observer replaces rows on a first
 * page and appends them otherwise, then advances currPage and sets load-more from the page size.
 * searchData sets a title filter and refreshes, and tapping a row opens ShopDetailsActivity.
 */
package com.galreria.home.product;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.product.adapter.ShopListAdapter;
import com.galreria.home.product.model.ShopListBean;
import com.galreria.home.product.vm.ProductViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺推荐
 **/
public class ShopFragment extends BaseRefreshNoSearchVmFragment<ProductViewModel, UltraPullRefreshNoSearchRecyViewBinding, ShopListBean> implements BaseQuickAdapter.OnItemClickListener {

    private String searchTitle;
    /**
     * Running copy of every shop row loaded so far, emptied when a first page arrives.
     */
    private List<ShopListBean> shopListBeans = new ArrayList<>();

    public ShopFragment() {
    }

    /**
     * The filter is stored before onRefresh because the page requests built in onRefreshView and
     * onLoadView read searchTitle.
     */
    public void searchData(String title){
        this.searchTitle = title;
        onRefresh();
    }

    @Override
    protected void dataObserver() {
        mViewModel.shopListEvent.observe(this, shopListBeans -> {
            // currPage 1 marks a fresh first page: old rows are dropped and the adapter data is
            // replaced instead of appended.
            if (currPage == 1){
                this.shopListBeans.clear();
            }
            this.shopListBeans.addAll(shopListBeans);
            showEmptyUI(false);
            dataList.addAll(shopListBeans);
            if (adapter == null) {
                adapter = new ShopListAdapter(shopListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(shopListBeans);
                } else {
                    adapter.addData(shopListBeans);
                }
            }
            // currPage becomes the next page to request, for example 2 right after page 1 arrives.
            currPage++;
            // Load-more stays on only after a full page of 10; a page of 6 turns it off.
            binding.ultraPull.setEnableLoadMore(shopListBeans.size() == 10);
        });
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getShopPageList(searchTitle,10,1);
    }

    @Override
    protected void onLoadView(int curr) {
        // Uses the fragment's currPage, not the curr argument.
        mViewModel.getShopPageList(searchTitle,10,currPage);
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
        mViewModel.getShopPageList(searchTitle, 10,1);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // On hide, both the refresh and the load-more animations are ended.
        if (!isShow){
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        // Flags the list as failed with the message and also shows it as a toast.
        setIsErrData(true,msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's id and title are passed under the "id" and "title" keys that
        // ShopDetailsActivity reads.
        ShopListBean bean = (ShopListBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putLong("id", bean.getLocalSpecialtiesId());
        bundle.putString("title", bean.getTitle());
        ARouter.getInstance().build("/home/ShopDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
