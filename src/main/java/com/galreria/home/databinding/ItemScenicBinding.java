/*
 * Binds the item_scenic layout: a LinearLayout root holding a cover, a TagFlowLayout and three
 * TextViews for name, opening hours and price. A caller reaches it through inflate, which inflates
 * detached and may attach, or through bind on an already inflated root. bind fills the five fields
 * in declaration order and throws on the first id it cannot find, so every field of a returned
 * binding is set.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

/**
 * item_scenic: one scenic spot row with cover, name, opening hours, price and tags.
 */
public final class ItemScenicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * This view's type is TagFlowLayout, taken from the core widget library. The generic lookup
   * returns whatever type the variable asks for, so a view with this id of another class fails
   * with ClassCastException when it is assigned.
   */
  @NonNull
  public final TagFlowLayout tagsView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  private ItemScenicBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TagFlowLayout tagsView, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.img = img;
    this.tagsView = tagsView;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // There are five lookups in the order img, tags_view, tv_name, tv_open, tv_price. For example,
    // with tv_open and tv_price both absent, the message names tv_open, and tv_price is never
    // searched.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tags_view;
      // findChildViewById searches only below the root, so a tags_view placed as the root itself
      // would count as missing.
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null. The cast then requires
      // a LinearLayout root.
      return new ItemScenicBinding((LinearLayout) rootView, img, tagsView, tvName, tvOpen, tvPrice);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
