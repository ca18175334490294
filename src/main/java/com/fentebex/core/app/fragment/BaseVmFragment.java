/*
 * Resolves the view model in initView from the first generic argument via TUtil.getInstance(this,
 * 0) and ViewModelProviders. It routes the model's loading, empty-page and error events to the
 * ViewBehavior callbacks, then calls dataObserver so subclasses can observe their own data.
 */
package com.fentebex.core.app.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.base.ViewBehavior;
import com.fentebex.core.utils.TUtil;
import com.fentebex.core.widget.toast.ToastUtil;

@SuppressWarnings({"all"})
public abstract class BaseVmFragment<T extends BaseViewModel,VB extends ViewBinding> extends BaseComFragment<VB> implements ViewBehavior {
    protected T mViewModel;
    @Override
    protected void initView() {
        // ViewModelProviders.of(this) scopes the model to this fragment, so it outlives
        // configuration changes.
        mViewModel=(T)VMProviders(this,(Class)TUtil.getInstance(this,0));
        if(mViewModel!=null){
            // Observes with the fragment as lifecycle owner, not its view lifecycle.
            mViewModel.loadingEvent.observe(this, show -> showLoadingUI((Boolean) show));
            mViewModel.emptyPageEvent.observe(this, show -> showEmptyUI((Boolean) show));
            mViewModel.errEvent.observe(this, msg -> showErr((String) msg));
            dataObserver();
        }
    }

    abstract protected void dataObserver();

    protected <T extends ViewModel> T VMProviders(BaseComFragment fragment, Class<T> tClass) {
        return ViewModelProviders.of(fragment).get(tClass);
    }

    @Override
    public void showEmptyUI(boolean isShow) {
        // By default only a true value shows a toast; false does nothing.
        if(isShow){
            ToastUtil.showCenterToast("数据为空");
        }
    }
}
