/*
 * Shows an online classroom's picture and text content in a WebView. initView reads the id and
 * title from the intent extras, initData asks TrainClassViewModel for the detail by id, and the
 * classDetailsEvent observer either loads a link or renders inline HTML, depending on textType.
 * The back key walks the WebView history before leaving, and onDestroy tears the WebView down.
 */
package com.galreria.home.train_class;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galreria.home.databinding.ActivityH5Binding;
import com.galreria.home.train_class.vm.TrainClassViewModel;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;

/**
 * 图文详情
 */
@Route(path = "/home/ClassPicDetailsActivity")
public class ClassPicDetailsActivity extends BaseVmActivity<TrainClassViewModel, ActivityH5Binding> {

    private String title;
    /**
     * Classroom id from the "id" extra. It stays 0 when the activity starts without extras, and
     * that 0 is still sent to the detail request.
     */
    private long id;
    //加载H5必要
    private PaxWebChromeClient paxWebChromeClient = null;

    @Override
    protected void initView() {
        //设置状态栏字体图标为深色，需要设置默认状态栏颜色，否则某些机型会有问题
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // Pushes the top bar down by the status bar height so its content sits below the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Keys match the bundle ClassFragment builds. Missing keys fall back to an empty title
            // and an id of 0.
            title = bundle.getString("title", "");
            id = bundle.getLong("id", 0);
        }
        binding.include.baseTopBarTvTitle.setText(title);
        //添加加载H5功能（1/2）
        paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
        // The chrome client is handed the progress bar binding.pbH5 along with the activity.
        binding.detailWeb.setWebChromeClient(paxWebChromeClient);
    }

    @Override
    protected void initData() {
        mViewModel.getOnlineClassroomDetail(id);
    }

    @Override
    protected void dataObserver() {
        //添加加载H5功能（2/2）
        mViewModel.classDetailsEvent.observe(this, classDetailsBean -> {
            // textType "1" means textLink is a URL to load, and "0" means textContent is HTML to
            // render directly. Any other value loads nothing.
            if ("1".equals(classDetailsBean.getTextType())) {
                binding.detailWeb.loadUrl(classDetailsBean.getTextLink());
            } else if ("0".equals(classDetailsBean.getTextType())) {
                // With a null base URL, the HTML string is rendered as given in utf-8, so relative
                // links inside it have no base to resolve against.
                binding.detailWeb.loadDataWithBaseURL(null, classDetailsBean.getTextContent(), "text/html", "utf-8", null);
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
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //添加加载H5功能
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.detailWeb.canGoBack()) {
            // Consumes the back key while the WebView has history, so back returns to the previous
            // page instead of closing the activity.
            binding.detailWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //添加加载H5功能
        binding.detailWeb.stopLoading();
        // The history and cache are cleared, a blank page is swapped in and the view is paused
        // before destroy. This way the WebView has stopped its work before it is released.
        binding.detailWeb.clearHistory();
        binding.detailWeb.clearCache(true);
        binding.detailWeb.loadUrl("about:blank");
        binding.detailWeb.onPause();
        binding.detailWeb.removeAllViews();
        binding.detailWeb.destroy();
    }

}
