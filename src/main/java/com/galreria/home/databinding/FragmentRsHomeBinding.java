/*
 * Binds the fragment_rs_home layout, whose FrameLayout root holds a ConvenientBanner, three
 * ImageViews, an OptionTextView, two RecyclerViews, a SmartRefreshLayout, a TextView and a
 * RelativeLayout, each exposed as a typed final field. inflate creates the layout and passes its
 * root to bind. bind fetches the ten views by ID one after another and creates the binding only
 * when none is missing; otherwise it throws with the name of the first ID not found.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galreria.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fentebex.core.widget.OptionTextView;

/**
 * Its root, and so getRoot's return type, is a FrameLayout rather than a ConstraintLayout.
 */
public final class FragmentRsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView ivJiaoyi;

  @NonNull
  public final ImageView ivPx;

  @NonNull
  public final ImageView ivZp;

  @NonNull
  public final OptionTextView optZmxc;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvZmxc;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * The view with ID top_layout is held as a TextView, so the layout must give that ID a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView topLayout;

  @NonNull
  public final RelativeLayout zmxcLayout;

  private FragmentRsHomeBinding(@NonNull FrameLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull ImageView ivJiaoyi, @NonNull ImageView ivPx, @NonNull ImageView ivZp,
      @NonNull OptionTextView optZmxc, @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvZmxc,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView topLayout,
      @NonNull RelativeLayout zmxcLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivJiaoyi = ivJiaoyi;
    this.ivPx = ivPx;
    this.ivZp = ivZp;
    this.optZmxc = optZmxc;
    this.rvMenu = rvMenu;
    this.rvZmxc = rvZmxc;
    this.srlList = srlList;
    this.topLayout = topLayout;
    this.zmxcLayout = zmxcLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the FrameLayout root that bind casts.
    // parent is then used for addView, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rs_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: record the ID, look it up, and break out on null.
    // For example, if rv_menu is missing, id ends as R.id.rv_menu and rv_zmxc through zmxc_layout
    // are skipped.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns the type of the receiving variable, so a view of another class
      // under this ID fails here with ClassCastException, not with the missing-view error.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_jiaoyi;
      ImageView ivJiaoyi = ViewBindings.findChildViewById(rootView, id);
      if (ivJiaoyi == null) {
        break missingId;
      }

      id = R.id.iv_px;
      ImageView ivPx = ViewBindings.findChildViewById(rootView, id);
      if (ivPx == null) {
        break missingId;
      }

      id = R.id.iv_zp;
      ImageView ivZp = ViewBindings.findChildViewById(rootView, id);
      if (ivZp == null) {
        break missingId;
      }

      id = R.id.opt_zmxc;
      OptionTextView optZmxc = ViewBindings.findChildViewById(rootView, id);
      if (optZmxc == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_zmxc;
      RecyclerView rvZmxc = ViewBindings.findChildViewById(rootView, id);
      if (rvZmxc == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.zmxc_layout;
      RelativeLayout zmxcLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmxcLayout == null) {
        break missingId;
      }

      // Only reached after all ten checks pass; the cast requires the bound root to be a
      // FrameLayout.
      return new FragmentRsHomeBinding((FrameLayout) rootView, banner, ivJiaoyi, ivPx, ivZp,
          optZmxc, rvMenu, rvZmxc, srlList, topLayout, zmxcLayout);
    }
    // Converts the failed ID to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
