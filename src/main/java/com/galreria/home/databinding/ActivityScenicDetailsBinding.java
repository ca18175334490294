/*
 * Inflates one screen layout and exposes its required child views as typed, final fields, so
 * callers reach them without their own id lookups. Both inflate overloads end in bind. bind finds
 * each child by id in a fixed order, wraps the included top bar in its own binding class, takes
 * the root itself as topLayout, and only then calls the private constructor. The first child that
 * cannot be found stops bind with a NullPointerException naming its resource id, so a returned
 * instance never holds a null field.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.web.X5WebView;

/**
 * Only bind can create an instance, because the constructor is private; each public field is
 * assigned once there and never changes.
 */
public final class ActivityScenicDetailsBinding implements ViewBinding {
  /**
   * Holds the same view as topLayout; getRoot hands it out as the layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final X5WebView descWeb;

  /**
   * Holds the binding of the included top bar, not the bare view, so the bar's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TagFlowLayout tagsView;

  /**
   * Filled without an id lookup: bind casts the root into it, so it and getRoot always return one
   * and the same view.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ScrollTextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVr;

  private ActivityScenicDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull X5WebView descWeb,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLike, @NonNull RelativeLayout mapLayout,
      @NonNull TagFlowLayout tagsView, @NonNull RelativeLayout topLayout,
      @NonNull ScrollTextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvMap,
      @NonNull TextView tvName, @NonNull TextView tvOpen, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvVr) {
    this.rootView = rootView;
    this.banner = banner;
    this.descWeb = descWeb;
    this.include = include;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.mapLayout = mapLayout;
    this.tagsView = tagsView;
    this.topLayout = topLayout;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvMap = tvMap;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvVr = tvVr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only shapes the layout parameters; attachment
    // happens below by hand, which means attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_scenic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break out of this block skips the return at its end, so control falls to the throw with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first is reported:
      // with tv_map and tv_vr both missing, the message names tv_map.
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.desc_web;
      X5WebView descWeb = ViewBindings.findChildViewById(rootView, id);
      if (descWeb == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is used directly; a
      // root that is not a RelativeLayout throws ClassCastException here instead of reaching the
      // missing-id path.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_address;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException rather than counting as missing.
      ScrollTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = ViewBindings.findChildViewById(rootView, id);
      if (tvVr == null) {
        break missingId;
      }

      return new ActivityScenicDetailsBinding((RelativeLayout) rootView, banner, descWeb,
          binding_include, ivCollect, ivLike, mapLayout, tagsView, topLayout, tvAddress,
          tvDistance, tvMap, tvName, tvOpen, tvPhone, tvPrice, tvVr);
    }
    // getResourceName gives the full package:id/name form of the failed id, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
