package com.fentebex.core.base;

public interface ViewBehavior {
    /**
     * 控制是否显示空页面
     *
     * @param show true显示，false不显示
     */
    void showEmptyUI(boolean show);
    /**
     * 显示加载框
     */
    void showLoadingUI(boolean show);

    /**
     * Shows msg as an error. Unlike the two methods above, it has no flag to hide it again.
     */
    void showErr(String msg);

}
