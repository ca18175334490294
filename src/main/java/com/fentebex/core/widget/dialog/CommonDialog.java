/*
 * Concrete dialog configured entirely through its Builder. create copies every builder setting
 * into fields of a new instance, and BaseDialogFragment's hooks read those fields back when the
 * window starts. bindView wraps the inflated layout in one BindViewHolder and hands it to both the
 * click wiring and the bind callback, so views are looked up once and cached. show adds the
 * fragment through the FragmentManager given to the builder.
 */
package com.fentebex.core.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentManager;

import com.fentebex.core.utils.Utils;

/**
 * 通用对话框，通过Builder设置布局、宽度、位置、动画和点击事件：
 * <pre>
 * new CommonDialog.Builder(fragmentManager)
 *         .setLayoutRes(R.layout.dialog_tip)
 *         .setScreenWidthAspect(activity, 0.7f)
 *         .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
 *         .setOnBindViewListener(holder -> holder.setText(R.id.tv_title, "提示"))
 *         .setOnViewClickListener((holder, view, dialog) -> dialog.dismiss())
 *         .create()
 *         .show();
 * </pre>
 */
public class CommonDialog extends BaseDialogFragment {
    /**
     * Tag under which show adds the fragment; every instance uses the same tag.
     */
    private static final String TAG = "CommonDialog";

    /**
     * Set only by Builder.create, and show needs it to be non-null.
     */
    private FragmentManager fragmentManager;
    private int layoutRes;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOutside = false;
    private int dialogAnimationRes = 0;
    private DialogInterface.OnKeyListener onKeyListener;
    /**
     * Ids of views whose clicks go to onViewClickListener; null if addOnClickListener was never
     * called.
     */
    private int[] ids;
    private OnBindViewListener onBindViewListener;
    private OnViewClickListener onViewClickListener;

    /**
     * 布局创建后回调，用于设置内容
     */
    public interface OnBindViewListener {
        void bindView(BindViewHolder viewHolder);
    }

    /**
     * addOnClickListener中的控件被点击时回调
     */
    public interface OnViewClickListener {
        void onViewClick(BindViewHolder viewHolder, View view, CommonDialog dialog);
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    protected void bindView(View view) {
        BindViewHolder viewHolder = new BindViewHolder(view);
        // Clicks are wired only when both ids and a click listener are set. Each id must exist in
        // the layout, because the view it finds is used without a null check.
        if (ids != null && onViewClickListener != null) {
            for (int id : ids) {
                // Each lambda captures the shared holder and this dialog, so the callback can read
                // other views and dismiss the dialog.
                viewHolder.getView(id).setOnClickListener(v -> onViewClickListener.onViewClick(viewHolder, v, this));
            }
        }
        if (onBindViewListener != null) {
            // Runs after the click wiring and on the same holder, so views looked up there are
            // already cached.
            onBindViewListener.bindView(viewHolder);
        }
    }

    @Override
    protected int getDialogWidth() {
        return width;
    }

    @Override
    protected int getGravity() {
        return gravity;
    }

    @Override
    protected boolean isCancelableOutside() {
        return cancelableOutside;
    }

    @Override
    protected int getDialogAnimationRes() {
        return dialogAnimationRes;
    }

    @Override
    protected DialogInterface.OnKeyListener getOnKeyListener() {
        return onKeyListener;
    }

    /**
     * 显示在创建时传入的FragmentManager上。
     * The add is committed allowing state loss, so showing after the host saved its state does not
     * throw.
     */
    @Override
    public void show() {
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
    }

    /**
     * 对话框布局中控件的查找和设置
     */
    public static class BindViewHolder {
        private final View rootView;
        private final SparseArray<View> views = new SparseArray<>();

        BindViewHolder(View rootView) {
            this.rootView = rootView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(@IdRes int viewId) {
            // Views are cached by id: the first call searches the tree with findViewById, and
            // later calls return the stored view. A missing id stores null, so the search is
            // repeated on the next call.
            View view = views.get(viewId);
            if (view == null) {
                view = rootView.findViewById(viewId);
                views.put(viewId, view);
            }
            // The cast is unchecked. The caller's target type must match the view's real class, or
            // a ClassCastException is thrown at the call site.
            return (T) view;
        }

        public BindViewHolder setText(@IdRes int viewId, CharSequence text) {
            // The id must name a TextView or one of its subclasses.
            TextView textView = getView(viewId);
            textView.setText(text);
            return this;
        }

        public BindViewHolder setVisibility(@IdRes int viewId, int visibility) {
            getView(viewId).setVisibility(visibility);
            return this;
        }
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private int layoutRes;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private boolean cancelableOutside = false;
        private int dialogAnimationRes = 0;
        private DialogInterface.OnKeyListener onKeyListener;
        private int[] ids;
        private OnBindViewListener onBindViewListener;
        private OnViewClickListener onViewClickListener;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * 宽度为屏幕宽度的比例
         *
         * @param widthAspect 0~1
         */
        public Builder setScreenWidthAspect(Context context, float widthAspect) {
            // Element 0 of Utils.getScreenSize is used as the screen width, and the product is
            // truncated. For example, 1080 with 0.7 gives 756 pixels.
            this.width = (int) (Utils.getScreenSize(context)[0] * widthAspect);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * 点击外部是否关闭，默认不关闭
         */
        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        /**
         * 窗口动画
         */
        public Builder setDialogAnimationRes(int dialogAnimationRes) {
            this.dialogAnimationRes = dialogAnimationRes;
            return this;
        }

        /**
         * 按键监听，返回true时拦截该按键（如返回键）
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.onKeyListener = onKeyListener;
            return this;
        }

        /**
         * 需要响应点击的控件id
         */
        public Builder addOnClickListener(int... ids) {
            // Each call replaces the ids from an earlier call instead of adding to them.
            this.ids = ids;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener onBindViewListener) {
            this.onBindViewListener = onBindViewListener;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener onViewClickListener) {
            this.onViewClickListener = onViewClickListener;
            return this;
        }

        public CommonDialog create() {
            // Every call returns a new dialog holding the builder's current values. The listeners
            // and the ids array are shared by reference.
            CommonDialog dialog = new CommonDialog();
            dialog.fragmentManager = fragmentManager;
            dialog.layoutRes = layoutRes;
            dialog.width = width;
            dialog.gravity = gravity;
            dialog.cancelableOutside = cancelableOutside;
            dialog.dialogAnimationRes = dialogAnimationRes;
            dialog.onKeyListener = onKeyListener;
            dialog.ids = ids;
            dialog.onBindViewListener = onBindViewListener;
            dialog.onViewClickListener = onViewClickListener;
            return dialog;
        }
    }
}
