/*
 * Inflates a form-style layout and exposes its required children as typed final fields, among them
 * several EditTexts, a RecyclerView, a tag flow layout and many TextViews. Either inflate overload
 * passes the new root to bind. bind finds each child by id in a fixed order, wraps the included
 * top bar in its own binding class, takes the root itself as topLayout, and then builds the
 * instance through the private constructor. If any lookup comes back empty, bind throws a
 * NullPointerException naming the first absent id, so no instance ever holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseBlackTopBarBinding;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind through the private constructor, and each field is fixed at
 * creation.
 */
public final class ActivitySendMarketProductBinding implements ViewBinding {
  /**
   * Same object as topLayout and as the value of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDesc;

  /**
   * Declared as TextView although the other et fields are EditText, so callers get only TextView
   * methods here; the lookup at its id still succeeds for an EditText, since that is a TextView
   * subclass.
   */
  @NonNull
  public final TextView etExpirationTime;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProductName;

  /**
   * Binding of the included top bar rather than its bare view; the bar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutBaseBlackTopBarBinding include;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final TagFlowLayout tagsView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSend;

  private ActivitySendMarketProductBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etDesc, @NonNull TextView etExpirationTime,
      @NonNull EditText etPrice, @NonNull EditText etProductName,
      @NonNull LayoutBaseBlackTopBarBinding include, @NonNull ImageView ivMap,
      @NonNull RecyclerView picRecycler, @NonNull TagFlowLayout tagsView,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvAddress, @NonNull TextView tvClass,
      @NonNull TextView tvDesc, @NonNull TextView tvExpirationTime, @NonNull TextView tvPic,
      @NonNull TextView tvPrice, @NonNull TextView tvProduct, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDesc = etDesc;
    this.etExpirationTime = etExpirationTime;
    this.etPrice = etPrice;
    this.etProductName = etProductName;
    this.include = include;
    this.ivMap = ivMap;
    this.picRecycler = picRecycler;
    this.tagsView = tagsView;
    this.topLayout = topLayout;
    this.tvAddress = tvAddress;
    this.tvClass = tvClass;
    this.tvDesc = tvDesc;
    this.tvExpirationTime = tvExpirationTime;
    this.tvPic = tvPic;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMarketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters; the manual addView below then
    // needs a non-null parent whenever attachToParent is true, or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_market_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMarketProductBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Breaking out skips the return at the block's end, so control reaches the throw with id
    // naming the lookup that failed.
    missingId: {
      // Checks follow this order, so only the earliest absent view is reported; with et_price and
      // tv_send both missing, the message names et_price.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // The result is cast to the declared type on assignment, so a view with this id of a
      // different class throws ClassCastException instead of counting as missing.
      id = R.id.et_expirationTime;
      TextView etExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (etExpirationTime == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding always gets the found include
      // view.
      LayoutBaseBlackTopBarBinding binding_include = LayoutBaseBlackTopBarBinding.bind(include);

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.pic_recycler;
      RecyclerView picRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picRecycler == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root itself is cast here; if it is not
      // a RelativeLayout this throws ClassCastException before the remaining lookups run.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expirationTime;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Everything passed here has been found, so the constructor receives no nulls; rootView and
      // topLayout are the same view.
      return new ActivitySendMarketProductBinding((RelativeLayout) rootView, etAddress, etDesc,
          etExpirationTime, etPrice, etProductName, binding_include, ivMap, picRecycler, tagsView,
          topLayout, tvAddress, tvClass, tvDesc, tvExpirationTime, tvPic, tvPrice, tvProduct,
          tvSend);
    }
    // getResourceName turns the failed id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
