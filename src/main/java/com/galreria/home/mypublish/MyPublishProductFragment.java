/*
 * Lists the current user's published trade-fair products in a two-column grid with pull-to-refresh
 * and paging through MyPublishViewModel, requesting 10 items per page. The productListEvent
 * handler replaces the adapter's data when the inherited currPage is 1 and appends otherwise, then
 * increments currPage. Taps open the product details, and edit opens the product send screen with
 * isUpdate set. Delete asks for confirmation before deleteMyTradeFairs, whose deleteTradeEvent
 * reloads the list. A RefreshProductBusBean posted between initData and onDetach also reloads it.
 */
package com.galreria.home.mypublish;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.mypublish.adapter.MyPublishProductAdapter;
import com.galreria.home.mypublish.model.MyPublishProductListBean;
import com.galreria.home.mypublish.vm.MyPublishViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.eventbus.RefreshProductBusBean;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.dialog.BaseDialogFragment;
import com.fentebex.core.widget.dialog.CommonDialog;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPublishProductFragment extends BaseRefreshNoSearchVmFragment<MyPublishViewModel, UltraPullRefreshNoSearchRecyViewBinding, MyPublishProductListBean> implements BaseQuickAdapter.OnItemClickListener, MyPublishProductAdapter.PublishProductBtnListener {

    private List<MyPublishProductListBean> myPublishProductListBeans = new ArrayList<>();

    @Override
    protected void dataObserver() {

        // Example: the first delivery with currPage 1 builds the adapter and leaves currPage at 2.
        // A load-more then fetches page 2, and addData appends it after the first 10.
        mViewModel.productListEvent.observe(this, productBeans -> {
            if (currPage == 1) {
                myPublishProductListBeans.clear();
            }
            myPublishProductListBeans.addAll(productBeans);

            showEmptyUI(false);
            dataList.addAll(productBeans);
            // Created on the first page, with this fragment as the item-click listener and as the
            // edit and delete button listener.
            if (adapter == null) {
                adapter = new MyPublishProductAdapter(productBeans, this);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(productBeans);
                } else {
                    adapter.addData(productBeans);
                }

            }
            currPage++;
            // Load-more stays on only after a full page of 10; a page of 3 turns it off.
            binding.ultraPull.setEnableLoadMore(productBeans.size() == 10);
        });

        mViewModel.deleteTradeEvent.observe(this, s -> {
            ToastUtil.showCenterToast("已删除");
            // Refetches after delete so the grid no longer shows the removed product.
            onRefresh();
        });
    }


    @Override
    protected void onRefreshView() {
        mViewModel.getMyTradeFairsPageList(10, 1);
    }

    @Override
    protected void onLoadView(int page) {
        // Fetches the page number held in currPage, which the list observer increments after each
        // delivery.
        mViewModel.getMyTradeFairsPageList(10, currPage);


    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // The two-column grid is set before the first request, so the first page is already laid
        // out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        int padding = Utils.dip2px(mContext, 5.0f); //5dp 转换为像素
        binding.recyclerview.setPadding(padding, padding, padding, padding);
        mViewModel.getMyTradeFairsPageList(10, 1);

    }

    @Override
    public void showLoadingUI(boolean flag) {
        // Acts only when loading ends, closing both the refresh and load-more indicators on the
        // pull widget.
        if (!flag) {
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
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MyPublishProductListBean> list = adapter.getData();
        MyPublishProductListBean productBean = list.get(position);
        Bundle bundle = new Bundle();
        // The details route receives the trade-fair id as a long under id and the title under
        // title.
        bundle.putLong("id", productBean.getTradeFairsId());
        bundle.putString("title", productBean.getTitle());
        ARouter.getInstance()
                .build("/home/MarketDetailsActivity")
                .with(bundle)
                .navigation();

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void edit(MyPublishProductListBean productBean, int position) {
        Bundle bundle = new Bundle();
        // Sends isUpdate true together with the product id to the product send screen.
        bundle.putBoolean("isUpdate", true);
        bundle.putLong("id", productBean.getTradeFairsId());
        ARouter.getInstance()
                .build("/home/SendMarketProductActivity")
                .with(bundle)
                .navigation();

    }

    @Override
    public void delete(MyPublishProductListBean productBean, int position) {

        showDeleteDialog(productBean.getTradeFairsId(), productBean.getTitle());

    }

    /**
     * The dialog takes 80% of the screen width. Cancel just dismisses, while confirm dismisses
     * first and then requests deletion of this id.
     */
    private void showDeleteDialog(long id, String title) {
        CommonDialog.Builder builder = new CommonDialog.Builder(getChildFragmentManager());
        BaseDialogFragment baseDialogFragment = builder.setLayoutRes(R.layout.dialog_tip)
                .setScreenWidthAspect(getActivity(), 0.8f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(bindViewHolder -> {
                    bindViewHolder.setText(R.id.tv_title, "提示");
                    bindViewHolder.setText(R.id.tv_content, "确认删除已发布的“" + title + "“？");

                }).setOnViewClickListener((viewHolder, view, dialogFragment) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_cancel) {
                        dialogFragment.dismiss();
                    } else if (viewId == R.id.tv_confirm) {
                        dialogFragment.dismiss();
                        mViewModel.deleteMyTradeFairs(id);
                    }
                }).create();
        baseDialogFragment.show();

    }

    /**
     * Runs on the main thread, so onRefresh may update views whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPersonalInfo(RefreshProductBusBean refresh) {
        onRefresh();

    }
}
