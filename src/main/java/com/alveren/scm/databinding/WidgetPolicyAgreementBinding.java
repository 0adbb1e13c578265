/*
 * Maps the widget_policy_agreement layout to typed fields: an ImageView, two TextViews and
 * llAgreePolicy. bind looks up three children by id. llAgreePolicy is taken from the root itself,
 * so that field and getRoot() return the same LinearLayout. Both inflate overloads end in bind.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.scm.R;

public final class WidgetPolicyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreePolicy;

  /**
   * This is the same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llAgreePolicy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPolicy;

  private WidgetPolicyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreePolicy, @NonNull LinearLayout llAgreePolicy,
      @NonNull TextView tvAgreement, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.ivAgreePolicy = ivAgreePolicy;
    this.llAgreePolicy = llAgreePolicy;
    this.tvAgreement = tvAgreement;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind gets the layout root, which
    // llAgreePolicy is taken from.
    View root = inflater.inflate(R.layout.widget_policy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPolicyAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The checked ids are iv_agree_policy, tv_agreement and tv_policy, in that order. With only
    // tv_policy absent, the first two pass and the message names tv_policy.
    missingId: {
      id = R.id.iv_agree_policy;
      ImageView ivAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreePolicy == null) {
        break missingId;
      }

      // No lookup happens for this field. It is the root cast to LinearLayout, so it can never be
      // the id named in the missing-view error.
      LinearLayout llAgreePolicy = (LinearLayout) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      return new WidgetPolicyAgreementBinding((LinearLayout) rootView, ivAgreePolicy,
          llAgreePolicy, tvAgreement, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
