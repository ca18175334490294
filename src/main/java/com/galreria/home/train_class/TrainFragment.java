/*
 * Shows the paged offline activity list, opens a map for a tapped activity, and handles sign-up
 * through the adapter's join callback. Paging uses a page size of 10. First load and refresh
 * request page 1, load-more requests currPage, and currPage is advanced after each result. join
 * records the row position, and the sign-up observer later uses that position to mark the row as
 * signed up and raise its count, so the two must stay in step. Sign-up needs a stored token;
 * without one, the login page opens instead.
 */
package com.galreria.home.train_class;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.train_class.adapter.TrainListAdapter;
import com.galreria.home.train_class.model.TrainListBean;
import com.galreria.home.train_class.vm.TrainClassViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下活动
 */
@Route(path = "/home/TrainFragment")
public class TrainFragment extends BaseRefreshNoSearchVmFragment<TrainClassViewModel, UltraPullRefreshNoSearchRecyViewBinding, TrainListBean> implements BaseQuickAdapter.OnItemClickListener, TrainListAdapter.TrainBtnListener {

    /**
     * Row index from the latest join call. The sign-up observer reads it to find the row to
     * update.
     */
    private int position;
    private String searchTitle;
    /**
     * Holds every loaded row in display order, so the position from join can index into it.
     */
    private List<TrainListBean> trainListBeans = new ArrayList<>();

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
        //线下活动列表
        mViewModel.trainListEvent.observe(this, trainList -> {
            // A first-page result replaces earlier rows and later pages are appended, which keeps
            // this list aligned with what the adapter shows.
            if (currPage == 1) {
                trainListBeans.clear();
            }
            trainListBeans.addAll(trainList);
            showEmptyUI(false);
            dataList.addAll(trainList);
            if (adapter == null) {
                //第一次设置并且绑定recyclerview
                adapter = new TrainListAdapter(trainList, this);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                //第一页直接设置数据，第二页追加数据
                if (currPage == 1) {
                    adapter.setNewData(trainList);
                } else {
                    adapter.addData(trainList);
                }
            }
            // Advancing here makes the next load-more request the following page. A page of 10
            // items keeps load-more on, and a shorter page turns it off.
            currPage++;
            //当前条目数已经小于单页数量，说明加载到最后一页
            binding.ultraPull.setEnableLoadMore(trainList.size() == 10);
        });

        //报名
        mViewModel.addOfflineTrainingSignUpEvent.observe(this, s -> {
            // Shows the message the view model posted, then updates the row locally instead of
            // reloading the list.
            ToastUtil.showCenterToast(s);
            trainListBeans.get(position).setSignUp(true);
            // For example, a row with 5 sign-ups becomes signed up with 6.
            int num = trainListBeans.get(position).getSingUpNum();
            trainListBeans.get(position).setSingUpNum(num + 1);
            // trainListBeans holds the same bean objects that were handed to the adapter, so a
            // full redraw shows the changed flag and count.
            adapter.notifyDataSetChanged();
        });
    }

    //下拉刷新
    @Override
    protected void onRefreshView() {
        mViewModel.getOfflineTrainingPageList(searchTitle, 10, 1);
    }

    //上拉加载更多
    @Override
    protected void onLoadView(int pageNum) {
        mViewModel.getOfflineTrainingPageList(searchTitle, 10, currPage);
    }

    @Override
    protected void initData() {
        mViewModel.getOfflineTrainingPageList(searchTitle, 10, 1);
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
        List<TrainListBean> data = adapter.getData();
        // The map page always gets the address, and gets lat and lng only when both coordinates
        // parse.
        TrainListBean bean = data.get(pos);
        //跳转地图界面
        Bundle bundle = new Bundle();
        bundle.putString("address", bean.getAddress());
        // A null or non-numeric latitude or longitude throws, and then neither coordinate is
        // added. Navigation still happens with the address alone.
        try {
            double lat = Double.parseDouble(bean.getLatitude());
            double lng = Double.parseDouble(bean.getLongitude());
            bundle.putDouble("lat", lat);
            bundle.putDouble("lng", lng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.getInstance().build("/home/PointMapActivity").with(bundle).navigation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void join(TrainListBean bean, int position) {
        // Stored before the token check, so it is overwritten even when no sign-up request is
        // sent.
        TrainFragment.this.position = position;
        //报名
        String token = SharePreferenceUtil.getString("token");
        // A missing or empty token sends the user to login instead of signing up.
        if (TextUtils.isEmpty(token)) {
            //去登录
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        } else {
            // Only the activity id is sent. The row update waits for
            // addOfflineTrainingSignUpEvent.
            mViewModel.addOfflineTrainingSignUp(bean.getOfflineTrainingId());
        }
    }

    @Override
    public void onClick(View view) {
    }

}
