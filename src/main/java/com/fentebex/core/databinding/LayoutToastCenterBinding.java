/*
 * Binds the layout_toast_center layout, a RelativeLayout root holding the TextView
 * tv_content_custom, to typed fields. Inflating goes through bind, so a freshly inflated view and
 * a view passed in directly are checked the same way: the text view must exist below the root or
 * bind throws.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.R;

public final class LayoutToastCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentCustom;

  private LayoutToastCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentCustom) {
    this.rootView = rootView;
    this.tvContentCustom = tvContentCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; the explicit addView does,
    // and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toast_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only way to reach the throw: it returns on success and breaks out
    // when the lookup comes back null.
    missingId: {
      id = R.id.tv_content_custom;
      TextView tvContentCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCustom == null) {
        break missingId;
      }

      return new LayoutToastCenterBinding((RelativeLayout) rootView, tvContentCustom);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // id/tv_content_custom rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
