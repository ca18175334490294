/*
 * Holds typed references to the views of the activity_culturel_details layout under a
 * RelativeLayout root. Both inflate overloads end in bind. bind walks the required IDs in a fixed
 * order, wraps the include view in its own binding, and throws naming the first ID it cannot find.
 * A returned binding therefore has every field set.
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

public final class ActivityCulturelDetailsBinding implements ViewBinding {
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

  /**
   * Refers to the same RelativeLayout as rootView; it is not looked up separately.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvName;

  private ActivityCulturelDetailsBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCulturelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCulturelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent supplies only layout params. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_culturel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCulturelDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID it is about to search into id, so breaking out leaves id on the
    // missing view. banner is checked first and tv_name last.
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

      // topLayout is the root itself, so no ID is tried for it and it cannot cause the
      // missing-view exception. The lookup order then continues with tv_name.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityCulturelDetailsBinding((RelativeLayout) rootView, banner, descWeb,
          binding_include, ivCollect, ivLike, topLayout, tvName);
    }
    // getResourceName turns the missing numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
