/*
 * Binds the ultra_pull_refresh_recy_view layout, a RelativeLayout root holding a search bar, a top
 * image, a RecyclerView inside a SmartRefreshLayout and two included layouts. bind fills each
 * field by lookup, in declaration order, wrapping include as LayoutBaseWhiteTopBarBinding and
 * no_data_include as TipViewNoDataBinding, and throws at the first missing view. As in the
 * no-search variant, the root is stored both in the private root field used by getRoot and in the
 * public rootView field.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fentebex.core.R;

public final class UltraPullRefreshRecyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding over the included top bar, created by LayoutBaseWhiteTopBarBinding.bind.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * Nested binding over the included empty-state view; its tv_content is reached through
   * noDataInclude.tvContent.
   */
  @NonNull
  public final TipViewNoDataBinding noDataInclude;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final SmartRefreshLayout ultraPull;

  private UltraPullRefreshRecyViewBinding(@NonNull RelativeLayout root,
      @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull TipViewNoDataBinding noDataInclude,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout searchLayout, @NonNull ImageView topImg,
      @NonNull SmartRefreshLayout ultraPull) {
    this.root = root;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.include = include;
    this.noDataInclude = noDataInclude;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.topImg = topImg;
    this.ultraPull = ultraPull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UltraPullRefreshRecyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltraPullRefreshRecyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params to inflation; the view is attached below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ultra_pull_refresh_recy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltraPullRefreshRecyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_search, et_search, include, no_data_include, recyclerview, search_layout,
    // top_img, ultra_pull; if et_search and top_img are both missing, et_search is reported, since
    // its break leaves the block first.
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
      // The nested bind happens before the remaining lookups, so a view missing inside the
      // included top bar throws from that binding and hides any later missing view here.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.no_data_include;
      View noDataInclude = ViewBindings.findChildViewById(rootView, id);
      if (noDataInclude == null) {
        break missingId;
      }
      // TipViewNoDataBinding.bind casts the included root to LinearLayout and requires tv_content,
      // so both conditions must hold for binding to go on.
      TipViewNoDataBinding binding_noDataInclude = TipViewNoDataBinding.bind(noDataInclude);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast a second time for the public rootView field; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.ultra_pull;
      SmartRefreshLayout ultraPull = ViewBindings.findChildViewById(rootView, id);
      if (ultraPull == null) {
        break missingId;
      }

      // Both the first argument and rootView_ are the same root view.
      return new UltraPullRefreshRecyViewBinding((RelativeLayout) rootView, btnSearch, etSearch,
          binding_include, binding_noDataInclude, recyclerview, rootView_, searchLayout, topImg,
          ultraPull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
