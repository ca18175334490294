/*
 * Shows one countryside entry in a WebView. The title and id come from the launching intent's
 * extras, and the id is sent to the view model. The returned details are rendered either by
 * loading a link or by loading HTML content, depending on the brief type. Back presses walk the
 * WebView history first, and the WebView is torn down when the activity is destroyed.
 */
package com.galreria.home.beauti_countryside;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.KeyEvent;

import com.galreria.home.beauti_countryside.model.CountrySideDetailsBean;
import com.galreria.home.beauti_countryside.vm.CountrysideViewModel;
import com.galreria.home.databinding.ActivityH5Binding;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;

@Route(path = "/home/CountrysideDetailsActivity")
public class CountrysideDetailsActivity extends BaseVmActivity<CountrysideViewModel, ActivityH5Binding> {
    private String title;
    private long beautifulCountrysideId;
    private PaxWebChromeClient paxWebChromeClient = null;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);//设置状态栏背景
        StatusBarUtil.setLightModeFull(this);//设置状态栏为亮色模式
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        Bundle bundle = getIntent().getExtras();
        // Without extras, the title stays null and the id stays 0; a missing id also falls back to
        // 0, which is still requested.
        if (bundle != null) {
            title = bundle.getString("title", "");
            beautifulCountrysideId = bundle.getLong("id", 0);
        }
        binding.include.baseTopBarTvTitle.setText(title);
        paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
        binding.detailWeb.setWebChromeClient(paxWebChromeClient);
    }

    @Override
    protected void initData() {
        mViewModel.getDetails(beautifulCountrysideId);
    }

    @Override
    protected void dataObserver() {
        mViewModel.countrySideDetailsEvent.observe(this, (CountrySideDetailsBean countrySideDetailsBean) -> {
            // Any brief type other than "1" or "0" leaves the WebView unchanged.
            if ("1".equals(countrySideDetailsBean.getBriefType())) { //1:网页，0：富文本
                binding.detailWeb.loadUrl(countrySideDetailsBean.getBriefLink());
            } else if ("0".equals(countrySideDetailsBean.getBriefType())) {
                // A null base URL makes the content resolve relative links against about:blank.
                binding.detailWeb.loadDataWithBaseURL(null, countrySideDetailsBean.getBriefContent(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void showLoadingUI(boolean loading) {
        if (loading) {
            show("正在加载...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history, and only when none is left does the key
        // fall to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.detailWeb.canGoBack()) {
                binding.detailWeb.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading is stopped and the history, cache and page are cleared before pause, child
        // removal and destroy; destroy comes last because the WebView cannot be used after it.
        binding.detailWeb.stopLoading();
        binding.detailWeb.clearHistory();
        binding.detailWeb.clearCache(true);
        binding.detailWeb.loadUrl("about:blank");
        binding.detailWeb.onPause();
        binding.detailWeb.removeAllViews();
        binding.detailWeb.destroy();
    }
}
