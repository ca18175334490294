/*
 * Wraps the activity_restaurant_details layout, whose root is a RelativeLayout. inflate builds the
 * tree from the layout resource and passes its root to bind. bind fetches twelve required views in
 * a fixed order and binds the included top bar through its own binding class. It constructs the
 * object only when every lookup succeeds. A missing view makes bind throw a NullPointerException
 * naming that view's resource ID, so callers never receive a binding with an absent field.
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.core.widget.web.X5WebView;

/**
 * activity_restaurant_details: banner, name, price, phone, address row and the HTML description.
 */
public final class ActivityRestaurantDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout so callers need no cast; bind casts its argument to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final X5WebView descWeb;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout mapLayout;

  /**
   * Declared as ScrollTextView, so the view under tv_address in this layout must be that class or
   * a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollTextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  private ActivityRestaurantDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull X5WebView descWeb,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLike, @NonNull RelativeLayout mapLayout,
      @NonNull ScrollTextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.descWeb = descWeb;
    this.include = include;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.mapLayout = mapLayout;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from one, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_restaurant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs. The argument becomes getRoot(), so it must be
   * the layout's root RelativeLayout.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.banner;
      // The generic lookup is cast to ConvenientBanner at this assignment, so a view of another
      // class under banner throws ClassCastException here rather than reaching the null check.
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
      // Binding the include checks the top bar's own children, so a failure there is reported with
      // that layout's missing ID, not include.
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

      id = R.id.tv_address;
      ScrollTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Four of these arguments are TextViews and two are ImageViews, so a swap within either
      // group still compiles but binds fields to the wrong views. Keep this order equal to the
      // constructor's parameters.
      return new ActivityRestaurantDetailsBinding((RelativeLayout) rootView, banner, descWeb,
          binding_include, ivCollect, ivLike, mapLayout, tvAddress, tvDistance, tvName, tvPhone,
          tvPrice);
    }
    // id still holds the lookup that broke out. For example, if mapLayout and tv_phone are both
    // missing, mapLayout is checked first, so the message ends in id/mapLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
