/*
 * Inflates a screen layout with a search row, a tab bar, a ViewPager2 and an included top bar, and
 * exposes these as typed final fields. Either inflate overload hands the new root to bind. bind
 * looks up each child by id in a fixed order, binds the top bar through its own class, and
 * constructs the instance; the first absent child ends bind with a NullPointerException naming its
 * id.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;

public final class ActivityTrainClassBinding implements ViewBinding {
  /**
   * Root view, cast to RelativeLayout only when the instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Binding of the included top bar; its child views are reached through this object.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTrainClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull LayoutBaseWhiteTopBarBinding include,
      @NonNull RelativeLayout searchLayout, @NonNull TabLayout tab, @NonNull ImageView topImg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.include = include;
    this.searchLayout = searchLayout;
    this.tab = tab;
    this.topImg = topImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so parent only sets layout parameters; with attachToParent true,
    // addView below needs a non-null parent or throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_train_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainClassBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Breaking out skips the return, so the throw below runs with id holding the failed lookup.
    missingId: {
      // Only the first absent view in this order is reported: with btn_search and viewPager both
      // missing, the message names btn_search.
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only once the include view was found, so the nested binding gets a non-null view.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException rather than as a missing view.
      return new ActivityTrainClassBinding((RelativeLayout) rootView, btnSearch, etSearch,
          binding_include, searchLayout, tab, topImg, viewPager);
    }
    // getResourceName expands the failed id into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
