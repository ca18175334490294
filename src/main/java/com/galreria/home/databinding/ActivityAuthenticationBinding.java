/*
 * Holds typed references to the views of the activity_authentication layout, which has a
 * RelativeLayout root. The inflate overloads inflate the layout and pass it to bind. bind looks up
 * each required view in a fixed order, wraps the included top bar in its own binding, and throws
 * naming the first ID it cannot find.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.fentebex.core.databinding.LayoutBaseBlackTopBarBinding;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutBaseBlackTopBarBinding include;

  @NonNull
  public final RadioGroup radio;

  /**
   * Despite its name, this field is a RadioButton with ID radio_group; the RadioGroup itself is
   * the field radio.
   */
  @NonNull
  public final RadioButton radioGroup;

  @NonNull
  public final RadioButton radioPersonal;

  private ActivityAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutBaseBlackTopBarBinding include,
      @NonNull RadioGroup radio, @NonNull RadioButton radioGroup,
      @NonNull RadioButton radioPersonal) {
    this.rootView = rootView;
    this.container = container;
    this.include = include;
    this.radio = radio;
    this.radioGroup = radioGroup;
    this.radioPersonal = radioPersonal;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. With attachToParent
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched at each step, so a break out of this block leaves it pointing
    // at the missing view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is wrapped by LayoutBaseBlackTopBarBinding.bind, so callers reach the top
      // bar through the include field rather than a raw view.
      LayoutBaseBlackTopBarBinding binding_include = LayoutBaseBlackTopBarBinding.bind(include);

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioButton radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_personal;
      RadioButton radioPersonal = ViewBindings.findChildViewById(rootView, id);
      if (radioPersonal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A bind on a view of another type therefore fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new ActivityAuthenticationBinding((RelativeLayout) rootView, container,
          binding_include, radio, radioGroup, radioPersonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
