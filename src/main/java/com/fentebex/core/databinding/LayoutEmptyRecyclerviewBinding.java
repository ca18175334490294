/*
 * Binds the layout_empty_recyclerview layout to typed fields: a RelativeLayout root, a
 * LinearLayout emptyView, an ImageView, a TextView and a RecyclerView. inflate builds the tree and
 * passes it to bind. bind resolves the children in order and throws an exception naming the first
 * missing id. The emptyRoot field needs no lookup because it is the root itself.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.R;

public final class LayoutEmptyRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same view as the private rootView, since bind takes it from the root rather than by id.
     */
    @NonNull
    public final RelativeLayout emptyRoot;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RecyclerView zfEmptyRecyclerView;

    private LayoutEmptyRecyclerviewBinding(@NonNull RelativeLayout rootView,
                                           @NonNull RelativeLayout emptyRoot, @NonNull LinearLayout emptyView,
                                           @NonNull ImageView ivIcon, @NonNull TextView tvContent,
                                           @NonNull RecyclerView zfEmptyRecyclerView) {
        this.rootView = rootView;
        this.emptyRoot = emptyRoot;
        this.emptyView = emptyView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.zfEmptyRecyclerView = zfEmptyRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent is used only for layout params during inflation; the root is attached afterwards
        // if asked.
        View root = inflater.inflate(R.layout.layout_empty_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyRecyclerviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root doubles as emptyRoot, so it is cast before any lookup and can never reach
            // the missing-id branch; the cast instead throws ClassCastException if the root is not
            // a RelativeLayout.
            RelativeLayout emptyRoot = (RelativeLayout) rootView;

            // findChildViewById searches beneath rootView for each id; a null result leaves id set
            // and breaks to the throw after the block.
            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The RecyclerView is checked last, so its id is reported only when the three views
            // before it are all present.
            id = R.id.zf_empty_RecyclerView;
            RecyclerView zfEmptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (zfEmptyRecyclerView == null) {
                break missingId;
            }

            return new LayoutEmptyRecyclerviewBinding((RelativeLayout) rootView, emptyRoot, emptyView,
                    ivIcon, tvContent, zfEmptyRecyclerView);
        }
        // Reached only through a break; a successful bind returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
