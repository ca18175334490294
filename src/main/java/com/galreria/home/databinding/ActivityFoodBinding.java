/*
 * Holds typed references to the views of the activity_food layout under a RelativeLayout root: a
 * search row, a top bar binding, a header image and tabbed paging views. The inflate overloads
 * inflate the layout and call bind. bind resolves each required ID in a fixed order and throws
 * naming the first one missing, so any returned binding has all fields non-null.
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

public final class ActivityFoodBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * The RelativeLayout found under ID search_layout. btnSearch and etSearch are looked up by their
   * own IDs, not through it.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityFoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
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

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being searched, so a break out of this labeled block carries the
    // missing view's ID to the exception. The order is btn_search, et_search, include,
    // search_layout, tab, top_img, viewPager.
    missingId: {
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
      // The include view is wrapped by LayoutBaseWhiteTopBarBinding.bind, and only that binding is
      // stored, not the raw view.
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

      // Casting the root to RelativeLayout fails with a ClassCastException if bind gets a view of
      // another type.
      return new ActivityFoodBinding((RelativeLayout) rootView, btnSearch, etSearch, binding_include,
          searchLayout, tab, topImg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
