/*
 * Binds the tip_view_no_data layout, a LinearLayout root holding the TextView tv_content. Besides
 * the inflate-then-bind path, the two pull-refresh bindings in this package call bind directly on
 * their no_data_include view, so a missing tv_content there surfaces as this class's exception.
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

public final class TipViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView tvContent;

  private TipViewNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the explicit addView attaches the view
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tip_view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipViewNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noDataLayout is the root itself, so noDataLayout and rootView are the same view, and a
      // root that is not a LinearLayout fails here before any lookup.
      LinearLayout noDataLayout = (LinearLayout) rootView;

      // Only tv_content is looked up, so a missing tv_content is the only case in which the code
      // below the block runs.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new TipViewNoDataBinding((LinearLayout) rootView, noDataLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
