/*
 * "My likes" screen: a pull-to-refresh list of liked items, loaded ten per page through
 * LikeViewModel. Tapping a row opens a detail screen, and a successful like toggle removes that
 * row. Paging is driven by the base class's currPage: when it is 1 the arrived page replaces the
 * rows, otherwise it is appended, and each delivered page advances currPage by one. Load-more
 * stays enabled only while pages come back full. A like tap stores the row index in a field so the
 * success observer knows which row to remove.
 */
package com.galreria.home.mylike;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.mylike.adapter.LikeAdapter;
import com.galreria.home.mylike.model.LikeListBean;
import com.galreria.home.mylike.vm.LikeViewModel;
import com.fentebex.core.app.activity.BaseRefreshNoSearchVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/LikeActivity")
public class LikeActivity extends BaseRefreshNoSearchVmActivity<LikeViewModel, UltraPullRefreshNoSearchRecyViewBinding, LikeListBean>
    implements BaseQuickAdapter.OnItemClickListener, LikeAdapter.LikeListener {
    /**
     * Holds every item received since the last page-1 load; it is cleared whenever page 1 arrives.
     */
    private List<LikeListBean>likeListBeans = new ArrayList<>();
    /**
     * Row index of the most recent like tap. A later tap overwrites it before an earlier reply
     * arrives.
     */
    private int position;


    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        binding.include.rootView.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvTitle.setText("我的点赞");
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The page size 10 here must match the full-page check in the like observer.
        mViewModel.getLike(10,1);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getLike(10,1);
    }

    @Override
    protected void onLoadView(int page) {
        // Requests currPage rather than the page argument. currPage was already advanced after the
        // last delivered page, so once page 1 has arrived, currPage is 2.
        mViewModel.getLike(10,currPage);
    }

    @Override
    protected void dataObserver() {
        mViewModel.likeEvent.observe(this,items->{
            // When currPage is 1, earlier rows are discarded before the new page is added.
            if (currPage==1){
                likeListBeans.clear();
            }

            likeListBeans.addAll(items);
            // Data arrived, so the empty-state view is hidden.
            showEmptyUI(false);
            dataList.addAll(items);
            // The adapter is created lazily on the first delivery. After that, page 1 replaces its
            // data through setNewData and later pages append through addData.
            if (adapter==null){
                adapter = new LikeAdapter(items,this);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            }else {
                if (currPage==1){
                    adapter.setNewData(items);
                }else {
                    adapter.addData(items);
                }
            }
            currPage++;
            // Only a full page of 10 may have more after it. A page of 7, for example, disables
            // load-more.
            binding.ultraPull.setEnableLoadMore(items.size()==10);
        });

        mViewModel.collectOrLikeEvent.observe(this,data->{
            // Runs after a successful toggle and removes the row whose index like() stored.
            adapter.remove(position);
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Only the end of loading is handled: it stops both the refresh and the load-more
        // animations, and a start signal is ignored.
        if (!isLoading){
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String message) {
        // Puts the base screen into its error state with the message, and also shows the message
        // as a centred toast.
        setIsErrData(true,message);
        ToastUtil.showCenterToast(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LikeListBean likeListBean = (LikeListBean) adapter.getData().get(position);
        String type = likeListBean.getModuleName();
        long id = likeListBean.getModuleId();
        Bundle bundle = new Bundle();
        bundle.putLong("id",id);
        bundle.putString("title",likeListBean.getTitle());
        // moduleName picks the detail route, and each route gets the same bundle of id and title.
        // A value that matches no case does nothing.
        switch (type){
            case "jdms": //酒店民宿
                ARouter.getInstance().build("/home/HotelDetailsActivity").with(bundle).navigation();
                break;
            case "mswh": //名胜文化
                ARouter.getInstance().build("/home/CultureDetailsActivity").with(bundle).navigation();
                break;
            case "jqjd": //景区景点
                ARouter.getInstance().build("/home/ScenicDetailsActivity").with(bundle).navigation();
                break;
            case "tsms": //特色美食
                ARouter.getInstance().build("/home/FoodDetailsActivity").with(bundle).navigation();
                break;
            case "tscg": //特色餐馆
                ARouter.getInstance().build("/home/RestaurantDetailsActivity").with(bundle).navigation();
                break;
            case "dptj": //店铺推荐
                ARouter.getInstance().build("/home/ShopDetailsActivity").with(bundle).navigation();
                break;
            case "tcjs": //土产集市
                ARouter.getInstance().build("/home/ProductDetailsActivity").with(bundle).navigation();
                break;
            case "jyjs": //景云集市
                ARouter.getInstance().build("/home/MarketDetailsActivity").with(bundle).navigation();
                break;
        }
    }

    @Override
    public void like(LikeListBean bean, int position) {
        // Stored before the request so the success observer removes this row.
        this.position = position;
        // Sends the item's module id, name and title with operation type "1".
        mViewModel.addOrDeleteCollectLike(bean.getModuleId(),"1",bean.getModuleName(),bean.getTitle());
    }
}
