/*
 * Lists latest-dynamic entries ten per page, with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped entry. Requests go to YueguiViewModel with page size 10 and the
 * inherited currPage. Each reply arrives in the dataObserver callback, which fills the adapter and
 * advances currPage. The refresh and load-more indicators are closed when loading ends.
 */
package com.galreria.home.yuegui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.yuegui.adapter.YueguiDynamicAdapter;
import com.galreria.home.yuegui.model.YueguiDynamicListBean;
import com.galreria.home.yuegui.vm.YueguiViewModel;
import com.fentebex.core.app.activity.BaseRefreshNoSearchVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新动态
 */
@Route(path = "/home/YueguiDynamicActivity")
public class YueguiDynamicActivity extends BaseRefreshNoSearchVmActivity<YueguiViewModel, UltraPullRefreshNoSearchRecyViewBinding, YueguiDynamicListBean> implements BaseQuickAdapter.OnItemClickListener {
    //最新动态展示列表
    private List<YueguiDynamicListBean> yueguiDynamicListBeans = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        //文字颜色
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        binding.include.rootView.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvTitle.setText("最新动态");
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        mViewModel.getLatestDynamicPageList(10, 1);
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
        mViewModel.getLatestDynamicPageList(10, 1);
    }

    @Override
    protected void onLoadView(int page) {
        // The page argument is ignored; currPage, already advanced by the last reply, decides
        // which page is asked for.
        mViewModel.getLatestDynamicPageList(10, currPage);
    }

    @Override
    protected void dataObserver() {
        mViewModel.yueguiDynamicPageEvent.observe(this, yueguiDynamicListBeans -> {
            // A reply counts as a first page only if currPage is still 1 when it arrives; in that
            // case the local copy is emptied before adding.
            if (currPage == 1) {
                this.yueguiDynamicListBeans.clear();
            }
            this.yueguiDynamicListBeans.addAll(yueguiDynamicListBeans);
            showEmptyUI(false);
            dataList.addAll(yueguiDynamicListBeans);
            if (adapter == null) {
                // Created on the first reply around that reply's list. Later replies replace its
                // data on page 1 or append to it.
                adapter = new YueguiDynamicAdapter(YueguiDynamicActivity.this, yueguiDynamicListBeans, false);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(yueguiDynamicListBeans);
                } else {
                    adapter.addData(yueguiDynamicListBeans);
                }
            }
            // currPage now names the next page to fetch: after page 1 it is 2, which onLoadView
            // then sends.
            currPage = currPage + 1;
            // Only a full page of 10 keeps load-more on. With 25 entries the pages hold 10, 10 and
            // 5, and after the third reply load-more is switched off.
            binding.ultraPull.setEnableLoadMore(yueguiDynamicListBeans.size() != 10 ? false : true);
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Both indicators are closed when loading ends, whichever of refresh or load-more was
        // running.
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String err) {
        // Besides the toast, the base class is told the list is in an error state, with the same
        // message.
        setIsErrData(true, err);
        ToastUtil.showCenterToast(err);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's own data, so the position matches what is on screen. Passes id
        // and title under the keys YueguiDynamicDetailsActivity reads from its extras.
        YueguiDynamicListBean yueguiDynamicListBean = (YueguiDynamicListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("id", yueguiDynamicListBean.getLatestDynamicId());
        bundle.putString("title", yueguiDynamicListBean.getTitle());
        ARouter.getInstance().build("/home/YueguiDynamicDetailsActivity").with(bundle).navigation();
    }
}
