/*
 * Activity base that obtains a ViewModel, scoped to this activity, of the class TUtil picks for
 * the first type argument. It forwards the model's loading, empty and error events to the
 * ViewBehavior callbacks. All wiring happens before super.onCreate, so dataObserver runs before
 * binding is inflated and before initView and initData; LiveData observers deliver only once the
 * activity is started.
 */
package com.fentebex.core.app.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.base.ViewBehavior;
import com.fentebex.core.utils.TUtil;
import com.fentebex.core.widget.toast.ToastUtil;

/**
 * @description：基础viewmodelActivity
 */
public abstract class BaseVmActivity<T extends BaseViewModel, VB extends ViewBinding> extends BaseComActivity<VB>  implements ViewBehavior {
    /**
     * 泛型的viewmodel
     */
    protected T mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The class comes from TUtil.getInstance at index 0; with no model, the null check skips
        // the observers and dataObserver.
        mViewModel = (T) VMProviders(this, (Class) TUtil.getInstance(this, 0));
        if (mViewModel != null) {
            /**
             * 加载对话框状态决定显示，取消
             */
            mViewModel.loadingEvent.observe(this, show -> showLoadingUI((Boolean) show));
            /**
             * 空
             */
            mViewModel.emptyPageEvent.observe(this, show -> showEmptyUI((Boolean) show));
            /**
             * 错误
             */
            mViewModel.errEvent.observe(this, msg -> showErr((String) msg));

            /**
             * 抽象实现
             */
            dataObserver();
        }
        // Called last so observers exist before initView and initData can trigger loads.
        super.onCreate(savedInstanceState);
    }

    /**
     * 抽象的dataobserver
     */
    protected abstract void dataObserver();

    /**
     * 创建Viewmodel
     *
     * @param target
     * @param modelClass
     * @param <T>
     * @return
     */
    protected <T extends ViewModel> T VMProviders(BaseComActivity target, Class<T> modelClass) {
        // Returns the activity-scoped instance, which is reused across configuration changes.
        return ViewModelProviders.of(target).get(modelClass);
    }

    @Override
    public void showEmptyUI(boolean isEmpty) {
        // Shows a centered toast only for true; list subclasses override this to switch to an
        // empty view instead.
        if (isEmpty) {
            ToastUtil.showCenterToast("数据为空");
        }
    }
}
