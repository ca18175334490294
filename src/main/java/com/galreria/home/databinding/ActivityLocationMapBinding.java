/*
 * View binding for the location picker screen. inflate creates the layout, and bind finds each
 * required child by ID in a fixed order, throwing with the resource name of the first one missing.
 * The fields expose the map view, the cancel and confirm texts, the centre marker image, the
 * locate button and the address list. All of them are non-null once the binding is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.baidu.mapapi.map.MapView;

/**
 * activity_location_map: a cancel/confirm bar, the map with its fixed centre marker and locate
 * button, and the list of nearby addresses.
 */
public final class ActivityLocationMapBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind; another root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only finds this map view; nothing here forwards lifecycle calls to it.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; called only from bind after all six lookups succeed.
   */
  private ActivityLocationMapBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TextView cancleTv, @NonNull ImageView centerImage, @NonNull TextView confirmTv,
      @NonNull ImageView locationIv, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.cancleTv = cancleTv;
    this.centerImage = centerImage;
    this.confirmTv = confirmTv;
    this.locationIv = locationIv;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params come only from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_map, parent, false);
    // Attaching after inflating with attachToRoot false keeps root as the layout's own root;
    // inflating with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // A labelled block: a failed lookup breaks straight to the exception, and only a full pass
    // reaches the constructor.
    missingId: {
      id = R.id.bmapView;
      // Lookups search only descendants of rootView, so an ID placed on the root itself would not
      // be found.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast only after all six children were found, so a missing child is reported
      // before a wrong root type.
      return new ActivityLocationMapBinding((LinearLayout) rootView, bmapView, cancleTv,
          centerImage, confirmTv, locationIv, recyclerview);
    }
    // id still holds the ID of the failed lookup, so getResourceName gives that view's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it also passes out of inflate without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
