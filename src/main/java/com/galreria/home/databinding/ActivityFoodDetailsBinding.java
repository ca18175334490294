/*
 * Binds the food-details layout to typed view references. inflate turns the layout resource into a
 * view tree, and bind searches that tree once for each required view by id, throwing if any is
 * absent. The resulting object holds only final references, so callers create it once, pass
 * getRoot to the screen as its content view and then read the public fields.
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
import com.fentebex.core.widget.web.X5WebView;

public final class ActivityFoodDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final X5WebView descWeb;

  /**
   * A nested binding for the included top bar, not a view; it is built from the included root by
   * that binding's own bind call.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  /**
   * The same object as rootView, since the child search in bind never matches the root itself.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that bind is the only way in, which guarantees every field is non-null.
   */
  private ActivityFoodDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull X5WebView descWeb,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLike, @NonNull RelativeLayout topLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.descWeb = descWeb;
    this.include = include;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.topLayout = topLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attaching is done by hand
    // afterwards. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_food_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailsBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    // id keeps the last id tried, so a break reports the first missing view in this order: with
    // banner present but desc_web absent, the message names desc_web.
    missingId: {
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

      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityFoodDetailsBinding((RelativeLayout) rootView, banner, descWeb,
          binding_include, ivCollect, ivLike, topLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
