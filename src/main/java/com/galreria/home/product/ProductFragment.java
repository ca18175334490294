/*
 * Shows a pull-to-refresh, two-column grid of products loaded in pages of 20. initData and
 * onRefreshView request page 1, and onLoadView requests currPage. The productListEvent observer
 * either replaces or appends rows, then advances currPage and switches load-more on or off.
 * searchData stores a title filter and refreshes. Tapping a row opens ProductDetailsActivity with
 * that row's id and title.
 */
package com.galreria.home.product;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.product.adapter.ProductListAdapter;
import com.galreria.home.product.model.ProductListBean;
import com.galreria.home.product.vm.ProductViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 名优产品
 **/
public class ProductFragment extends BaseRefreshNoSearchVmFragment<ProductViewModel, UltraPullRefreshNoSearchRecyViewBinding, ProductListBean> implements BaseQuickAdapter.OnItemClickListener {

    private String searchTitle;
    /**
     * Running copy of all rows loaded so far, emptied when a first page arrives.
     */
    private List<ProductListBean> productBeans = new ArrayList<>();

    public ProductFragment() {
    }

    /**
     * searchTitle is stored before onRefresh because onRefreshView and onLoadView build their
     * requests from this field.
     */
    public void searchData(String title) {
        this.searchTitle = title;
        onRefresh();
    }

    @Override
    protected void dataObserver() {
        mViewModel.productListEvent.observe(this, productBeans -> {
            // A currPage of 1 means this response is a fresh first page, so earlier rows are
            // dropped and the adapter data replaced rather than appended.
            if (currPage == 1){
                this.productBeans.clear();
            }
            this.productBeans.addAll(productBeans);
            showEmptyUI(false);
            dataList.addAll(productBeans);
            if (adapter == null) {
                adapter = new ProductListAdapter(productBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(productBeans);
                } else {
                    adapter.addData(productBeans);
                }
            }
            // currPage now names the next page to fetch; after page 1 arrives it is 2, so the next
            // onLoadView requests page 2.
            currPage++;
            // A full page of 20 keeps load-more on and a shorter page turns it off: 20 rows leaves
            // it enabled, 13 rows disables it.
            binding.ultraPull.setEnableLoadMore(productBeans.size() == 20);
        });
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getSpecialtyPageList(searchTitle,20,1);
    }

    @Override
    protected void onLoadView(int curr) {
        // The page number comes from the fragment's own currPage, not from the curr argument.
        mViewModel.getSpecialtyPageList(searchTitle,20,currPage);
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
        // Two columns, with a 5dp padding converted to pixels for the device density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        int padding = Utils.dip2px(mContext, 5);
        binding.recyclerview.setPadding(padding,padding,padding,padding);
        mViewModel.getSpecialtyPageList(searchTitle, 20,1);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Only hiding matters here; it ends the refresh and the load-more animations, whichever
        // one was running.
        if (!isShow){
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        // Marks the list as failed with the message and also shows it as a toast.
        setIsErrData(true,msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter data at the tapped position, and "id" and "title" are
        // the two keys ProductDetailsActivity reads.
        ProductListBean bean = (ProductListBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putLong("id", bean.getLocalSpecialtiesId());
        bundle.putString("title", bean.getTitle());
        ARouter.getInstance().build("/home/ProductDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
