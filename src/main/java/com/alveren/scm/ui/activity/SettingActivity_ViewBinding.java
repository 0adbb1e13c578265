/*
 * Binds SettingActivity's title bar and rows and routes debounced clicks on six ids to
 * onViewClicked(View). Three clickable views are stored in activity fields. The privacy,
 * personal-information and third-party rows have no field and are looked up only to attach the
 * listener. Every clicked view is kept here so unbind can detach all six listeners after nulling
 * the four activity fields; unbind may run only once.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.alveren.scm.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llAgreePolicyView;

  private View llAboutUsView;

  private View tvExitView;

  private View llPrivacyView;

  private View llUserInfoOrderView;

  private View llThirdOrderView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Each required lookup throws with the quoted description when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
    target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", BaseLinearLayout.class);
    llAgreePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", BaseLinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because this row has no field, but a missing id still
    // fails binding.
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_order, "method 'onViewClicked'");
    llUserInfoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_third_order, "method 'onViewClicked'");
    llThirdOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared before anything else, so a repeat unbind throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llAgreePolicy = null;
    target.llAboutUs = null;
    target.tvExit = null;

    // All six listeners are detached, including the three rows that have no activity field.
    llAgreePolicyView.setOnClickListener(null);
    llAgreePolicyView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    llUserInfoOrderView.setOnClickListener(null);
    llUserInfoOrderView = null;
    llThirdOrderView.setOnClickListener(null);
    llThirdOrderView = null;
  }
}
