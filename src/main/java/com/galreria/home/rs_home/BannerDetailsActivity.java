/*
 * Shows one banner's detail content in a WebView. The "id" extra is read and the detail is
 * requested from initView, and the dataObserver callback sets the top-bar title and renders the
 * result. Back presses walk the WebView history first, and onDestroy tears the WebView down.
 */
package com.galreria.home.rs_home;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galreria.home.databinding.ActivityH5Binding;
import com.galreria.home.rs_home.vm.RsHomeViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;

@Route(path = "/home/BannerDetailsActivity")
public class BannerDetailsActivity extends BaseVmActivity<RsHomeViewModel, ActivityH5Binding> {

    private PaxWebChromeClient paxWebChromeClient = null;
    private long bannerId;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to 0, and with no extras at all the field keeps its default
            // 0, so the request below still goes out with id 0.
            bannerId = bundle.getLong("id", 0);
        }
        mViewModel.getBannerDetail(bannerId);
        paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
        binding.detailWeb.setWebChromeClient(paxWebChromeClient);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history. For example, after one in-page
        // link, the first back returns to the banner page and the second reaches super and closes
        // the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.detailWeb.canGoBack()) {
            binding.detailWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loads, history and cache are cleared and the page is blanked before children are
        // removed. destroy comes last because the WebView cannot be used after it.
        binding.detailWeb.stopLoading();
        binding.detailWeb.clearHistory();
        binding.detailWeb.clearCache(true);
        binding.detailWeb.loadUrl("about:blank");
        binding.detailWeb.onPause();
        binding.detailWeb.removeAllViews();
        binding.detailWeb.destroy();
    }

    @Override
    protected void dataObserver() {
        mViewModel.bannerDetailEvent.observe(this, bannerDetailsBean -> {
            binding.include.baseTopBarTvTitle.setText(bannerDetailsBean.getTitle());
            // The getLinkUrl value is passed as the HTML body with a null base URL rather than
            // loaded as an address.
            binding.detailWeb.loadDataWithBaseURL(null, bannerDetailsBean.getLinkUrl(), "text/html", "utf-8", null);
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading)
            show("正在加载...");
        else dismiss();
    }

    @Override
    public void showErr(@Nullable String msg) {
        ToastUtil.showCenterToast(msg);
    }
}
