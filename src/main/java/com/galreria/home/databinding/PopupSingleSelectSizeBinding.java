/*
 * Gives typed access to the popup_single_select_size layout, a NestedScrollView root holding one
 * TagFlowLayout, sizeView. Both inflate overloads inflate the layout and pass it to bind. bind
 * resolves sizeView by ID and throws a NullPointerException naming that ID when it is missing, so
 * a binding that is returned always holds both views.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

public final class PopupSingleSelectSizeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TagFlowLayout sizeView;

  private PopupSingleSelectSizeBinding(@NonNull NestedScrollView rootView,
      @NonNull TagFlowLayout sizeView) {
    this.rootView = rootView;
    this.sizeView = sizeView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is created standalone and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_single_select_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleSelectSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.size_view;
      // A null result means the size_view ID is absent under this root, which routes to the
      // exception below.
      TagFlowLayout sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      return new PopupSingleSelectSizeBinding((NestedScrollView) rootView, sizeView);
    }
    // Reached only after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
