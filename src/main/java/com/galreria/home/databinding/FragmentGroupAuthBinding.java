/*
 * Binds the fragment_group_auth layout and exposes two EditTexts, two ImageViews and eight
 * TextViews under a ConstraintLayout root as typed final fields. inflate creates the layout and
 * hands the root to bind. bind resolves all twelve views by ID in declaration order and constructs
 * the binding only when every one exists; otherwise it throws with the first missing resource
 * name.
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
 * Binds every view ID that FragmentPersonAuthBinding binds, plus four enterprise TextViews.
 */
public final class FragmentGroupAuthBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout.
   */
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
  public final TextView tvEnterpriseIndustry;

  @NonNull
  public final TextView tvEnterpriseIndustryTitle;

  @NonNull
  public final TextView tvEnterpriseSize;

  @NonNull
  public final TextView tvEnterpriseSizeTitle;

  @NonNull
  public final TextView tvIdnum;

  @NonNull
  public final TextView tvIdphoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentGroupAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auditStatus, @NonNull EditText etIdnum, @NonNull EditText etName,
      @NonNull ImageView ivIdphoto, @NonNull TextView tvEnterpriseIndustry,
      @NonNull TextView tvEnterpriseIndustryTitle, @NonNull TextView tvEnterpriseSize,
      @NonNull TextView tvEnterpriseSizeTitle, @NonNull TextView tvIdnum,
      @NonNull TextView tvIdphoto, @NonNull TextView tvName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.auditStatus = auditStatus;
    this.etIdnum = etIdnum;
    this.etName = etName;
    this.ivIdphoto = ivIdphoto;
    this.tvEnterpriseIndustry = tvEnterpriseIndustry;
    this.tvEnterpriseIndustryTitle = tvEnterpriseIndustryTitle;
    this.tvEnterpriseSize = tvEnterpriseSize;
    this.tvEnterpriseSizeTitle = tvEnterpriseSizeTitle;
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
  public static FragmentGroupAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root. Attaching is left to the
    // check below, and bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_group_auth, parent, false);
    if (attachToParent) {
      // addView is called on parent here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id naming that view.
    // Success returns from inside the block, so the code after it runs only on failure.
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

      // Enterprise views are checked after the inputs and images. For example, if
      // tv_enterpriseSize is missing while all earlier IDs exist, id ends as
      // R.id.tv_enterpriseSize and the later views are not checked.
      id = R.id.tv_enterpriseIndustry;
      TextView tvEnterpriseIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseIndustry == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseIndustry_title;
      TextView tvEnterpriseIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseIndustryTitle == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseSize;
      TextView tvEnterpriseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseSize == null) {
        break missingId;
      }

      id = R.id.tv_enterpriseSize_title;
      TextView tvEnterpriseSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseSizeTitle == null) {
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

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentGroupAuthBinding((ConstraintLayout) rootView, auditStatus, etIdnum, etName,
          ivIdphoto, tvEnterpriseIndustry, tvEnterpriseIndustryTitle, tvEnterpriseSize,
          tvEnterpriseSizeTitle, tvIdnum, tvIdphoto, tvName, tvSend);
    }
    // Turns the int ID into its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
