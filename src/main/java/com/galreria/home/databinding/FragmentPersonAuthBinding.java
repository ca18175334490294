/*
 * Binds the fragment_person_auth layout and exposes two EditTexts, two ImageViews and four
 * TextViews under a ConstraintLayout root as typed final fields. inflate builds the layout and
 * passes its root to bind, which looks up all eight views by ID in field order. bind returns an
 * instance only when each view is found; on the first miss it throws NullPointerException with
 * that view's resource name.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;

/**
 * Each of its eight view IDs is also bound by FragmentGroupAuthBinding.
 */
public final class FragmentPersonAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auditStatus;

  @NonNull
  public final EditText etIdnum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdphoto;

  @NonNull
  public final TextView tvIdnum;

  @NonNull
  public final TextView tvIdphoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private FragmentPersonAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auditStatus, @NonNull EditText etIdnum, @NonNull EditText etName,
      @NonNull ImageView ivIdphoto, @NonNull TextView tvIdnum, @NonNull TextView tvIdphoto,
      @NonNull TextView tvName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.auditStatus = auditStatus;
    this.etIdnum = etIdnum;
    this.etName = etName;
    this.ivIdphoto = ivIdphoto;
    this.tvIdnum = tvIdnum;
    this.tvIdphoto = tvIdphoto;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so the result is the layout
    // root even when a parent is passed. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; with et_name missing, id is left as
    // R.id.et_name and iv_idphoto onward are never searched.
    missingId: {
      id = R.id.audit_status;
      ImageView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.et_idnum;
      EditText etIdnum = ViewBindings.findChildViewById(rootView, id);
      if (etIdnum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_idphoto;
      ImageView ivIdphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdphoto == null) {
        break missingId;
      }

      id = R.id.tv_idnum;
      TextView tvIdnum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdnum == null) {
        break missingId;
      }

      id = R.id.tv_idphoto;
      TextView tvIdphoto = ViewBindings.findChildViewById(rootView, id);
      if (tvIdphoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes a ConstraintLayout root.
      return new FragmentPersonAuthBinding((ConstraintLayout) rootView, auditStatus, etIdnum, etName,
          ivIdphoto, tvIdnum, tvIdphoto, tvName, tvSend);
    }
    // Resolves the failing ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
