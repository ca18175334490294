/*
 * Shows the user's collected items as a paged, pull-to-refresh list in pages of 10, and lets the
 * user open each entry or send a collect request for it. Loads go through CollectionViewModel, and
 * dataObserver turns each delivered page into adapter updates and advances currPage. A collect tap
 * records its row index first, so that the later collectOrLikeEvent knows which row to remove.
 * Tapping a row routes by the item's module name to the matching details screen, passing the
 * item's id and title.
 */
package com.galreria.home.mycollection;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.mycollection.adapter.CollectionAdapter;
import com.galreria.home.mycollection.model.CollectionListBean;
import com.galreria.home.mycollection.vm.CollectionViewModel;
import com.fentebex.core.app.activity.BaseRefreshNoSearchVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/CollectionActivity")
public class CollectionActivity extends BaseRefreshNoSearchVmActivity<CollectionViewModel, UltraPullRefreshNoSearchRecyViewBinding, CollectionListBean>
        implements BaseQuickAdapter.OnItemClickListener, CollectionAdapter.CollectListener {
    private List<CollectionListBean> collectionListBeans = new ArrayList<>();
    /**
     * Row index of the most recent collect() tap. Removal uses whatever value this holds when the
     * result arrives, so a second tap before the first result overwrites it.
     */
    private int position;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        binding.include.rootView.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvTitle.setText("我的收藏");
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The page size of 10 must match the check in dataObserver, which treats a full page of 10
        // as a sign that more pages may exist.
        mViewModel.getCollection(10, 1);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getCollection(10, 1);
    }

    @Override
    protected void onLoadView(int currPage) {
        // Uses the field this.currPage, not the parameter, because dataObserver has already
        // advanced the field to the next page to fetch. For example, after page 1 arrives it holds
        // 2.
        mViewModel.getCollection(10, this.currPage);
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
    protected void dataObserver() {
        mViewModel.collectionEvent.observe(this, list -> {
            // Here currPage still holds the number of the page just delivered; it is only advanced
            // at the end of this block. So a page-1 result clears the local copy before adding.
            if (currPage == 1) {
                collectionListBeans.clear();
            }
            collectionListBeans.addAll(list);
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
                adapter = new CollectionAdapter(list, this);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // The adapter was built on the first delivered list, so later page-1 results
                // replace its data and any other page appends.
                if (currPage == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            currPage++;
            // Load more stays on only after a full page. For example, 10 items keep it on, while 7
            // turn it off because the server returned fewer than requested.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });
        mViewModel.collectOrLikeEvent.observe(this, s -> {
            // Removes the row whose index collect() stored; the posted type string is not used.
            adapter.remove(position);
        });
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // Only the false case acts, ending both the refresh and load-more animations; a true value
        // is ignored.
        if (!loading) {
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the clicked adapter's own data, which stays in step with the
        // displayed rows after removals.
        CollectionListBean listBean = ((List<CollectionListBean>) adapter.getData()).get(position);
        String moduleValue = listBean.getModuleName();
        long moduleId = listBean.getModuleId();
        Bundle bundle = new Bundle();
        bundle.putLong("id", moduleId);
        bundle.putString("title", listBean.getTitle());
        // A module name that matches no case falls through, and the tap does nothing.
        switch (moduleValue) {
            case "jqjd"://景区景点
                ARouter.getInstance().build("/home/ScenicDetailsActivity").with(bundle).navigation();
                break;
            case "dptj"://店铺推荐
                ARouter.getInstance().build("/home/ShopDetailsActivity").with(bundle).navigation();
                break;
            case "tsms"://特色美食
                ARouter.getInstance().build("/home/FoodDetailsActivity").with(bundle).navigation();
                break;
            case "tcjs"://土产精选
                ARouter.getInstance().build("/home/ProductDetailsActivity").with(bundle).navigation();
                break;
            case "tscg"://特色餐馆
                ARouter.getInstance().build("/home/RestaurantDetailsActivity").with(bundle).navigation();
                break;
            case "jdms"://酒店民宿
                ARouter.getInstance().build("/home/HotelDetailsActivity").with(bundle).navigation();
                break;
            case "jyjs"://交易集市
                ARouter.getInstance().build("/home/MarketDetailsActivity").with(bundle).navigation();
                break;
            case "mswh":
                ARouter.getInstance().build("/home/CultureDetailsActivity").with(bundle).navigation();
                break;
        }
    }

    @Override
    public void collect(CollectionListBean detailsBean, int position) {
        this.position = position;
        // Sends the module id, the fixed type "0", the module name and the title. The row
        // disappears only when collectOrLikeEvent fires, not on the tap itself.
        mViewModel.addOrDeleteCollectLike(detailsBean.getModuleId(), "0", detailsBean.getModuleName(), detailsBean.getTitle());
    }
}
