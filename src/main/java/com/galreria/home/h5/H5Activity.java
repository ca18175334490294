/*
 * Shows a web page in a WebView under a top bar, reading title and url from the launching intent's
 * extras. initView sets up the bar and the WebChromeClient, and initData loads the url read there.
 * Back presses walk the page history before the activity closes, and onDestroy tears the WebView
 * down.
 */
package com.galreria.home.h5;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.galreria.home.databinding.ActivityH5Binding;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;

@Route(path = "/home/H5Activity")
public class H5Activity extends BaseComActivity<ActivityH5Binding> {

    private String title;
    private String url;
    private com.fentebex.core.widget.web.PaxWebChromeClient paxWebChromeClient=null;

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // Top padding equal to the status bar height keeps the bar below the status area.
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarIvBack.setOnClickListener(v->finish());

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            title=bundle.getString("title","");
            url=bundle.getString("url","");

            // With a non-empty title the bar text stays fixed; otherwise the title view is also
            // passed to PaxWebChromeClient.
            if (!TextUtils.isEmpty(title)){
                binding.include.baseTopBarTvTitle.setText(title);
                paxWebChromeClient = new PaxWebChromeClient(this,binding.pbH5);
            }else {
                paxWebChromeClient= new PaxWebChromeClient(this,binding.pbH5,binding.include.baseTopBarTvTitle);
            }
            binding.detailWeb.setWebChromeClient(paxWebChromeClient);
        }
        // Runs even when there are no extras, in which case title is still null.
        binding.include.baseTopBarTvTitle.setText(title);
    }

    @Override
    protected void initData() {
        binding.detailWeb.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first; only when there is none does the default
        // handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.detailWeb.canGoBack()) {
            //返回上一页面
            binding.detailWeb.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.detailWeb.stopLoading();
        binding.detailWeb.clearHistory();
        binding.detailWeb.clearCache(true);
        // The blank page replaces the current one before teardown; destroy comes last because a
        // destroyed WebView must not be called again.
        binding.detailWeb.loadUrl("about:blank");
        binding.detailWeb.onPause();
        binding.detailWeb.removeAllViews();
        binding.detailWeb.destroy();
    }
}
