/*
 * Shows one detail page in a WebView. initView reads a title and id from the launching Intent's
 * extras, and initData asks YueguiViewModel for the detail of that id. The observer set up in
 * dataObserver then either loads the reply's link or renders its HTML content. Back presses walk
 * the web history before leaving, and onDestroy tears the WebView down after the base teardown.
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
 * 详情
 */
@Route(path = "/home/YueguiDetailsActivity")
public class YueguiDetailsActivity extends BaseVmActivity<YueguiViewModel, ActivityH5Binding> {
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
            // With no extras the id stays 0 and the title null, so the title view shows nothing
            // and the detail is still requested for id 0.
            id = bundle.getLong("id", 0);
        }
        binding.include.baseTopBarTvTitle.setText(title);
        paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
        binding.detailWeb.setWebChromeClient(paxWebChromeClient);
    }

    @Override
    protected void initData() {
        mViewModel.getYgxzSituationDetail(id);
    }

    @Override
    protected void dataObserver() {
        mViewModel.yueguiDetailBeanEvent.observe(this, yueguiDetailBean -> {
            // A detailType of "1" means detailLink is a URL, and "0" means detailContent is HTML;
            // any other value leaves the WebView unchanged.
            if ("1".equals(yueguiDetailBean.getDetailType())) {
                binding.detailWeb.loadUrl(yueguiDetailBean.getDetailLink());
            } else if ("0".equals(yueguiDetailBean.getDetailType())) {
                // A null base URL gives the content about:blank as its base, so relative links
                // inside it have nothing to resolve against.
                binding.detailWeb.loadDataWithBaseURL(null, yueguiDetailBean.getDetailContent(), "text/html", "utf-8", null);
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
        // Back is consumed while the WebView has history, so the activity closes only from the
        // first page.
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
        // Stops and clears the page, its history and the app's WebView cache, disk files included,
        // then detaches child views before destroy.
        binding.detailWeb.stopLoading();
        binding.detailWeb.clearHistory();
        binding.detailWeb.clearCache(true);
        binding.detailWeb.loadUrl("about:blank");
        binding.detailWeb.onPause();
        binding.detailWeb.removeAllViews();
        binding.detailWeb.destroy();
    }
}
