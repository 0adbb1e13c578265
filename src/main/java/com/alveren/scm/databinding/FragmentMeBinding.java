/*
 * Holds typed references into the fragment_me layout. The inflate methods build that tree and hand
 * its root to bind, which looks up thirteen required child views in a fixed order: a portrait
 * image, a refresh layout, two text views and nine WidgetMine entries. It returns them with the
 * FrameLayout root. If any lookup fails, bind throws a NullPointerException naming the missing id
 * instead of returning a partial binding, so every public field of an instance is non-null.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.WidgetMine;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final WidgetMine wmBossManage;

  @NonNull
  public final WidgetMine wmCarManage;

  @NonNull
  public final WidgetMine wmChangeType;

  @NonNull
  public final WidgetMine wmContactUs;

  @NonNull
  public final WidgetMine wmFactoryInfo;

  @NonNull
  public final WidgetMine wmFeddback;

  @NonNull
  public final WidgetMine wmLogisticsManage;

  @NonNull
  public final WidgetMine wmSetting;

  @NonNull
  public final WidgetMine wmStaffManage;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check there.
   */
  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivPortrait,
      @NonNull MySwipeRefreshLayout refreshLayout, @NonNull TextView tvName,
      @NonNull TextView tvUserType, @NonNull WidgetMine wmBossManage,
      @NonNull WidgetMine wmCarManage, @NonNull WidgetMine wmChangeType,
      @NonNull WidgetMine wmContactUs, @NonNull WidgetMine wmFactoryInfo,
      @NonNull WidgetMine wmFeddback, @NonNull WidgetMine wmLogisticsManage,
      @NonNull WidgetMine wmSetting, @NonNull WidgetMine wmStaffManage) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvUserType = tvUserType;
    this.wmBossManage = wmBossManage;
    this.wmCarManage = wmCarManage;
    this.wmChangeType = wmChangeType;
    this.wmContactUs = wmContactUs;
    this.wmFactoryInfo = wmFactoryInfo;
    this.wmFeddback = wmFeddback;
    this.wmLogisticsManage = wmLogisticsManage;
    this.wmSetting = wmSetting;
    this.wmStaffManage = wmStaffManage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding's View return to FrameLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attaching is done separately so
    // the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each lookup sets id first, so the exception below names exactly the view that broke out;
    // e.g. a layout lacking wm_contact_us fails on the eighth lookup, after the four views and
    // three WidgetMine entries before it were found.
    missingId: {
      id = R.id.iv_portrait;
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // The search is limited to rootView's tree, so the same refresh_layout id used by the other
      // fragments' bindings does not clash here.
      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.wm_boss_manage;
      WidgetMine wmBossManage = ViewBindings.findChildViewById(rootView, id);
      if (wmBossManage == null) {
        break missingId;
      }

      id = R.id.wm_car_manage;
      WidgetMine wmCarManage = ViewBindings.findChildViewById(rootView, id);
      if (wmCarManage == null) {
        break missingId;
      }

      id = R.id.wm_change_type;
      WidgetMine wmChangeType = ViewBindings.findChildViewById(rootView, id);
      if (wmChangeType == null) {
        break missingId;
      }

      id = R.id.wm_contact_us;
      WidgetMine wmContactUs = ViewBindings.findChildViewById(rootView, id);
      if (wmContactUs == null) {
        break missingId;
      }

      id = R.id.wm_factory_info;
      WidgetMine wmFactoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (wmFactoryInfo == null) {
        break missingId;
      }

      id = R.id.wm_feddback;
      WidgetMine wmFeddback = ViewBindings.findChildViewById(rootView, id);
      if (wmFeddback == null) {
        break missingId;
      }

      id = R.id.wm_logistics_manage;
      WidgetMine wmLogisticsManage = ViewBindings.findChildViewById(rootView, id);
      if (wmLogisticsManage == null) {
        break missingId;
      }

      id = R.id.wm_setting;
      WidgetMine wmSetting = ViewBindings.findChildViewById(rootView, id);
      if (wmSetting == null) {
        break missingId;
      }

      id = R.id.wm_staff_manage;
      WidgetMine wmStaffManage = ViewBindings.findChildViewById(rootView, id);
      if (wmStaffManage == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even though all thirteen lookups succeeded.
      return new FragmentMeBinding((FrameLayout) rootView, ivPortrait, refreshLayout, tvName,
          tvUserType, wmBossManage, wmCarManage, wmChangeType, wmContactUs, wmFactoryInfo,
          wmFeddback, wmLogisticsManage, wmSetting, wmStaffManage);
    }
    // getResourceName returns the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
