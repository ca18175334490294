/*
 * Binds the dialog_update_version layout to typed fields: a LinearLayout root, a second
 * LinearLayout, five TextViews and a plain View named v1. Both inflate overloads lead into bind.
 * bind resolves all seven children in a fixed order and returns a binding only when every one is
 * found, so callers can use each field without null checks.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View v1;

    private DialogUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBottom,
                                       @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
                                       @NonNull TextView tvInfo, @NonNull TextView tvVersionName, @NonNull View v1) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvInfo = tvInfo;
        this.tvVersionName = tvVersionName;
        this.v1 = v1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout_ attributes have no container to resolve
        // against, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
        // When attachToParent is true, the root is added after inflation as the last child of
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order listed, and the first missing child breaks out with id still
        // set to it. For example, a layout that lacks tv_confirm but has the two views before it
        // reports tv_confirm and never checks tv_content.
        missingId: {
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_versionName;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // The root itself is not looked up but cast to LinearLayout, so a different root type
            // in the layout fails here.
            return new DialogUpdateVersionBinding((LinearLayout) rootView, layoutBottom, tvCancel, tvConfirm,
                    tvContent, tvInfo, tvVersionName, v1);
        }
        // getResourceName gives the full package:type/entry name of the missing id, which is
        // appended to the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
