/*
 * Gives typed access to the views of the item_yuegui_dynamic card. inflate builds the card's view
 * tree and hands its root to bind. bind finds the image, the new tag and the three text views by
 * id, and throws on the first one absent. The RelativeLayout root is exposed both through getRoot
 * and as topLayout, and nothing is mutated after the private constructor runs.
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

/**
 * item_yuegui_dynamic: one dynamic card. The adapter sizes the root, exposed as topLayout, through
 * its RecyclerView.LayoutParams.
 */
public final class ItemYueguiDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView newTag;

  /**
   * Same object as rootView, so changing its LayoutParams resizes the whole card that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemYueguiDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView newTag, @NonNull RelativeLayout topLayout, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.newTag = newTag;
    this.topLayout = topLayout;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYueguiDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no LayoutParams from its XML until a container adds it and
    // supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYueguiDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by inflate. With a RecyclerView parent, the root
    // therefore holds RecyclerView.LayoutParams, the type the adapter sizes. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yuegui_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYueguiDynamicBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    missingId: {
      id = R.id.img;
      // img is checked first, so a layout lacking every child reports img.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.new_tag;
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      // top_layout is the root itself, and findChildViewById searches only below the root. It is
      // therefore taken by cast instead of by lookup, and can never be the missing view.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and topLayout are passed as the same view, so the two fields never differ.
      return new ItemYueguiDynamicBinding((RelativeLayout) rootView, img, newTag, topLayout, tvDate,
          tvDesc, tvTitle);
    }
    // For example, a card without tv_desc leaves id at R.id.tv_desc, and the exception message
    // ends with its full resource name, such as <package>:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
