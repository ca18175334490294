/*
 * Holds the three text views of the item_job_fairs layout and its LinearLayout root. inflate
 * creates the view tree, bind validates it, and the private constructor stores the found views, so
 * instances come only from these static methods.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;

/**
 * item_job_fairs: one job fair row with its name, address and time.
 */
public final class ItemJobFairsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type, which ViewBinding's View return type
   * allows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJobFairsName;

  private ItemJobFairsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvJobFairsName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvJobFairsName = tvJobFairsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobFairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobFairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_fairs, parent, false);
    // The layout was inflated with attach false, so root is the item and not parent; addView then
    // attaches it without changing what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobFairsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // Three lookups run in id order. tv_jobFairsName is checked last, so if it and tv_date are
    // both absent, only tv_date is reported.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jobFairsName;
      TextView tvJobFairsName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobFairsName == null) {
        break missingId;
      }

      return new ItemJobFairsBinding((LinearLayout) rootView, tvAddress, tvDate, tvJobFairsName);
    }
    // Reached only through a break, so id is the resource id that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
