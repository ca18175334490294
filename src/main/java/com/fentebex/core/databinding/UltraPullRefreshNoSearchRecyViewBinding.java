/*
 * Binds the ultra_pull_refresh_no_search_recy_view layout, a RelativeLayout root holding a
 * SmartRefreshLayout, a RecyclerView and two included layouts. bind finds each view in a fixed
 * order and wraps the two included views in their own bindings: include as
 * LayoutBaseBlackTopBarBinding and no_data_include as TipViewNoDataBinding. The first missing view
 * ends the process with an exception. The root is kept twice, in the private root field returned
 * by getRoot and in the public rootView field.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fentebex.core.R;

public final class UltraPullRefreshNoSearchRecyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Nested binding for the included top bar, built by LayoutBaseBlackTopBarBinding.bind on the
   * include view.
   */
  @NonNull
  public final LayoutBaseBlackTopBarBinding include;

  @NonNull
  public final TipViewNoDataBinding noDataInclude;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout ultraPull;

  private UltraPullRefreshNoSearchRecyViewBinding(@NonNull RelativeLayout root,
      @NonNull LayoutBaseBlackTopBarBinding include,
      @NonNull TipViewNoDataBinding noDataInclude, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rootView, @NonNull SmartRefreshLayout ultraPull) {
    this.root = root;
    this.include = include;
    this.noDataInclude = noDataInclude;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.ultraPull = ultraPull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UltraPullRefreshNoSearchRecyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltraPullRefreshNoSearchRecyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ultra_pull_refresh_no_search_recy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltraPullRefreshNoSearchRecyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is include, no_data_include, recyclerview, ultra_pull; when several are
      // missing, the first one in this order is the one reported.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so if the included layout lacks one of its
      // own views, that binding's exception propagates from here and no_data_include, recyclerview
      // and ultra_pull are never checked.
      LayoutBaseBlackTopBarBinding binding_include = LayoutBaseBlackTopBarBinding.bind(include);

      id = R.id.no_data_include;
      View noDataInclude = ViewBindings.findChildViewById(rootView, id);
      if (noDataInclude == null) {
        break missingId;
      }
      // Same for the empty-state view: TipViewNoDataBinding.bind throws its own exception if
      // tv_content is absent inside no_data_include.
      TipViewNoDataBinding binding_noDataInclude = TipViewNoDataBinding.bind(noDataInclude);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootView_ is the root again, later stored in the public rootView field; a root that is not
      // a RelativeLayout fails here with ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.ultra_pull;
      SmartRefreshLayout ultraPull = ViewBindings.findChildViewById(rootView, id);
      if (ultraPull == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as rootView_, so both fields refer to one
      // view.
      return new UltraPullRefreshNoSearchRecyViewBinding((RelativeLayout) rootView,
          binding_include, binding_noDataInclude, recyclerview, rootView_, ultraPull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
