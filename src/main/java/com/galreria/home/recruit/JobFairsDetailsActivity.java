/*
 * Shows a job fair's description in a WebView. initView reads the title and id from the Intent and
 * sets up a PaxWebChromeClient with the pbH5 view. initData requests the fair detail. The observer
 * loads either a link or inline HTML, depending on the brief type. The Back key first steps back
 * through the WebView history, and onDestroy tears the WebView down.
 */
package com.galreria.home.recruit;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galreria.home.databinding.ActivityH5Binding;
import com.galreria.home.recruit.model.JobFairsDetailsBean;
import com.galreria.home.recruit.vm.RecruitViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;

@Route(path = "/home/JobFairsDetailsActivity")
public class JobFairsDetailsActivity extends BaseVmActivity<RecruitViewModel, ActivityH5Binding> {
    private String title;
    private long id;
    private PaxWebChromeClient paxWebChromeClient = null;
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        // The id read here is the one initData sends. With no extras, id stays 0 and title stays
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            id = bundle.getLong("id",0);
        }
        binding.include.baseTopBarTvTitle.setText(title);
        paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
        binding.detailWeb.setWebChromeClient(paxWebChromeClient);
    }

    @Override
    protected void initData() {
        mViewModel.getJobsFairDetail(id);
    }

    @Override
    protected void dataObserver() {
        mViewModel.jobFairsDetailsEvent.observe(this, new Observer<JobFairsDetailsBean>() {
            @Override
            public void onChanged(JobFairsDetailsBean data) {
                // The constant goes first in each equals call, so a null briefType matches neither
                // branch and throws nothing. "1" loads briefLink as a URL and "0" renders
                // briefContent as HTML with no base URL. Any other type leaves the page blank.
                if ("1".equals(data.getBriefType()))
                    binding.detailWeb.loadUrl(data.getBriefLink());
                else if ("0".equals(data.getBriefType()))
                    binding.detailWeb.loadDataWithBaseURL(null,data.getBriefContent(),"text/html","utf-8",null);
            }
        });
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow)show("正在加载...");
        else dismiss();
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes back one page in the WebView while it has history, and only closes the
        // activity once that history is empty.
        if(keyCode == KeyEvent.KEYCODE_BACK && binding.detailWeb.canGoBack()) {
            binding.detailWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped and the history and cache are cleared, including disk files because
        // of the true argument, before destroy() runs last. The WebView must not be used after
        // destroy().
        binding.detailWeb.stopLoading();
        binding.detailWeb.clearHistory();
        binding.detailWeb.clearCache(true);
        binding.detailWeb.loadUrl("about:blank");
        binding.detailWeb.onPause();
        binding.detailWeb.removeAllViews();
        binding.detailWeb.destroy();
    }
}
