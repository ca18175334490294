/*
 * Binds the job-details layout to typed references for its section containers, top bar, company
 * image, map area, tag flow and many text fields. inflate builds the tree from the layout
 * resource, and bind resolves twenty-one children by id in a fixed order. It builds the binding
 * only when all are present and otherwise throws with the first absent id. The root itself becomes
 * both rootView and topLayout, and all fields are final, so the binding is filled once and then
 * only read.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseBlackTopBarBinding;
import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it and topLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a ConstraintLayout; a view of another class under address_layout makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout fuliLayout;

  /**
   * Nested binding for the included black top bar, created from the include root by that binding's
   * bind.
   */
  @NonNull
  public final LayoutBaseBlackTopBarBinding include;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ConstraintLayout jobBaseLayout;

  /**
   * A RelativeLayout found by id, separate from the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TagFlowLayout tagsView;

  /**
   * Not found by id: bind casts the root to RelativeLayout and stores it here.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Declared as ScrollTextView, so the view at tv_address must be of that class.
   */
  @NonNull
  public final ScrollTextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyMsg;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFuliTitle;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvSalary;

  /**
   * Private, so the only instances are those bind builds after all twenty-one lookups succeed.
   */
  private ActivityJobDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout descLayout,
      @NonNull ConstraintLayout fuliLayout, @NonNull LayoutBaseBlackTopBarBinding include,
      @NonNull ImageView ivCompany, @NonNull ConstraintLayout jobBaseLayout,
      @NonNull RelativeLayout mapLayout, @NonNull TagFlowLayout tagsView,
      @NonNull RelativeLayout topLayout, @NonNull ScrollTextView tvAddress,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCall, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyMsg, @NonNull TextView tvContacts, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvDescTitle, @NonNull TextView tvDistance,
      @NonNull TextView tvFuliTitle, @NonNull TextView tvJobName, @NonNull TextView tvSalary) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.descLayout = descLayout;
    this.fuliLayout = fuliLayout;
    this.include = include;
    this.ivCompany = ivCompany;
    this.jobBaseLayout = jobBaseLayout;
    this.mapLayout = mapLayout;
    this.tagsView = tagsView;
    this.topLayout = topLayout;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCall = tvCall;
    this.tvCompany = tvCompany;
    this.tvCompanyMsg = tvCompanyMsg;
    this.tvContacts = tvContacts;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvDistance = tvDistance;
    this.tvFuliTitle = tvFuliTitle;
    this.tvJobName = tvJobName;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own view; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // Any missing view jumps to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing one; if both
    // tv_call and tv_salary are absent, tv_call is reported because it is checked earlier.
    missingId: {
      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.fuli_layout;
      ConstraintLayout fuliLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuliLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View and handed to the nested binding's bind instead of being stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseBlackTopBarBinding binding_include = LayoutBaseBlackTopBarBinding.bind(include);

      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.job_base_layout;
      ConstraintLayout jobBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobBaseLayout == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so the root is reused by cast; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      id = R.id.tv_address;
      ScrollTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case, such as tv_addressTitle; each lookup must use
      // exactly that resource name.
      id = R.id.tv_addressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_msg;
      TextView tvCompanyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMsg == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_descTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fuliTitle;
      TextView tvFuliTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuliTitle == null) {
        break missingId;
      }

      id = R.id.tv_jobName;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      // Argument order must match the constructor's; many are TextViews, so a swapped pair would
      // compile yet attach the wrong views.
      return new ActivityJobDetailsBinding((RelativeLayout) rootView, addressLayout, descLayout,
          fuliLayout, binding_include, ivCompany, jobBaseLayout, mapLayout, tagsView, topLayout,
          tvAddress, tvAddressTitle, tvCall, tvCompany, tvCompanyMsg, tvContacts, tvDate, tvDesc,
          tvDescTitle, tvDistance, tvFuliTitle, tvJobName, tvSalary);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
