/*
 * Holds typed references to the views of the activity_about layout, found by ID once when the
 * binding is created. Callers either inflate the layout through one of the inflate overloads or
 * wrap an existing view with bind. Both paths end in bind, which looks up each required view in
 * turn and throws if any is absent, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseBlackTopBarBinding;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included top bar, built from the view with ID include rather than holding the
   * raw view.
   */
  @NonNull
  public final LayoutBaseBlackTopBarBinding include;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout lyVersionUpdate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettingUpdate;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseBlackTopBarBinding include, @NonNull ImageView logo,
      @NonNull RelativeLayout lyVersionUpdate, @NonNull TextView tvName,
      @NonNull TextView tvSettingUpdate, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.include = include;
    this.logo = logo;
    this.lyVersionUpdate = lyVersionUpdate;
    this.tvName = tvName;
    this.tvSettingUpdate = tvSettingUpdate;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a view is missing, the break leaves
    // id naming exactly that view for the error message. Views are checked in this fixed order,
    // and the first missing one is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseBlackTopBarBinding binding_include = LayoutBaseBlackTopBarBinding.bind(include);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ly_version_update;
      RelativeLayout lyVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lyVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting_update;
      TextView tvSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpdate == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, binding_include, logo,
          lyVersionUpdate, tvName, tvSettingUpdate, tvVersionName);
    }
    // Reached only by a break. The resource name of the missing ID is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
