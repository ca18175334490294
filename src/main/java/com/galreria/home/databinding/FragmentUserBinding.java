/*
 * Gives typed access to the views of the fragment_user layout. Both inflate overloads inflate
 * R.layout.fragment_user and pass the root to bind. bind looks up 39 required child views by id,
 * one after another. If all are found, it hands them to the private constructor; if not, it throws
 * with the resource name of the first id it could not find. Because instances come only from bind,
 * every public field is non-null once an object exists. The root view must be a FrameLayout, since
 * bind casts it to one.
 */
package com.galreria.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galreria.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references to views that live in the inflated tree, so a binding is only meaningful while
 * that tree is in use; the fields are final and cannot be reassigned after construction.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind stores the view it was given after
   * casting it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final TextView aboutName;

  @NonNull
  public final ImageView arrowAbout;

  @NonNull
  public final ImageView arrowAuth;

  @NonNull
  public final ImageView arrowClear;

  @NonNull
  public final ImageView arrowPrivate;

  @NonNull
  public final ImageView arrowXieyi;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final TextView authName;

  @NonNull
  public final ConstraintLayout clearLayout;

  @NonNull
  public final TextView clearName;

  @NonNull
  public final ConstraintLayout collectC;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView headAuthName;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView iconAbout;

  @NonNull
  public final ImageView iconAuth;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final ImageView iconPrivate;

  @NonNull
  public final ImageView iconXieyi;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImg1;

  @NonNull
  public final ImageView itemImg2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemName1;

  @NonNull
  public final TextView itemName2;

  @NonNull
  public final ConstraintLayout likeC;

  /**
   * Declared as a plain View because nothing from a subclass is needed for the view with id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout privateLayout;

  @NonNull
  public final TextView privateName;

  @NonNull
  public final ConstraintLayout publishC;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang library, so the view with id
   * srl_list must be an instance of it or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final LinearLayout topAuthLayout;

  /**
   * Despite its name this field is a TextView, matching the type bind casts the top_layout view
   * to.
   */
  @NonNull
  public final TextView topLayout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout xieyiLayout;

  @NonNull
  public final TextView xieyiName;

  /**
   * Private, so the only caller is bind, which passes views it has already checked for null.
   * Parameters are positional: adding or removing a view means changing the field, this parameter
   * list, the assignment below and the argument list in bind at the same position, or views land
   * in the wrong fields.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout aboutLayout, @NonNull TextView aboutName,
      @NonNull ImageView arrowAbout, @NonNull ImageView arrowAuth, @NonNull ImageView arrowClear,
      @NonNull ImageView arrowPrivate, @NonNull ImageView arrowXieyi,
      @NonNull ConstraintLayout authLayout, @NonNull TextView authName,
      @NonNull ConstraintLayout clearLayout, @NonNull TextView clearName,
      @NonNull ConstraintLayout collectC, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView headAuthName, @NonNull ImageView headerImg, @NonNull ImageView iconAbout,
      @NonNull ImageView iconAuth, @NonNull ImageView iconClear, @NonNull ImageView iconPrivate,
      @NonNull ImageView iconXieyi, @NonNull ImageView itemImg, @NonNull ImageView itemImg1,
      @NonNull ImageView itemImg2, @NonNull TextView itemName, @NonNull TextView itemName1,
      @NonNull TextView itemName2, @NonNull ConstraintLayout likeC, @NonNull View line,
      @NonNull ConstraintLayout privateLayout, @NonNull TextView privateName,
      @NonNull ConstraintLayout publishC, @NonNull SmartRefreshLayout srlList,
      @NonNull LinearLayout topAuthLayout, @NonNull TextView topLayout,
      @NonNull TextView tvLogout, @NonNull ImageView userBg, @NonNull TextView userName,
      @NonNull ConstraintLayout xieyiLayout, @NonNull TextView xieyiName) {
    // Each assignment keeps the reference passed in, so the fields point at the live views in the
    // tree and not at copies.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutName = aboutName;
    this.arrowAbout = arrowAbout;
    this.arrowAuth = arrowAuth;
    this.arrowClear = arrowClear;
    this.arrowPrivate = arrowPrivate;
    this.arrowXieyi = arrowXieyi;
    this.authLayout = authLayout;
    this.authName = authName;
    this.clearLayout = clearLayout;
    this.clearName = clearName;
    this.collectC = collectC;
    this.constraintLayout = constraintLayout;
    this.headAuthName = headAuthName;
    this.headerImg = headerImg;
    this.iconAbout = iconAbout;
    this.iconAuth = iconAuth;
    this.iconClear = iconClear;
    this.iconPrivate = iconPrivate;
    this.iconXieyi = iconXieyi;
    this.itemImg = itemImg;
    this.itemImg1 = itemImg1;
    this.itemImg2 = itemImg2;
    this.itemName = itemName;
    this.itemName1 = itemName1;
    this.itemName2 = itemName2;
    this.likeC = likeC;
    this.line = line;
    this.privateLayout = privateLayout;
    this.privateName = privateName;
    this.publishC = publishC;
    this.srlList = srlList;
    this.topAuthLayout = topAuthLayout;
    this.topLayout = topLayout;
    this.tvLogout = tvLogout;
    this.userBg = userBg;
    this.userName = userName;
    this.xieyiLayout = xieyiLayout;
    this.xieyiName = xieyiName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to derive layout parameters from, and
    // with false nothing is attached; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still lets it build layout parameters for the root, and attaching is done by hand
    // below so that inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The root is added before bind runs, so it stays in the parent even if
    // bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every field is filled by bind, so both inflate paths check for missing views the same way.
    return bind(root);
  }

  /**
   * Usable on any view already built from this layout, not only one from inflate. The lookups
   * search below rootView, and each result is cast to the type of the local it is assigned to, so
   * a view of the wrong type throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    // The label shares its name with the String local declared after the block; Java keeps labels
    // and variables in separate namespaces, so the two do not clash.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the right view.
      // The lookups run in a fixed order, so when several views are absent only the first is
      // named. For example, if both line and srl_list are missing, the block stops at R.id.line
      // and the message names line.
      id = R.id.about_layout;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.about_name;
      TextView aboutName = ViewBindings.findChildViewById(rootView, id);
      if (aboutName == null) {
        break missingId;
      }

      id = R.id.arrow_about;
      ImageView arrowAbout = ViewBindings.findChildViewById(rootView, id);
      if (arrowAbout == null) {
        break missingId;
      }

      id = R.id.arrow_auth;
      ImageView arrowAuth = ViewBindings.findChildViewById(rootView, id);
      if (arrowAuth == null) {
        break missingId;
      }

      id = R.id.arrow_clear;
      ImageView arrowClear = ViewBindings.findChildViewById(rootView, id);
      if (arrowClear == null) {
        break missingId;
      }

      id = R.id.arrow_private;
      ImageView arrowPrivate = ViewBindings.findChildViewById(rootView, id);
      if (arrowPrivate == null) {
        break missingId;
      }

      id = R.id.arrow_xieyi;
      ImageView arrowXieyi = ViewBindings.findChildViewById(rootView, id);
      if (arrowXieyi == null) {
        break missingId;
      }

      id = R.id.auth_layout;
      ConstraintLayout authLayout = ViewBindings.findChildViewById(rootView, id);
      if (authLayout == null) {
        break missingId;
      }

      id = R.id.auth_name;
      TextView authName = ViewBindings.findChildViewById(rootView, id);
      if (authName == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      ConstraintLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.clear_name;
      TextView clearName = ViewBindings.findChildViewById(rootView, id);
      if (clearName == null) {
        break missingId;
      }

      id = R.id.collect_c;
      ConstraintLayout collectC = ViewBindings.findChildViewById(rootView, id);
      if (collectC == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.head_auth_name;
      TextView headAuthName = ViewBindings.findChildViewById(rootView, id);
      if (headAuthName == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.icon_about;
      ImageView iconAbout = ViewBindings.findChildViewById(rootView, id);
      if (iconAbout == null) {
        break missingId;
      }

      id = R.id.icon_auth;
      ImageView iconAuth = ViewBindings.findChildViewById(rootView, id);
      if (iconAuth == null) {
        break missingId;
      }

      id = R.id.icon_clear;
      ImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.icon_private;
      ImageView iconPrivate = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivate == null) {
        break missingId;
      }

      id = R.id.icon_xieyi;
      ImageView iconXieyi = ViewBindings.findChildViewById(rootView, id);
      if (iconXieyi == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemImg1;
      ImageView itemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.itemImg2;
      ImageView itemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemName1;
      TextView itemName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemName1 == null) {
        break missingId;
      }

      id = R.id.itemName2;
      TextView itemName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemName2 == null) {
        break missingId;
      }

      id = R.id.like_c;
      ConstraintLayout likeC = ViewBindings.findChildViewById(rootView, id);
      if (likeC == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.private_layout;
      ConstraintLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLayout == null) {
        break missingId;
      }

      id = R.id.private_name;
      TextView privateName = ViewBindings.findChildViewById(rootView, id);
      if (privateName == null) {
        break missingId;
      }

      id = R.id.publish_c;
      ConstraintLayout publishC = ViewBindings.findChildViewById(rootView, id);
      if (publishC == null) {
        break missingId;
      }

      // If the srl_list view exists but is not a SmartRefreshLayout, this assignment throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.top_auth_layout;
      LinearLayout topAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAuthLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.user_bg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.xieyi_layout;
      ConstraintLayout xieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLayout == null) {
        break missingId;
      }

      id = R.id.xieyi_name;
      TextView xieyiName = ViewBindings.findChildViewById(rootView, id);
      if (xieyiName == null) {
        break missingId;
      }

      // This point is reached only after all 39 lookups succeed. The cast of rootView to
      // FrameLayout happens here, so a root of any other type fails with ClassCastException even
      // though every child was found.
      return new FragmentUserBinding((FrameLayout) rootView, aboutLayout, aboutName, arrowAbout,
          arrowAuth, arrowClear, arrowPrivate, arrowXieyi, authLayout, authName, clearLayout,
          clearName, collectC, constraintLayout, headAuthName, headerImg, iconAbout, iconAuth,
          iconClear, iconPrivate, iconXieyi, itemImg, itemImg1, itemImg2, itemName, itemName1,
          itemName2, likeC, line, privateLayout, privateName, publishC, srlList, topAuthLayout,
          topLayout, tvLogout, userBg, userName, xieyiLayout, xieyiName);
    }
    // This line is reached only through a break, with id set to the id that was not found. The
    // name takes the package:type/entry form, for example "com.galreria.home:id/srl_list".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
