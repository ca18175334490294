/*
 * Holds typed references to the root LinearLayout of the item_yuegui_xiaofei layout and to its two
 * ScrollTextView children, itemData and itemName. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by ID and throws a NullPointerException naming the first ID it
 * cannot find, so a layout change that drops a child fails at bind time.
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

public final class ItemYueguiXiaofeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTextView itemData;

  @NonNull
  public final ScrollTextView itemName;

  private ItemYueguiXiaofeiBinding(@NonNull LinearLayout rootView, @NonNull ScrollTextView itemData,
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
  public static ItemYueguiXiaofeiBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYueguiXiaofeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that bind runs on the inflated root itself;
    // attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.item_yuegui_xiaofei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYueguiXiaofeiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path while id still
    // holds the ID that was being looked up.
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemYueguiXiaofeiBinding((LinearLayout) rootView, itemData, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
