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
 * item_poi_address: one address choice, its name, address and check mark. The clickable row is the
 * root.
 */
public final class ItemPoiAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, not a separate child view.
   */
  @NonNull
  public final LinearLayout addressSelectItemLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkImageIv;

  @NonNull
  public final TextView nameTv;

  private ItemPoiAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressSelectItemLl, @NonNull TextView addressTv,
      @NonNull ImageView checkImageIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.addressSelectItemLl = addressSelectItemLl;
    this.addressTv = addressTv;
    this.checkImageIv = checkImageIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poi_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiAddressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    missingId: {
      // address_select_item_ll is the root itself, and findChildViewById searches only below the
      // root. It is therefore taken by cast instead of by lookup, and can never be the missing
      // view.
      LinearLayout addressSelectItemLl = (LinearLayout) rootView;

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.check_image_iv;
      ImageView checkImageIv = ViewBindings.findChildViewById(rootView, id);
      if (checkImageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemPoiAddressBinding((LinearLayout) rootView, addressSelectItemLl, addressTv,
          checkImageIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
