/*
 * Binds the item_my_publish_product layout, whose fields are item_market's plus tvDelete and
 * tvEdit. The inflate overloads create the view tree and pass its root to bind. bind walks eight
 * ids and keeps each found view in a local. It calls the private constructor only when none is
 * absent, and otherwise throws with the name of the first miss.
 */
package com.galreria.home.databinding;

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

import com.galreria.home.R;

/**
 * item_my_publish_product: a market card like item_market plus the edit and delete buttons.
 */
public final class ItemMyPublishProductBinding implements ViewBinding {
  /**
   * Not a looked-up child: bind casts the view it is given, and getRoot returns this with the
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameters follow bind's lookup order, so adding a view means adding it in both places.
   */
  private ItemMyPublishProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivUser, @NonNull TextView tvCollect, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.img = img;
    this.ivUser = ivUser;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPublishProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout_* attributes on the root become LayoutParams only when parent is non-null.
   */
  @NonNull
  public static ItemMyPublishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_publish_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the item is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyPublishProductBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // Example: a root lacking tv_delete passes img, iv_user and tv_collect, then sets id to
    // tv_delete and breaks, so tv_edit and the ids after it are never searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // All eight locals are non-null here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemMyPublishProductBinding((LinearLayout) rootView, img, ivUser, tvCollect,
          tvDelete, tvEdit, tvName, tvPrice, tvUser);
    }
    // getResourceName gives the full name of the failed id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
