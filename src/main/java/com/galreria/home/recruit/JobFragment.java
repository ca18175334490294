/*
 * Shows a pull-to-refresh, paged list of recruitment jobs, optionally filtered by a title.
 * initData, onRefreshView and onLoadView each request a page of 10 from RecruitViewModel. Results
 * arrive through jobListEvent, where dataObserver replaces the adapter's rows on page 1 or appends
 * them otherwise, then advances currPage. searchData stores a new title and refreshes. Tapping a
 * row opens the job detail route.
 */
package com.galreria.home.recruit;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.recruit.adapter.JobListAdapter;
import com.galreria.home.recruit.model.JobListBean;
import com.galreria.home.recruit.vm.RecruitViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseRefreshNoSearchVmFragment<RecruitViewModel, UltraPullRefreshNoSearchRecyViewBinding, JobListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Collects the beans received since the last first-page load; cleared when page 1 arrives.
     */
    private List<JobListBean> jobListBeans = new ArrayList<>();

    /**
     * Search title sent with each request; null until searchData sets it, and kept across
     * refreshes and load-more.
     */
    private String searchTitle;

    /**
     * Stores the title first so the refresh started by the inherited onRefresh uses it.
     */
    public void searchData(String title) {
        searchTitle = title;
        onRefresh();
    }

    @Override
    protected void dataObserver() {
        mViewModel.jobListEvent.observe(this, jobListBeanList -> {
            if (currPage == 1) {//第一页数据
                jobListBeans.clear();
            }
            jobListBeans.addAll(jobListBeanList);
            showEmptyUI(false);
            dataList.addAll(jobListBeanList);
            // The adapter is created once, on the first batch, with the row-click listener
            // attached; later batches go through setNewData or addData.
            if (adapter == null) {
                adapter = new JobListAdapter(jobListBeanList);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(jobListBeanList);
                } else {
                    adapter.addData(jobListBeanList);
                }
            }
            // Advanced only on delivery: once page 1 is shown, currPage is 2, which onLoadView
            // requests next.
            currPage++;
            // Load-more stays enabled only after a full page of 10; e.g. a batch of 4 means the
            // list has ended.
            binding.ultraPull.setEnableLoadMore(jobListBeanList.size() == 10);
        });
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
    protected void onRefreshView() {
        // Refresh restarts from page 1 with the stored title.
        mViewModel.getRecruitmentJobsPageList(searchTitle, 10, 1);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses currPage kept by dataObserver instead of the page argument.
        mViewModel.getRecruitmentJobsPageList(searchTitle, 10, currPage);
    }

    @Override
    protected void initData() {
        mViewModel.getRecruitmentJobsPageList(searchTitle, 10, 1);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (!isLoading) {
            // Both the refresh and load-more indicators are stopped when loading ends.
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errStr) {
        setIsErrData(true, errStr);
        ToastUtil.showCenterToast(errStr);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row from the adapter's data and passes its id and title to the job
        // detail route.
        JobListBean listBean = (JobListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("id", listBean.getRecruitmentJobsId());
        bundle.putString("title", listBean.getTitle());
        ARouter.getInstance().build("/home/JobDetailsActivity").with(bundle).navigation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
