/*
 * Gives typed access to the item_selected_photo layout, whose root is a FrameLayout holding two
 * ImageViews and a RelativeLayout. inflate creates the tree from the layout resource and hands it
 * to bind. bind checks close_iv, image and ImgRe in turn and returns a binding only when all three
 * exist, otherwise it throws with the name of the first missing one.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;

/**
 * item_selected_photo: one photo slot with the picture, the add-photo overlay and the close icon.
 */
public final class ItemSelectedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView image;

  /**
   * The field keeps the id's capitalized spelling as it stands, so the resource it matches is
   * R.id.ImgRe.
   */
  @NonNull
  public final RelativeLayout ImgRe;

  private ItemSelectedPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView image, @NonNull RelativeLayout ImgRe) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.image = image;
    this.ImgRe = ImgRe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // close_iv is checked first. If the close icon and the picture are both absent, only close_iv
    // appears in the message.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ImgRe;
      // The RelativeLayout must lie below the FrameLayout root, because the lookup does not test
      // the root itself.
      RelativeLayout ImgRe = ViewBindings.findChildViewById(rootView, id);
      if (ImgRe == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The getRoot override returns that narrower
      // type to callers.
      return new ItemSelectedPhotoBinding((FrameLayout) rootView, closeIv, image, ImgRe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
