/*
 * Binds a ConstraintLayout root to three descendants, an ImageView, a TagFlowLayout and a
 * TextView, found by resource id. Either inflate overload inflates without attaching, optionally
 * adds the root to the given parent, and passes it to bind. bind checks the three ids in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

public final class ItemCountrysideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TagFlowLayout tagsView;

  @NonNull
  public final TextView tvName;

  private ItemCountrysideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TagFlowLayout tagsView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tagsView = tagsView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountrysideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is added before bind, so a later throw
   * leaves it attached.
   */
  @NonNull
  public static ItemCountrysideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_countryside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountrysideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tags_view;
      // tags_view must resolve to a TagFlowLayout; a view of another class under that id raises
      // ClassCastException at this assignment instead of the missing-view error.
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast is checked only after all three lookups
      // pass.
      return new ItemCountrysideBinding((ConstraintLayout) rootView, img, tagsView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
