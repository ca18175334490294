/*
 * Holds typed references to the views of the activity_class_video_details layout: a top bar
 * binding and a video player under a RelativeLayout root. inflate builds the layout and delegates
 * to bind. bind finds each required view by ID and throws naming the first one that is absent.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;

public final class ActivityClassVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final JZVideoPlayerStandard jcvideoView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private ActivityClassVideoDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include,
      @NonNull JZVideoPlayerStandard jcvideoView, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.include = include;
    this.jcvideoView = jcvideoView;
    this.topLayout = topLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout params. attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the exception
    // below.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.jcvideoView;
      JZVideoPlayerStandard jcvideoView = ViewBindings.findChildViewById(rootView, id);
      if (jcvideoView == null) {
        break missingId;
      }

      // topLayout is the root view itself. It is taken by cast instead of a lookup, so it can
      // never be the missing view.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new ActivityClassVideoDetailsBinding((RelativeLayout) rootView, binding_include,
          jcvideoView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
