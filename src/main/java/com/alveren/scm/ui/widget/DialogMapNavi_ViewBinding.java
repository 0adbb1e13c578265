/*
 * Connects DialogMapNavi's four option views to its fields by id and sends each view's clicks to
 * onClick, keeping the views so that unbind can detach the listeners. The two-argument constructor
 * does the work, and the one-argument form searches the widget itself. unbind clears the fields
 * and listeners and throws IllegalStateException if it is called a second time.
 */
package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.scm.R;

public class DialogMapNavi_ViewBinding implements Unbinder {
  private DialogMapNavi target;

  private View gaodeMapView;
  private View baiduMapView;
  private View tengxunMapView;
  private View cancelView;

  public DialogMapNavi_ViewBinding(DialogMapNavi target) {
    this(target, target);
  }

  public DialogMapNavi_ViewBinding(final DialogMapNavi target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the quoted field if the inflated layout lacks this
    // id, so every option must exist in dialog_map_navi.
    view = Utils.findRequiredView(source, R.id.tv_gaode_map, "field 'tvGaodeMap' and method 'onClick'");
    target.tvGaodeMap = Utils.castView(view, R.id.tv_gaode_map, "field 'tvGaodeMap'", TextView.class);
    gaodeMapView = view;
    // All four listeners call the same onClick, which tells the options apart by view id; the
    // debouncing wrapper suppresses a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu_map, "field 'tvBaiduMap' and method 'onClick'");
    target.tvBaiduMap = Utils.castView(view, R.id.tv_baidu_map, "field 'tvBaiduMap'", TextView.class);
    baiduMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tengxun_map, "field 'tvTengxunMap' and method 'onClick'");
    target.tvTengxunMap = Utils.castView(view, R.id.tv_tengxun_map, "field 'tvTengxunMap'", TextView.class);
    tengxunMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogMapNavi target = this.target;
    // target doubles as the bound flag: it is nulled first so that a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGaodeMap = null;
    target.tvBaiduMap = null;
    target.tvTengxunMap = null;
    target.tvCancel = null;

    gaodeMapView.setOnClickListener(null);
    gaodeMapView = null;
    baiduMapView.setOnClickListener(null);
    baiduMapView = null;
    tengxunMapView.setOnClickListener(null);
    tengxunMapView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
