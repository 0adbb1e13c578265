/*
 * Binds ServiceFeePayActivity's four views and sends debounced clicks on the pay button to its
 * no-argument onClick. The pay view is kept so unbind can detach its listener after nulling the
 * activity fields; unbind may run only once.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class ServiceFeePayActivity_ViewBinding implements Unbinder {
  private ServiceFeePayActivity target;

  private View tvPayView;

  public ServiceFeePayActivity_ViewBinding(ServiceFeePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceFeePayActivity_ViewBinding(final ServiceFeePayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops fast repeat taps, which cuts down duplicate payment requests
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceFeePayActivity target = this.target;
    // target was cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.llBottom = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
