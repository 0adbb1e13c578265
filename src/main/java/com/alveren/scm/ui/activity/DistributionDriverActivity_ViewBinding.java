/*
 * The constructor looks up each view of the target by id in the source and assigns it to the
 * matching field. It attaches a debouncing listener to four of them and keeps those four views in
 * this object's fields. unbind clears the target first, then every field on it, then the four
 * listeners. The target field is the shared state: unbind throws if it is already null, so each
 * binding is unbound exactly once.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

/**
 * Binds the car and fee views of DistributionDriverActivity by id and routes clicks on
 * tv_add_car, tv_company_pay, tv_driver_pay and tv_sure to onClick. Written by hand in the style of
 * the generated bindings.
 */
public class DistributionDriverActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check at the top of unbind depends on that.
   */
  private DistributionDriverActivity target;

  /**
   * The four click views are held apart from the target's fields so unbind can still reach them
   * after those fields are nulled.
   */
  private View tvAddCarClickView;

  private View tvCompanyPayClickView;

  private View tvDriverPayClickView;

  private View tvSureClickView;

  public DistributionDriverActivity_ViewBinding(DistributionDriverActivity target) {
    // Uses the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up in source. A missing id, or a view of another class, makes Utils throw
   * with the quoted field description, so the layout and these fields change together.
   */
  public DistributionDriverActivity_ViewBinding(final DistributionDriverActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llCarPlate = Utils.findRequiredViewAsType(source, R.id.ll_car_plate, "field 'llCarPlate'", LinearLayout.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    // findRequiredView then castView keeps the untyped view for tvAddCarClickView while giving the
    // field its TextView type.
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarClickView = view;
    // All four listeners call the same onClick with the tapped view, and taps that come in quick
    // succession are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // tv_company_pay, tv_driver_pay and tv_sure follow the same pattern, and each stores its own
    // click view.
    view = Utils.findRequiredView(source, R.id.tv_company_pay, "field 'tvCompanyPay' and method 'onClick'");
    target.tvCompanyPay = Utils.castView(view, R.id.tv_company_pay, "field 'tvCompanyPay'", TextView.class);
    tvCompanyPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver_pay, "field 'tvDriverPay' and method 'onClick'");
    target.tvDriverPay = Utils.castView(view, R.id.tv_driver_pay, "field 'tvDriverPay'", TextView.class);
    tvDriverPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.tvUnitFee = Utils.findRequiredViewAsType(source, R.id.tv_unit_fee, "field 'tvUnitFee'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled, so a second call
    // fails the check.
    DistributionDriverActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here; one added there needs a line here too.
    target.titleBar = null;
    target.llCarPlate = null;
    target.rvCar = null;
    target.tvAddCar = null;
    target.llFee = null;
    target.tvTotalMoney = null;
    target.llBottom = null;
    target.tvCompanyPay = null;
    target.tvDriverPay = null;
    target.tvSure = null;
    target.tvCarCount = null;
    target.tvUnitFee = null;
    target.tvServiceFee = null;

    // Removing the listeners stops a released screen from getting clicks through these views.
    tvAddCarClickView.setOnClickListener(null);
    tvAddCarClickView = null;
    // Each stored click view loses its listener and then its reference, in the same way as
    // tvAddCarClickView above.
    tvCompanyPayClickView.setOnClickListener(null);
    tvCompanyPayClickView = null;
    tvDriverPayClickView.setOnClickListener(null);
    tvDriverPayClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
