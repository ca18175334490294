/*
 * Holds typed references to the views of activity_point_map. inflate builds the view tree and
 * passes its root to bind. bind resolves the map view, the included white top bar, both image
 * buttons and the address text by id, in that order, and stops at the first one missing. The root
 * must be a LinearLayout, since bind casts it.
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
import com.baidu.mapapi.map.MapView;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;

/**
 * activity_point_map: top bar, the map with locate and navigate buttons, and the address line.
 */
public final class ActivityPointMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  /**
   * Binding of the included white top bar; its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ImageView navIv;

  @NonNull
  public final TextView tvAddress;

  private ActivityPointMapBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull ImageView locationIv,
      @NonNull ImageView navIv, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.include = include;
    this.locationIv = locationIv;
    this.navIv = navIv;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from its layout_* attributes and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams, and attaching is done separately
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointMapBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.bmapView;
      // The map view is looked up first, so a layout missing every view reports bmapView.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include runs the top bar's own lookups, which may throw for one of its views
      // before location_iv is checked.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.nav_iv;
      ImageView navIv = ViewBindings.findChildViewById(rootView, id);
      if (navIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ActivityPointMapBinding((LinearLayout) rootView, bmapView, binding_include,
          locationIv, navIv, tvAddress);
    }
    // id still holds the lookup that failed. For example, R.id.nav_iv when only nav_iv is absent,
    // giving "Missing required view with ID: <package>:id/nav_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
