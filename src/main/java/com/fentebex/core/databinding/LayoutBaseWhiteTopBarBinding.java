/*
 * Binds the layout_base_white_top_bar layout to typed fields: two ImageViews, an inner
 * LinearLayout, two TextViews and a ScrollTextView under a LinearLayout root. It has the same
 * fields and ids as the black top bar binding and differs only in the layout resource it inflates.
 * inflate builds the view tree and delegates to bind. bind checks the six children in a fixed
 * order and throws on the first one missing. The root is exposed both through getRoot and as the
 * public rootView field.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.R;
import com.fentebex.core.widget.ScrollTextView;

public final class LayoutBaseWhiteTopBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView baseTopBarIvBack;

    @NonNull
    public final ImageView baseTopBarIvRight;

    @NonNull
    public final LinearLayout baseTopBarLinMain;

    @NonNull
    public final TextView baseTopBarTvRight;

    @NonNull
    public final ScrollTextView baseTopBarTvTitle;

    @NonNull
    public final TextView baseTopBarTvTopMargin;

    /**
     * Same LinearLayout as rootView_, offered as a public field for code that reads the root
     * directly.
     */
    @NonNull
    public final LinearLayout rootView;

    private LayoutBaseWhiteTopBarBinding(@NonNull LinearLayout rootView_,
                                         @NonNull ImageView baseTopBarIvBack, @NonNull ImageView baseTopBarIvRight,
                                         @NonNull LinearLayout baseTopBarLinMain, @NonNull TextView baseTopBarTvRight,
                                         @NonNull ScrollTextView baseTopBarTvTitle, @NonNull TextView baseTopBarTvTopMargin,
                                         @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.baseTopBarIvBack = baseTopBarIvBack;
        this.baseTopBarIvRight = baseTopBarIvRight;
        this.baseTopBarLinMain = baseTopBarLinMain;
        this.baseTopBarTvRight = baseTopBarTvRight;
        this.baseTopBarTvTitle = baseTopBarTvTitle;
        this.baseTopBarTvTopMargin = baseTopBarTvTopMargin;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static LayoutBaseWhiteTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's XML layout_ attributes have no
        // container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBaseWhiteTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_base_white_top_bar, parent, false);
        // Attaching here rather than inside inflate means bind always receives the inflated root
        // itself, not the parent that inflate returns when attachToRoot is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBaseWhiteTopBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If a lookup returns null, the break exits the block with id holding that child's id. For
        // example, a layout missing only base_topBar_iv_right fails on the second check, and the
        // error names base_topBar_iv_right.
        missingId: {
            id = R.id.base_topBar_iv_back;
            ImageView baseTopBarIvBack = ViewBindings.findChildViewById(rootView, id);
            if (baseTopBarIvBack == null) {
                break missingId;
            }

            id = R.id.base_topBar_iv_right;
            ImageView baseTopBarIvRight = ViewBindings.findChildViewById(rootView, id);
            if (baseTopBarIvRight == null) {
                break missingId;
            }

            id = R.id.base_topBar_lin_main;
            LinearLayout baseTopBarLinMain = ViewBindings.findChildViewById(rootView, id);
            if (baseTopBarLinMain == null) {
                break missingId;
            }

            id = R.id.base_topBar_tv_right;
            TextView baseTopBarTvRight = ViewBindings.findChildViewById(rootView, id);
            if (baseTopBarTvRight == null) {
                break missingId;
            }

            id = R.id.base_topBar_tv_title;
            // Assigning to ScrollTextView requires the title view in the XML to be that widget or
            // a subclass of it.
            ScrollTextView baseTopBarTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseTopBarTvTitle == null) {
                break missingId;
            }

            id = R.id.base_topBar_tv_top_margin;
            TextView baseTopBarTvTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (baseTopBarTvTopMargin == null) {
                break missingId;
            }

            // Both root arguments passed to the constructor below are this one view cast to
            // LinearLayout.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new LayoutBaseWhiteTopBarBinding((LinearLayout) rootView, baseTopBarIvBack,
                    baseTopBarIvRight, baseTopBarLinMain, baseTopBarTvRight, baseTopBarTvTitle, baseTopBarTvTopMargin,
                    rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
