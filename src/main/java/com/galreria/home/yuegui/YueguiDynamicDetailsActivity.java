/*
 * Shows one latest-dynamic entry in a WebView, opened from YueguiDynamicActivity with the entry's
 * id and title as extras. initView sets up the top bar and the web chrome client, and initData
 * asks YueguiViewModel for the entry by id. The observer then loads either the entry's link or its
 * inline HTML. Back presses step through the web history first, and onDestroy releases the
 * WebView.
 */
package com.galreria.home.yuegui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.KeyEvent;

import com.galreria.home.databinding.ActivityH5Binding;
import com.galreria.home.yuegui.vm.YueguiViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;

/**
 * 动态详情
 */
@Route(path = "/home/YueguiDynamicDetailsActivity")
public class YueguiDynamicDetailsActivity extends BaseVmActivity<YueguiViewModel, ActivityH5Binding> {
    //标题
    private String title;
    //id
    private long id;
    //进度条
    private PaxWebChromeClient paxWebChromeClient = null;

    @Override
    protected void initView() {
        //文字颜色
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        //设置padding值
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        //返回事件
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            // Without extras the id stays 0 and the title null; the request is still sent, for id
            // 0.
            id = bundle.getLong("id", 0);
        }
        binding.include.baseTopBarTvTitle.setText(title);
        paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
        binding.detailWeb.setWebChromeClient(paxWebChromeClient);
    }

    @Override
    protected void initData() {
        mViewModel.getLatestDynamicDetail(id);
    }

    @Override
    protected void dataObserver() {
        mViewModel.yueguiDynamicDetailsEvent.observe(this, yueguiDynamicDetailsBean -> {
            // A dynamicType of "1" loads dynamicLink as a URL, and "0" renders dynamicContent as
            // HTML; other values leave the page as it is.
            if ("1".equals(yueguiDynamicDetailsBean.getDynamicType())) {
                binding.detailWeb.loadUrl(yueguiDynamicDetailsBean.getDynamicLink());
            } else if ("0".equals(yueguiDynamicDetailsBean.getDynamicType())) {
                // With a null base URL the HTML gets about:blank as its base, so relative links in
                // it do not resolve.
                binding.detailWeb.loadDataWithBaseURL(null, yueguiDynamicDetailsBean.getDynamicContent(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) {
            show("正在加载...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back while the WebView has history, so the activity closes only from the first
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.detailWeb.canGoBack()) {
            //如果有上一个网页则回退网页
            binding.detailWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. clearCache(true) empties the app's WebView cache, disk files
        // included, not just this page's.
        binding.detailWeb.stopLoading();
        binding.detailWeb.clearHistory();
        binding.detailWeb.clearCache(true);
        binding.detailWeb.loadUrl("about:blank");
        binding.detailWeb.onPause();
        binding.detailWeb.removeAllViews();
        binding.detailWeb.destroy();
    }
}
