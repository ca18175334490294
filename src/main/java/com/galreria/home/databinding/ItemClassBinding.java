/*
 * Binds a RelativeLayout root to five descendants, two ImageView and three TextView, found by
 * resource id. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and then hand it to bind. bind looks the five up in a fixed order and throws on the
 * first one missing, naming it; otherwise it builds an immutable holder of all six references.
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

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyCount;

  /**
   * Arguments are positional, and the three TextView parameters share a type, so reordering
   * tvDate, tvName and tvStudyCount compiles but binds the wrong text fields.
   */
  private ItemClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivVideo, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvStudyCount) {
    this.rootView = rootView;
    this.img = img;
    this.ivVideo = ivVideo;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStudyCount = tvStudyCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is added before bind runs, so it
   * stays in parent even if bind throws.
   */
  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyCount == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; a root that is not a RelativeLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new ItemClassBinding((RelativeLayout) rootView, img, ivVideo, tvDate, tvName,
          tvStudyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
