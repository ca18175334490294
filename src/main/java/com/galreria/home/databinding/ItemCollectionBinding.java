/*
 * Binds a RelativeLayout root to six descendants found by resource id, plus the root itself
 * exposed a second time as topLayout. The inflate overloads inflate without attaching, optionally
 * add the root to the parent, and feed it to bind. bind performs the six lookups in order and
 * throws on the first null with that id's resource name. The root is reached by a cast, not looked
 * up.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RelativeLayout textLayout;

  /**
   * Always the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Callers must pass the root twice, as rootView and as topLayout; bind supplies both from the
   * one view it was given.
   */
  private ItemCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivCollect, @NonNull RelativeLayout textLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img = img;
    this.ivCollect = ivCollect;
    this.textLayout = textLayout;
    this.topLayout = topLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root joins the parent before bind, so it
   * remains attached if bind throws.
   */
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById searches only beneath the root and
      // could not return it; id is not updated here, so this step is never the one reported
      // missing.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView is cast once more here, yielding the
      // same object already stored as topLayout.
      return new ItemCollectionBinding((RelativeLayout) rootView, img, ivCollect, textLayout,
          topLayout, tvDate, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
