/*
 * Binds the settings layout to typed fields: five BaseLinearLayout rows, a title bar and an exit
 * text view under a LinearLayout root. Both inflate overloads inflate the activity_setting layout
 * and pass its root to bind, which is also the entry point for a view inflated elsewhere. bind
 * checks the seven children in a fixed order. It either returns an instance whose fields are all
 * non-null, or throws NullPointerException naming the first child it could not find.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.alveren.scm.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseLinearLayout llAboutUs;

  @NonNull
  public final BaseLinearLayout llAgreePolicy;

  @NonNull
  public final BaseLinearLayout llPrivacy;

  @NonNull
  public final BaseLinearLayout llThirdOrder;

  @NonNull
  public final BaseLinearLayout llUserInfoOrder;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvExit;

  /**
   * Private, so the only way to get an instance is through bind, after all seven views are found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLinearLayout llAboutUs, @NonNull BaseLinearLayout llAgreePolicy,
      @NonNull BaseLinearLayout llPrivacy, @NonNull BaseLinearLayout llThirdOrder,
      @NonNull BaseLinearLayout llUserInfoOrder, @NonNull TitleBar titleBar,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llAgreePolicy = llAgreePolicy;
    this.llPrivacy = llPrivacy;
    this.llThirdOrder = llThirdOrder;
    this.llUserInfoOrder = llUserInfoOrder;
    this.titleBar = titleBar;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // The root is added after inflation rather than by the inflater, so bind always runs on the
      // layout's own root instead of on the parent. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Each find searches rootView's descendants, checked from ll_about_us through tv_exit. With
    // ll_privacy and tv_exit both absent, the error names ll_privacy.
    missingId: {
      id = R.id.ll_about_us;
      BaseLinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_agree_policy;
      BaseLinearLayout llAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llAgreePolicy == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      BaseLinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_third_order;
      BaseLinearLayout llThirdOrder = ViewBindings.findChildViewById(rootView, id);
      if (llThirdOrder == null) {
        break missingId;
      }

      id = R.id.ll_user_info_order;
      BaseLinearLayout llUserInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, llAboutUs, llAgreePolicy,
          llPrivacy, llThirdOrder, llUserInfoOrder, titleBar, tvExit);
    }
    // getResourceName maps the stored int back to its resource name so the message is readable. It
    // throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
