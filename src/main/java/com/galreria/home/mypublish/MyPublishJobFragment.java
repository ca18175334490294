/*
 * Lists the current user's published job posts in a paged pull-to-refresh list backed by
 * MyPublishViewModel, asking for 10 items per request. The jobListEvent handler uses the inherited
 * currPage to decide whether a delivered page replaces or extends the adapter, then advances
 * currPage. Item taps open the job details, and the adapter's edit button opens the publish screen
 * with isUpdate set. Delete goes through a confirm dialog whose confirm calls
 * deleteMyRecruitmentJobs, after which deleteJobEvent refreshes the list. From initData until
 * onDetach the fragment also listens on EventBus for RefreshJobBusBean to reload.
 */
package com.galreria.home.mypublish;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galreria.home.R;
import com.galreria.home.mypublish.adapter.MyPublishJobAdapter;
import com.galreria.home.mypublish.model.MyPublishJobListBean;
import com.galreria.home.mypublish.vm.MyPublishViewModel;
import com.fentebex.core.app.fragment.BaseRefreshNoSearchVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshNoSearchRecyViewBinding;
import com.fentebex.core.eventbus.RefreshJobBusBean;
import com.fentebex.core.widget.dialog.BaseDialogFragment;
import com.fentebex.core.widget.dialog.CommonDialog;
import com.fentebex.core.widget.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPublishJobFragment extends BaseRefreshNoSearchVmFragment<MyPublishViewModel, UltraPullRefreshNoSearchRecyViewBinding, MyPublishJobListBean> implements BaseQuickAdapter.OnItemClickListener, MyPublishJobAdapter.PublishJobBtnListener {

    private List<MyPublishJobListBean> myPublishJobListBeans = new ArrayList<>();

    @Override
    protected void dataObserver() {

        // On page 1 setNewData replaces the data, and on later pages addData appends. Example: the
        // first load with currPage 1 creates the adapter and sets currPage to 2, so the next
        // load-more requests page 2 and appends it.
        mViewModel.jobListEvent.observe(this, jobBeans -> {
            if (currPage == 1) {
                myPublishJobListBeans.clear();
            }
            myPublishJobListBeans.addAll(jobBeans);

            showEmptyUI(false);
            dataList.addAll(jobBeans);
            // The adapter is created on the first delivered page and gets this fragment as both
            // item-click and button listener.
            if (adapter == null) {
                adapter = new MyPublishJobAdapter(jobBeans, this);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == 1) {
                    adapter.setNewData(jobBeans);
                } else {
                    adapter.addData(jobBeans);
                }

            }
            currPage++;
            // A full page of 10 leaves load-more on; a short page, say 7, turns it off.
            binding.ultraPull.setEnableLoadMore(jobBeans.size() == 10);
        });

        mViewModel.deleteJobEvent.observe(this, s -> {
            ToastUtil.showCenterToast("已删除");
            // Reloads from the server after a delete so the removed post drops out of the list.
            onRefresh();
        });
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getMyRecruitmentJobsPageList(10, 1);
    }

    @Override
    protected void onLoadView(int page) {
        // Requests the page held in currPage, which the list observer advances after each
        // delivered page.
        mViewModel.getMyRecruitmentJobsPageList(10, currPage);

    }

    @Override
    protected void initData() {
        // EventBus registration works because this class declares a @Subscribe method; the
        // matching unregister is in onDetach.
        EventBus.getDefault().register(this);

        mViewModel.getMyRecruitmentJobsPageList(10, 1);
    }

    @Override
    public void showLoadingUI(boolean flag) {
        // Acts only when loading ends, stopping both refresh and load-more animations so the pull
        // widget is not left spinning.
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
        List<MyPublishJobListBean> list = adapter.getData();
        MyPublishJobListBean jobBean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("id", jobBean.getRecruitmentJobsId());
        bundle.putString("title", jobBean.getTitle());
        ARouter.getInstance()
                .build("/home/JobDetailsActivity")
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
    public void edit(MyPublishJobListBean jobBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdate", true);
        bundle.putLong("id", jobBean.getRecruitmentJobsId());
        ARouter.getInstance()
                .build("/home/JobPublishActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void delete(MyPublishJobListBean jobBean, int position) {
        showDeleteDialog(jobBean.getRecruitmentJobsId(), jobBean.getTitle());


    }

    /**
     * The dialog is 70% of the screen width. Cancel only dismisses, while confirm dismisses and
     * then asks the view model to delete by id.
     */
    private void showDeleteDialog(long id, String title) {
        CommonDialog.Builder builder = new CommonDialog.Builder(getChildFragmentManager());
        BaseDialogFragment baseDialogFragment = builder.setLayoutRes(R.layout.dialog_tip)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(bindViewHolder -> {
                    bindViewHolder.setText(R.id.tv_title, "提示");
                    bindViewHolder.setText(R.id.tv_content, "确认删除已发布的”" + title + "“职位？");

                }).setOnViewClickListener((viewHolder, view, dialogFragment) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_cancel) {
                        dialogFragment.dismiss();
                    } else if (viewId == R.id.tv_confirm) {
                        dialogFragment.dismiss();
                        mViewModel.deleteMyRecruitmentJobs(id);
                    }
                }).create();
        baseDialogFragment.show();
    }

    /**
     * Delivered on the main thread, so onRefresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPersonalInfo(RefreshJobBusBean refreshJobBusBean) {
        onRefresh();

    }

}
