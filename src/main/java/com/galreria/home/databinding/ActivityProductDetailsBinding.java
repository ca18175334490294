/*
 * Wraps the activity_product_details layout, whose root is a RelativeLayout. inflate builds the
 * view tree from the layout resource and gives its root to bind. bind finds six required views in
 * a fixed order and binds the included top bar through its own binding class. It calls the private
 * constructor only when all six views are present. Otherwise it throws a NullPointerException
 * naming the first missing resource ID, and no binding object exists.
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
import com.fentebex.core.widget.web.X5WebView;

/**
 * activity_product_details: banner, name with like and collect icons, and the HTML description.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout; bind casts the view it is given to this type.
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
  public final TextView tvName;

  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull X5WebView descWeb,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull ImageView ivCollect,
      @NonNull ImageView ivLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.descWeb = descWeb;
    this.include = include;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not taken from one, and the caller is left to
   * add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs. The argument becomes getRoot(), so it has to
   * be the layout's root RelativeLayout, not a child of it.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.desc_web;
      // X5WebView is the declared type, so the generic lookup is cast to it here; a different view
      // class under desc_web throws ClassCastException at this assignment.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both ImageViews share a type, so swapping ivCollect and ivLike would still compile but
      // bind each field to the other icon; keep this order equal to the constructor's.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, banner, descWeb,
          binding_include, ivCollect, ivLike, tvName);
    }
    // id holds the lookup that broke out; for example, if only tv_name is missing, the message
    // ends in a name of the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
