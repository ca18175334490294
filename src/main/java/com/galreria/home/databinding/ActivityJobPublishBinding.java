/*
 * View binding for the job publishing form. inflate creates the layout, and bind looks up every
 * required child view by ID, failing fast with the name of the first one missing. The fields give
 * typed access to the seven text inputs, the map icon, the tag layout, the send button and the
 * nested top bar binding. Instances come only from bind, which checks every lookup before
 * construction, so no view field is null.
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

import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseBlackTopBarBinding;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

/**
 * activity_job_publish: the form for publishing or editing a job, under the black top bar.
 */
public final class ActivityJobPublishBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etJobName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSalary;

  @NonNull
  public final EditText etWelfare;

  /**
   * Nested binding for the included top bar, built from the view whose ID is include.
   */
  @NonNull
  public final LayoutBaseBlackTopBarBinding include;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TagFlowLayout tagsView;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private ActivityJobPublishBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etContact, @NonNull EditText etDesc, @NonNull EditText etJobName,
      @NonNull EditText etPhone, @NonNull EditText etSalary, @NonNull EditText etWelfare,
      @NonNull LayoutBaseBlackTopBarBinding include, @NonNull ImageView ivMap,
      @NonNull TagFlowLayout tagsView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.etJobName = etJobName;
    this.etPhone = etPhone;
    this.etSalary = etSalary;
    this.etWelfare = etWelfare;
    this.include = include;
    this.ivMap = ivMap;
    this.tagsView = tagsView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_publish, parent, false);
    // Attaching here, after inflating with attachToRoot false, keeps root pointing at the layout's
    // own root view; inflating with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPublishBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the failure branch names the first missing view in this
    // order.
    int id;
    // A labelled block: each failed lookup breaks out to the exception below, and only a full pass
    // reaches the return.
    missingId: {
      id = R.id.et_address;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_jobName;
      EditText etJobName = ViewBindings.findChildViewById(rootView, id);
      if (etJobName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_salary;
      EditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      id = R.id.et_welfare;
      EditText etWelfare = ViewBindings.findChildViewById(rootView, id);
      if (etWelfare == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, because the included layout's binding gets its typed views from it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include checks the top bar's own children, so a failure there is reported with
      // that layout's missing ID, not include.
      LayoutBaseBlackTopBarBinding binding_include = LayoutBaseBlackTopBarBinding.bind(include);

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type.
      return new ActivityJobPublishBinding((RelativeLayout) rootView, etAddress, etContact, etDesc,
          etJobName, etPhone, etSalary, etWelfare, binding_include, ivMap, tagsView, tvSend);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a name of the
    // form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it also passes straight out of inflate without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
