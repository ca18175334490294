/*
 * Shows a paged, searchable list of scenic spots on top of the base refresh activity. initData and
 * pull-to-refresh request page 1, load-more requests currPage, and the scenicListEvent observer
 * either replaces or appends rows depending on whether currPage is 1. The search button trims the
 * typed text, strips its spaces and refreshes with it as the title filter. Tapping a row opens the
 * details screen through ARouter with the spot's id and title.
 */
package com.galreria.home.scenic_spot;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.scenic_spot.adapter.ScenicListAdapter;
import com.galreria.home.scenic_spot.model.ScenicListBean;
import com.galreria.home.scenic_spot.vm.ScenicViewModel;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.ShowUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/ScenicActivity")
public class ScenicActivity extends BaseRefreshVmActivity<ScenicViewModel, UltraPullRefreshRecyViewBinding, ScenicListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * This is null until the first search, so the first page is requested with a null title.
     */
    private String searchTitle;
    private List<ScenicListBean> scenicSpotList = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        binding.topImg.setImageResource(R.mipmap.fengjign_bg);
        binding.include.baseTopBarTvTitle.setText("景区景点");
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.btnSearch.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The page size of 10 must match the size the observer checks to decide whether more pages
        // exist.
        mViewModel.getScenicSpotsPageList(searchTitle,10,1);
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
    protected void onRefreshView() {
        mViewModel.getScenicSpotsPageList(searchTitle, 10,1);
    }

    @Override
    protected void onLoadView(int page) {
        // Requests currPage, which the observer advances after each delivered page.
        mViewModel.getScenicSpotsPageList(searchTitle, 10, currPage);
    }

    @Override
    protected void dataObserver() {
        mViewModel.scenicListEvent.observe(this,scenicListBeans -> {
            // Page 1 means a fresh list, so earlier results are cleared before the new ones are
            // added.
            if (currPage == 1) {
                scenicSpotList.clear();
            }
            scenicSpotList.addAll(scenicListBeans);
            showEmptyUI(false);
            dataList.addAll(scenicListBeans);
            // The first delivery creates the adapter with this list. Later page-1 results replace
            // its data, and higher pages append to it.
            if (adapter == null) {
                adapter = new ScenicListAdapter(scenicListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            }else {
                if (currPage == 1) {
                    adapter.setNewData(scenicListBeans);
                }else {
                    adapter.addData(scenicListBeans);
                }
            }
            currPage++;
            // A full page of 10 means more may follow, while a shorter page turns load-more off.
            // For example, 23 results load as 10, 10 and 3, and the third page disables it.
            binding.ultraPull.setEnableLoadMore(scenicListBeans.size() == 10);
        });
    }

    @Override
    public void showLoadingUI(boolean showLoading) {
        // Only the end of loading is acted on: it stops both the refresh and the load-more
        // indicators, whichever one was running.
        if (!showLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errMsg) {
        setIsErrData(true,errMsg);
        ToastUtil.showCenterToast(errMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScenicListBean scenicListBean = (ScenicListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();

            bundle.putLong("id",scenicListBean.getScenicSpotsId());
            bundle.putString("title",scenicListBean.getTitle());
            ARouter.getInstance().build("/home/ScenicDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search){
            ShowUtil.closeSoftKeyboard();
            searchTitle = binding.etSearch.getText().toString().trim();
            // Every space is removed, so "west lake" is searched as "westlake".
            if (searchTitle.contains(" ")) {
                searchTitle = searchTitle.replace(" ","");
            }
            onRefresh();
        }
    }
}
