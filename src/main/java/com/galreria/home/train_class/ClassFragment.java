/*
 * Shows the paged online classroom list inside the pull-to-refresh base fragment and sends taps to
 * a detail page. Requests go through TrainClassViewModel with a page size of 10, and results
 * arrive on classListEvent. There, currPage decides whether the adapter is replaced or appended
 * to, and then currPage is advanced. First load and refresh request page 1, while load-more
 * requests currPage. The hosting activity calls searchData, which stores the title and calls the
 * base onRefresh.
 */
package com.galreria.home.train_class;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.train_class.adapter.ClassListAdapter;
import com.galreria.home.train_class.model.ClassListBean;
import com.galreria.home.train_class.vm.TrainClassViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上课堂
 */
@Route(path = "/home/ClassFragment")
public class ClassFragment extends BaseRefreshNoSearchVmFragment<TrainClassViewModel, UltraPullRefreshNoSearchRecyViewBinding, ClassListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Title filter sent with every page request; it stays null until searchData is called.
     */
    private String searchTitle;
    /**
     * Running copy of all loaded items. It is cleared when a first page arrives and appended to
     * for later pages.
     */
    private List<ClassListBean> classListBeans = new ArrayList<>();

    //搜索
    public void searchData(String title) {
        this.searchTitle = title;
        onRefresh();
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
    protected void dataObserver() {
        //线上课堂列表
        mViewModel.classListEvent.observe(this, classListBeanList -> {
            // When currPage is 1, the result is treated as a fresh first page, so earlier items
            // are dropped.
            if (currPage == 1) {
                classListBeans.clear();
            }
            classListBeans.addAll(classListBeanList);
            showEmptyUI(false);
            dataList.addAll(classListBeanList);
            // The adapter is created on the first result, with that page as its data. After that,
            // page 1 replaces the adapter data and later pages are added to it.
            if (adapter == null) {
                //第一次设置并且绑定recyclerview
                adapter = new ClassListAdapter(classListBeanList);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                //第一页直接设置数据，第二页追加数据
                if (currPage == 1) {
                    adapter.setNewData(classListBeanList);
                } else {
                    adapter.addData(classListBeanList);
                }
            }
            // Advanced after every result, so the next load-more asks for the following page. For
            // example, after page 1 arrives currPage becomes 2. A page of exactly 10 items keeps
            // load-more on, while 7 items turns it off.
            currPage++;
            //当前条目数已经小于单页数量，说明加载到最后一页
            binding.ultraPull.setEnableLoadMore(classListBeanList.size() == 10);
        });
    }

    //下拉刷新
    @Override
    protected void onRefreshView() {
        mViewModel.getOnlineClassroomPageList(searchTitle, 10, 1);
    }

    //上拉加载更多
    @Override
    protected void onLoadView(int pageNum) {
        // Uses currPage rather than the pageNum argument, because currPage was already advanced
        // when the last page arrived.
        mViewModel.getOnlineClassroomPageList(searchTitle, 10, currPage);
    }

    @Override
    protected void initData() {
        mViewModel.getOnlineClassroomPageList(searchTitle, 10, 1);
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Only the end of loading is handled. Both the refresh and the load-more indicators are
        // stopped, whichever one was running.
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        // Marks the list as failed through the base fragment and also shows the message as a
        // centered toast.
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        List<ClassListBean> data = adapter.getData();
        // Reads the bean from the adapter's own data, so pos indexes the list currently on screen.
        ClassListBean bean = data.get(pos);
        // A video class (classroomType "0") opens the video page; anything else opens the
        // picture/text page. Both read the "id" and "title" keys.
        if ("0".equals(bean.getClassroomType())) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getOnlineClassroomId());
            bundle.putString("title", bean.getTitle());
            ARouter.getInstance().build("/home/ClassVideoDetailsActivity").with(bundle).navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bean.getOnlineClassroomId());
            bundle.putString("title", bean.getTitle());
            ARouter.getInstance().build("/home/ClassPicDetailsActivity").with(bundle).navigation();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
    }

}
