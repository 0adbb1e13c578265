/*
 * Inflates or wraps the activity_one_key_login layout and exposes its LinearLayout root and six
 * child views, including a PolicyAgreementView, as final fields. The inflate overloads build the
 * view tree and hand it to bind. bind verifies every required id before the constructor runs, so a
 * binding is either complete or not created at all.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.scm.R;
import com.alveren.scm.ui.widget.PolicyAgreementView;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so binding a view whose root
   * is another type throws ClassCastException once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PolicyAgreementView pavPolicy;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhone;

  private ActivityOneKeyLoginBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView ivClose, @NonNull PolicyAgreementView pavPolicy,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvOtherLogin, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.button = button;
    this.ivClose = ivClose;
    this.pavPolicy = pavPolicy;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the parent's layout params apply while
    // keeping the returned view the layout root; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run button, iv_close, pav_policy, tv_one_key_login, tv_other_login, tv_phone; a null
    // result jumps past the return with id still set to the failing one.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pav_policy;
      PolicyAgreementView pavPolicy = ViewBindings.findChildViewById(rootView, id);
      if (pavPolicy == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityOneKeyLoginBinding((LinearLayout) rootView, button, ivClose, pavPolicy,
          tvOneKeyLogin, tvOtherLogin, tvPhone);
    }
    // Example: if only tv_phone is absent, the first five lookups succeed, id is R.id.tv_phone,
    // and the NullPointerException message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
