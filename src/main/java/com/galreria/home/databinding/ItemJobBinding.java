/*
 * Binds the item_job layout to seven typed child views plus its LinearLayout root. Callers either
 * inflate a fresh item, optionally adding it to a parent, or pass an existing root to bind. Both
 * paths share bind's checks, which visit the ids one by one and throw at the first absent view, so
 * every field of a returned binding is non-null.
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
 * item_job: one job row with title, salary, welfare tags, company, contact and date.
 */
public final class ItemJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final TagFlowLayout tagsView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvUser;

  private ItemJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompany,
      @NonNull TagFlowLayout tagsView, @NonNull TextView tvCompany, @NonNull TextView tvDate,
      @NonNull TextView tvJobName, @NonNull TextView tvSalary, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.tagsView = tagsView;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvJobName = tvJobName;
    this.tvSalary = tvSalary;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach; the item stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    // addView happens before bind, so a missing child still throws even though the item is already
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // Ids are checked in alphabetical order, matching the constructor parameters. With tv_company
    // and tv_user both absent, id holds tv_company when the first break fires, so that is the name
    // reported.
    missingId: {
      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.tags_view;
      // A view under tags_view that is not a TagFlowLayout fails the implicit cast of the generic
      // result with ClassCastException, not with this method's message.
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemJobBinding((LinearLayout) rootView, ivCompany, tagsView, tvCompany, tvDate,
          tvJobName, tvSalary, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
