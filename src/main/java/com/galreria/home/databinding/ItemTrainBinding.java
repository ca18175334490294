/*
 * Exposes the six children of the item_train layout under a LinearLayout root: a cover ImageView
 * and five TextViews for name, address, date, sign-up count and the button. inflate builds the
 * tree, may attach it to the parent, and delegates to bind. bind walks the ids in a fixed order
 * and either returns a binding whose six fields are all set or throws with the first missing id.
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
 * item_train: one offline training row with cover, name, address, date, sign-up count and button.
 */
public final class ItemTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  /**
   * tvJoin and tvJoinCount come from the separate ids tv_join and tv_join_count. Each is looked up
   * and checked on its own.
   */
  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvName;

  private ItemTrainBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvJoin = tvJoin;
    this.tvJoinCount = tvJoinCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train, parent, false);
    // The view is attached before the lookups, so a layout that fails bind is still left inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // There are six lookups in the order img, tv_address, tv_date, tv_join, tv_join_count,
    // tv_name. For example, if tv_date is absent, the method exits at the third step without
    // searching for the remaining three.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which is also the field order, so each view lands
      // in its matching field.
      return new ItemTrainBinding((LinearLayout) rootView, img, tvAddress, tvDate, tvJoin,
          tvJoinCount, tvName);
    }
    // Only the first missing id is reported. Other absent views show up one at a time, after each
    // earlier one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
