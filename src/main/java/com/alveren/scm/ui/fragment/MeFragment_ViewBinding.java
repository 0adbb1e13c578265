/*
 * Looks up thirteen views in the given root view, stores each in the matching MeFragment field,
 * and routes clicks on twelve of them to the fragment's single onClick(View) method through
 * debounced listeners. The constructor does all lookups at once and fails straight away if any id
 * is missing or has the wrong class, so a broken layout shows up here rather than as a null field
 * later. The class keeps the fragment and every clickable view as state until unbind. unbind
 * clears the fragment fields, detaches the listeners and drops its own view references, and each
 * instance can be unbound only once.
 */
package com.alveren.scm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.WidgetMine;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private MeFragment target;

  /**
   * Each of these View fields keeps a clickable view only so unbind can remove its click listener.
   * refreshLayout gets no listener and so has no such field.
   */
  private View ivPortraitView;

  private View tvNameView;

  private View tvUserTypeView;

  private View wmChangeTypeView;

  private View wmFactoryInfoView;

  private View wmLogisticsManageView;

  private View wmBossManageView;

  private View wmStaffManageView;

  private View wmSettingView;

  private View wmContactUsView;

  private View wmFeddbackView;

  private View wmCarManageView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onClick'");
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", RoundImageView.class);
    ivPortraitView = view;
    // The debouncing listener ignores further clicks until the main loop has run once after the
    // previous click, then calls doClick. Every clickable view here forwards to the same
    // target.onClick and passes the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onClick'");
    target.tvUserType = Utils.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    tvUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_change_type, "field 'wmChangeType' and method 'onClick'");
    target.wmChangeType = Utils.castView(view, R.id.wm_change_type, "field 'wmChangeType'", WidgetMine.class);
    wmChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_factory_info, "field 'wmFactoryInfo' and method 'onClick'");
    target.wmFactoryInfo = Utils.castView(view, R.id.wm_factory_info, "field 'wmFactoryInfo'", WidgetMine.class);
    wmFactoryInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_logistics_manage, "field 'wmLogisticsManage' and method 'onClick'");
    target.wmLogisticsManage = Utils.castView(view, R.id.wm_logistics_manage, "field 'wmLogisticsManage'", WidgetMine.class);
    wmLogisticsManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_boss_manage, "field 'wmBossManage' and method 'onClick'");
    target.wmBossManage = Utils.castView(view, R.id.wm_boss_manage, "field 'wmBossManage'", WidgetMine.class);
    wmBossManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_staff_manage, "field 'wmStaffManage' and method 'onClick'");
    target.wmStaffManage = Utils.castView(view, R.id.wm_staff_manage, "field 'wmStaffManage'", WidgetMine.class);
    wmStaffManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_setting, "field 'wmSetting' and method 'onClick'");
    target.wmSetting = Utils.castView(view, R.id.wm_setting, "field 'wmSetting'", WidgetMine.class);
    wmSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_contact_us, "field 'wmContactUs' and method 'onClick'");
    target.wmContactUs = Utils.castView(view, R.id.wm_contact_us, "field 'wmContactUs'", WidgetMine.class);
    wmContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_feddback, "field 'wmFeddback' and method 'onClick'");
    target.wmFeddback = Utils.castView(view, R.id.wm_feddback, "field 'wmFeddback'", WidgetMine.class);
    wmFeddbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up and cast in one step because no listener is attached to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.wm_car_manage, "field 'wmCarManage' and method 'onClick'");
    target.wmCarManage = Utils.castView(view, R.id.wm_car_manage, "field 'wmCarManage'", WidgetMine.class);
    wmCarManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Because this.target is nulled first, a repeat call throws IllegalStateException. Removing the
   * listeners matters because each anonymous listener captures the fragment, so a view still
   * holding one would keep the fragment reachable after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local copy, since this.target is already null by this point.
    target.ivPortrait = null;
    target.tvName = null;
    target.tvUserType = null;
    target.wmChangeType = null;
    target.wmFactoryInfo = null;
    target.wmLogisticsManage = null;
    target.wmBossManage = null;
    target.wmStaffManage = null;
    target.wmSetting = null;
    target.wmContactUs = null;
    target.wmFeddback = null;
    target.refreshLayout = null;
    target.wmCarManage = null;

    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvUserTypeView.setOnClickListener(null);
    tvUserTypeView = null;
    wmChangeTypeView.setOnClickListener(null);
    wmChangeTypeView = null;
    wmFactoryInfoView.setOnClickListener(null);
    wmFactoryInfoView = null;
    wmLogisticsManageView.setOnClickListener(null);
    wmLogisticsManageView = null;
    wmBossManageView.setOnClickListener(null);
    wmBossManageView = null;
    wmStaffManageView.setOnClickListener(null);
    wmStaffManageView = null;
    wmSettingView.setOnClickListener(null);
    wmSettingView = null;
    wmContactUsView.setOnClickListener(null);
    wmContactUsView = null;
    wmFeddbackView.setOnClickListener(null);
    wmFeddbackView = null;
    wmCarManageView.setOnClickListener(null);
    wmCarManageView = null;
  }
}
