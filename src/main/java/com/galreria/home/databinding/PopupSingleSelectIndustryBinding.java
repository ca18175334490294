/*
 * Gives typed access to the popup_single_select_industry layout, a NestedScrollView root that
 * wraps a TagFlowLayout named industryView. The inflate overloads create the view tree and
 * delegate to bind. bind looks up industryView by ID and throws a NullPointerException with its
 * resource name if the view cannot be found, so callers can treat both fields as non-null.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

public final class PopupSingleSelectIndustryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TagFlowLayout industryView;

  private PopupSingleSelectIndustryBinding(@NonNull NestedScrollView rootView,
      @NonNull TagFlowLayout industryView) {
    this.rootView = rootView;
    this.industryView = industryView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSingleSelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSingleSelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only on request, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.popup_single_select_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSingleSelectIndustryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.industry_view;
      // industryView may sit anywhere below the scroll view, because the lookup searches all
      // descendants of the root.
      TagFlowLayout industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root type fails this cast.
      return new PopupSingleSelectIndustryBinding((NestedScrollView) rootView, industryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
