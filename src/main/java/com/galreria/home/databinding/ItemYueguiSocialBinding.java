/*
 * Binds the item_yuegui_social layout to a LinearLayout root with itemData and itemName, both of
 * type ScrollTextView. The ids and lookup order are the same as in the Laowu and Rencai bindings;
 * only the inflated layout resource differs. A successful bind returns a binding whose two fields
 * are both non-null, and a failed one throws with the first missing id.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.widget.ScrollTextView;

/**
 * item_yuegui_social: one name/value figure, laid out like item_yuegui_xiaofei.
 */
public final class ItemYueguiSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTextView itemData;

  @NonNull
  public final ScrollTextView itemName;

  private ItemYueguiSocialBinding(@NonNull LinearLayout rootView, @NonNull ScrollTextView itemData,
      @NonNull ScrollTextView itemName) {
    this.rootView = rootView;
    this.itemData = itemData;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYueguiSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the root is inflated without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYueguiSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yuegui_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYueguiSocialBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // itemData is looked up first, so a layout that lacks both views is reported as missing
    // itemData.
    missingId: {
      id = R.id.itemData;
      ScrollTextView itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.itemName;
      ScrollTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The two children were found below the root, and the cast then requires that root to be a
      // LinearLayout.
      return new ItemYueguiSocialBinding((LinearLayout) rootView, itemData, itemName);
    }
    // The failure branch runs only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
