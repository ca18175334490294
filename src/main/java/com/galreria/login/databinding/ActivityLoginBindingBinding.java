/*
 * View binding for the R.layout.activity_login_binding layout. inflate builds the view tree, and
 * bind looks up each required child by ID and hands them to the private constructor. The resulting
 * object exposes the children as final fields, and getRoot returns the layout's ConstraintLayout
 * root. If any child is missing from the tree, bind throws before an instance exists, so every
 * field of a built instance is non-null.
 */
package com.galreria.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.login.R;
import com.fentebex.core.widget.EditTextBox;

public final class ActivityLoginBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditTextBox etPhone;

  @NonNull
  public final EditTextBox etVerifyCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityLoginBindingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull EditTextBox etPhone, @NonNull EditTextBox etVerifyCode, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvAgreement, @NonNull TextView tvLogin,
      @NonNull TextView tvSendVerifyCode, @NonNull TextView tvTips,
      @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.check = check;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvTips = tvTips;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attachment always happens through the
    // explicit addView below, so attachToParent alone decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.activity_login_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child. Children are searched in
   * declaration order, so a tree missing several of them reports only the earliest.
   */
  @NonNull
  public static ActivityLoginBindingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id pointing at the view that was not found. The block ends in a return, so reaching
    // the code after it always means a failure.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextBox etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verifyCode;
      EditTextBox etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code;
      TextView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityLoginBindingBinding((ConstraintLayout) rootView, check, etPhone,
          etVerifyCode, ivClose, linearLayout, tvAgreement, tvLogin, tvSendVerifyCode, tvTips,
          tvWelcomeTitle);
    }
    // Turns the numeric ID into its resource name, such as com.galreria.login:id/tv_login, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
