/*
 * Binds the H5 web-page layout, a web view with a top bar and a progress circle, to typed
 * references. inflate creates the view tree from the layout resource, and bind looks up each
 * required child by id. A binding therefore exists only when all of them were found.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseBlackTopBarBinding;
import com.fentebex.core.widget.web.WebViewProgressCircle;
import com.fentebex.core.widget.web.X5WebView;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final X5WebView detailWeb;

  /**
   * A nested binding for the included black top bar; its views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final LayoutBaseBlackTopBarBinding include;

  @NonNull
  public final WebViewProgressCircle pbH5;

  /**
   * Refers to the root view itself, cast once in bind.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private ActivityH5Binding(@NonNull RelativeLayout rootView, @NonNull X5WebView detailWeb,
      @NonNull LayoutBaseBlackTopBarBinding include, @NonNull WebViewProgressCircle pbH5,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.detailWeb = detailWeb;
    this.include = include;
    this.pbH5 = pbH5;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout's own root and can be
    // bound; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    // Lookups run in field order; if detail_web is found but pb_h5 is not, id still holds pb_h5
    // when the block is left.
    missingId: {
      id = R.id.detail_web;
      X5WebView detailWeb = ViewBindings.findChildViewById(rootView, id);
      if (detailWeb == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseBlackTopBarBinding binding_include = LayoutBaseBlackTopBarBinding.bind(include);

      id = R.id.pb_h5;
      WebViewProgressCircle pbH5 = ViewBindings.findChildViewById(rootView, id);
      if (pbH5 == null) {
        break missingId;
      }

      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new ActivityH5Binding((RelativeLayout) rootView, detailWeb, binding_include, pbH5,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
