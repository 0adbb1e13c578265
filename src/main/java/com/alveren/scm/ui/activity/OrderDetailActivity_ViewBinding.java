/*
 * Butterknife binding for OrderDetailActivity: the constructor resolves 27 required views from the
 * given root into the activity's fields, checking each against its declared class. Seven of them
 * (order status, up, pause, left, right, navigation, call) get a debounced listener that forwards
 * to onViewClicked, which tells them apart by id. unbind reverses this once, nulling the fields
 * and detaching those seven listeners; calling it again throws IllegalStateException.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.MyLinear;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * One reference per clickable view, kept only so unbind can detach its listener.
   */
  private View tvOrderStatusView;
  private View ivUpView;
  private View ivPauseView;
  private View ivLeftView;
  private View ivRightView;
  private View llNavigationView;
  private View llCallView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The lookup root defaults to the window's decor view, so the layout must be set beforehand or
    // each lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call back into this activity
   * instance.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The map is bound as a TextureMapView; if the layout puts another map class at this id, the
    // type check fails.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // Clickable views are found untyped, cast into the field, then kept and given a listener; the
    // description text names both the field and the method in the exception raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onViewClicked'");
    target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    tvOrderStatusView = view;
    // Every listener forwards its own view, so onViewClicked has to switch on getId to handle all
    // seven.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only the typed lookup.
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tvToName'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tv_quick, "field 'tvQuick'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvAverageSpeed = Utils.findRequiredViewAsType(source, R.id.tv_average_speed, "field 'tvAverageSpeed'", TextView.class);
    target.tvTotalMileage = Utils.findRequiredViewAsType(source, R.id.tv_total_mileage, "field 'tvTotalMileage'", TextView.class);
    // Bound as a RelativeLayout despite its prefix; if the layout declares a different class at
    // this id, binding stops with an exception naming 'llSpeedShow'.
    target.llSpeedShow = Utils.findRequiredViewAsType(source, R.id.ll_speed_show, "field 'llSpeedShow'", RelativeLayout.class);
    target.rlTrackControl = Utils.findRequiredViewAsType(source, R.id.rl_track_control, "field 'rlTrackControl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    llNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Custom MyLinear container; the cast requires the layout element to be that class or a
    // subclass of it.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", MyLinear.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a double unbind, since after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views from the activity, so they can be collected even
    // while the activity object lingers.
    target.titleBar = null;
    target.mMapView = null;
    target.ivMap = null;
    target.tvCarPlate = null;
    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.ivUp = null;
    target.tvSendName = null;
    target.tvSendAddress = null;
    target.tvToName = null;
    target.tvToAddress = null;
    target.llOrderInfo = null;
    target.ivPause = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvQuick = null;
    target.seekbar = null;
    target.tvAverageSpeed = null;
    target.tvTotalMileage = null;
    target.llSpeedShow = null;
    target.rlTrackControl = null;
    target.llNavigation = null;
    target.llCall = null;
    target.llContainer = null;
    target.rlRoot = null;
    target.tvDriverName = null;
    target.llMoreInfo = null;

    // Detaching each listener removes the anonymous class that holds target, so views that are
    // still retained no longer keep the activity alive.
    tvOrderStatusView.setOnClickListener(null);
    tvOrderStatusView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    llCallView.setOnClickListener(null);
    // With the last reference cleared, this binder holds nothing and cannot be used again.
    llCallView = null;
  }
}
