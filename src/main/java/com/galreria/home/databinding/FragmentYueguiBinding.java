/*
 * Binds one inflated view hierarchy with a RelativeLayout root to typed references for twenty-nine
 * of its descendants, each located by resource id. Callers either go through one of the two
 * inflate overloads, which both end in bind, or pass an already-inflated root straight to bind.
 * bind looks the views up one at a time in a fixed order. On the first lookup that returns null it
 * abandons the rest and throws with that view's resource name. Only when all twenty-nine succeed
 * does it call the private constructor, and the resulting object holds only final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fentebex.core.widget.OptionTextView;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null: bind rejects any null lookup before constructing.
 */
public final class FragmentYueguiBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands this reference back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout chanyeLayout;

  @NonNull
  public final ConstraintLayout dynamicLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout laowuLayout;

  @NonNull
  public final ConstraintLayout leftC;

  @NonNull
  public final OptionTextView optChanye;

  @NonNull
  public final OptionTextView optDynamic;

  @NonNull
  public final OptionTextView optLaowu;

  @NonNull
  public final OptionTextView optRencai;

  @NonNull
  public final OptionTextView optSocial;

  @NonNull
  public final OptionTextView optXiaofei;

  @NonNull
  public final ConstraintLayout rencaiLayout;

  @NonNull
  public final ConstraintLayout rightC;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvLaowu;

  @NonNull
  public final RecyclerView rvRencai;

  @NonNull
  public final RecyclerView rvSocial;

  @NonNull
  public final RecyclerView rvXiaofei;

  @NonNull
  public final ConstraintLayout socialLayout;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TagFlowLayout tagsRencai;

  @NonNull
  public final TagFlowLayout tagsXiaofei;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * A TextView found by its own id under the root, whereas in ItemCollectionBinding a field of the
   * same name is the root itself.
   */
  @NonNull
  public final TextView topLayout;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvTouzi;

  @NonNull
  public final ConstraintLayout xiaofeiLayout;

  /**
   * Arguments are stored positionally in field order, and many share a type (eight
   * ConstraintLayout, six OptionTextView, five RecyclerView, five TextView), so swapping two of
   * the same type compiles and wires the wrong view.
   */
  private FragmentYueguiBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout chanyeLayout, @NonNull ConstraintLayout dynamicLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ConstraintLayout laowuLayout, @NonNull ConstraintLayout leftC,
      @NonNull OptionTextView optChanye, @NonNull OptionTextView optDynamic,
      @NonNull OptionTextView optLaowu, @NonNull OptionTextView optRencai,
      @NonNull OptionTextView optSocial, @NonNull OptionTextView optXiaofei,
      @NonNull ConstraintLayout rencaiLayout, @NonNull ConstraintLayout rightC,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvLaowu,
      @NonNull RecyclerView rvRencai, @NonNull RecyclerView rvSocial,
      @NonNull RecyclerView rvXiaofei, @NonNull ConstraintLayout socialLayout,
      @NonNull SmartRefreshLayout srlList, @NonNull TagFlowLayout tagsRencai,
      @NonNull TagFlowLayout tagsXiaofei, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView topLayout, @NonNull TextView tvAddCompany, @NonNull TextView tvTouzi,
      @NonNull ConstraintLayout xiaofeiLayout) {
    this.rootView = rootView;
    this.chanyeLayout = chanyeLayout;
    this.dynamicLayout = dynamicLayout;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.laowuLayout = laowuLayout;
    this.leftC = leftC;
    this.optChanye = optChanye;
    this.optDynamic = optDynamic;
    this.optLaowu = optLaowu;
    this.optRencai = optRencai;
    this.optSocial = optSocial;
    this.optXiaofei = optXiaofei;
    this.rencaiLayout = rencaiLayout;
    this.rightC = rightC;
    this.rvDynamic = rvDynamic;
    this.rvLaowu = rvLaowu;
    this.rvRencai = rvRencai;
    this.rvSocial = rvSocial;
    this.rvXiaofei = rvXiaofei;
    this.socialLayout = socialLayout;
    this.srlList = srlList;
    this.tagsRencai = tagsRencai;
    this.tagsXiaofei = tagsXiaofei;
    this.textView = textView;
    this.textView1 = textView1;
    this.topLayout = topLayout;
    this.tvAddCompany = tvAddCompany;
    this.tvTouzi = tvTouzi;
    this.xiaofeiLayout = xiaofeiLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a parent and is not
   * placed in any hierarchy.
   */
  @NonNull
  public static FragmentYueguiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYueguiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching, because true would make it return the
    // parent instead of the inflated root that bind needs; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_yuegui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so if bind throws, the root has already been added to
    // parent; attachToParent true with a null parent fails at addView before this point.
    return bind(root);
  }

  /**
   * Accepts any View, but it must be a RelativeLayout holding all twenty-nine ids; a root of
   * another type can pass every lookup and then fail with ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentYueguiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the failing lookup's value.
    missingId: {
      id = R.id.chanye_layout;
      // findChildViewById searches only beneath rootView and returns the view typed to the
      // variable, so a view of another class under this id raises ClassCastException here rather
      // than the missing-view error.
      ConstraintLayout chanyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chanyeLayout == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both dynamic_layout and tv_touzi are absent only
      // dynamic_layout is reported; once it is present, the next run reports tv_touzi.
      id = R.id.dynamic_layout;
      ConstraintLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.laowu_layout;
      ConstraintLayout laowuLayout = ViewBindings.findChildViewById(rootView, id);
      if (laowuLayout == null) {
        break missingId;
      }

      id = R.id.left_c;
      ConstraintLayout leftC = ViewBindings.findChildViewById(rootView, id);
      if (leftC == null) {
        break missingId;
      }

      id = R.id.opt_chanye;
      OptionTextView optChanye = ViewBindings.findChildViewById(rootView, id);
      if (optChanye == null) {
        break missingId;
      }

      id = R.id.opt_dynamic;
      OptionTextView optDynamic = ViewBindings.findChildViewById(rootView, id);
      if (optDynamic == null) {
        break missingId;
      }

      id = R.id.opt_laowu;
      OptionTextView optLaowu = ViewBindings.findChildViewById(rootView, id);
      if (optLaowu == null) {
        break missingId;
      }

      id = R.id.opt_rencai;
      OptionTextView optRencai = ViewBindings.findChildViewById(rootView, id);
      if (optRencai == null) {
        break missingId;
      }

      id = R.id.opt_social;
      OptionTextView optSocial = ViewBindings.findChildViewById(rootView, id);
      if (optSocial == null) {
        break missingId;
      }

      id = R.id.opt_xiaofei;
      OptionTextView optXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (optXiaofei == null) {
        break missingId;
      }

      id = R.id.rencai_layout;
      ConstraintLayout rencaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rencaiLayout == null) {
        break missingId;
      }

      id = R.id.right_c;
      ConstraintLayout rightC = ViewBindings.findChildViewById(rootView, id);
      if (rightC == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_laowu;
      RecyclerView rvLaowu = ViewBindings.findChildViewById(rootView, id);
      if (rvLaowu == null) {
        break missingId;
      }

      id = R.id.rv_rencai;
      RecyclerView rvRencai = ViewBindings.findChildViewById(rootView, id);
      if (rvRencai == null) {
        break missingId;
      }

      id = R.id.rv_social;
      RecyclerView rvSocial = ViewBindings.findChildViewById(rootView, id);
      if (rvSocial == null) {
        break missingId;
      }

      id = R.id.rv_xiaofei;
      RecyclerView rvXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (rvXiaofei == null) {
        break missingId;
      }

      id = R.id.social_layout;
      ConstraintLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tags_rencai;
      TagFlowLayout tagsRencai = ViewBindings.findChildViewById(rootView, id);
      if (tagsRencai == null) {
        break missingId;
      }

      id = R.id.tags_xiaofei;
      TagFlowLayout tagsXiaofei = ViewBindings.findChildViewById(rootView, id);
      if (tagsXiaofei == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_company;
      TextView tvAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCompany == null) {
        break missingId;
      }

      id = R.id.tv_touzi;
      TextView tvTouzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTouzi == null) {
        break missingId;
      }

      id = R.id.xiaofei_layout;
      ConstraintLayout xiaofeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiaofeiLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null; this cast is the first point
      // where the root's class is checked.
      return new FragmentYueguiBinding((RelativeLayout) rootView, chanyeLayout, dynamicLayout,
          imageView, imageView1, laowuLayout, leftC, optChanye, optDynamic, optLaowu, optRencai,
          optSocial, optXiaofei, rencaiLayout, rightC, rvDynamic, rvLaowu, rvRencai, rvSocial,
          rvXiaofei, socialLayout, srlList, tagsRencai, tagsXiaofei, textView, textView1, topLayout,
          tvAddCompany, tvTouzi, xiaofeiLayout);
    }
    // Turns the id left by the failed lookup into its full resource name in package:id/entry form;
    // for example, a missing tv_touzi yields a name ending in id/tv_touzi.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix, so the exception tells the caller which required
    // view the hierarchy lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
