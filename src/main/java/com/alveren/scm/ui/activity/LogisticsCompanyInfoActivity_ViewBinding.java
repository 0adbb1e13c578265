/*
 * Looks up every view field of LogisticsCompanyInfoActivity in a source view and assigns them to
 * the activity. It also attaches a debouncing click listener to ten of them, which forwards the
 * clicked view to the activity's onClick. The constructor must run once the layout is in place,
 * and unbind must be called once when the activity goes away. unbind clears the activity's view
 * fields first, then detaches and drops the ten listeners through the views kept in this object's
 * fields. The target field marks the binding as live until unbind sets it to null.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

/**
 * Binds the company, driver and licence views of LogisticsCompanyInfoActivity by id and routes
 * clicks on the ten views named in its @OnClick list to onClick. Written by hand in the style of the
 * generated bindings.
 */
public class LogisticsCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to tell a live binding from a cleared
   * one.
   */
  private LogisticsCompanyInfoActivity target;

  /**
   * Each ...ClickView field keeps the view that got a listener, so unbind can remove exactly that
   * listener even after the activity's own field has been nulled.
   */
  private View tvIdcardClickView;

  private View tvDrivingLicenseClickView;

  private View tvAddPlaceClickView;

  private View llRemarkClickView;

  private View llIdCardClickView;

  private View ivIdcardClickView;

  private View llDrivingLicenceClickView;

  private View ivDrivingLicenseClickView;

  private View ivTravelLicenseClickView;

  private View tvSureClickView;

  public LogisticsCompanyInfoActivity_ViewBinding(LogisticsCompanyInfoActivity target) {
    // Uses the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id, or a view of another class, throws with the
   * quoted field text in its message. So the layout under source must contain all these ids.
   * source may be any view that contains them, not only the decor view.
   */
  public LogisticsCompanyInfoActivity_ViewBinding(final LogisticsCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    // Clickable views are first found as a plain View, so one instance serves the typed field, the
    // listener and the ...ClickView field; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard' and method 'onClick'");
    target.tvIdcard = Utils.castView(view, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    tvIdcardClickView = view;
    // DebouncingOnClickListener passes a click to doClick only when no earlier click is still
    // pending on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single onClick tells the ten views
        // apart by their ids; the ten listeners differ only in the view they are set on.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_license, "field 'tvDrivingLicense' and method 'onClick'");
    target.tvDrivingLicense = Utils.castView(view, R.id.tv_driving_license, "field 'tvDrivingLicense'", TextView.class);
    tvDrivingLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The service fee input, its row and its tip are bound for the activity to fill or hide; none
    // of them gets a listener.
    target.edtServiceFee = Utils.findRequiredViewAsType(source, R.id.edt_service_fee, "field 'edtServiceFee'", EditText.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
    target.tvServiceFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_tip, "field 'tvServiceFeeTip'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_place, "field 'tvAddPlace' and method 'onClick'");
    target.tvAddPlace = Utils.castView(view, R.id.tv_add_place, "field 'tvAddPlace'", TextView.class);
    tvAddPlaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The whole remark row is bound to onClick as a LinearLayout, so a tap anywhere on the row
    // counts, not just on its text.
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onClick'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    llRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onClick'");
    target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    llIdCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ID card has both a row (llIdCard) and an image (ivIdcard) bound to onClick; each reaches
    // onClick with its own id.
    view = Utils.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'onClick'");
    target.ivIdcard = Utils.castView(view, R.id.iv_idcard, "field 'ivIdcard'", ImageView.class);
    ivIdcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driving_licence, "field 'llDrivingLicence' and method 'onClick'");
    target.llDrivingLicence = Utils.castView(view, R.id.ll_driving_licence, "field 'llDrivingLicence'", LinearLayout.class);
    llDrivingLicenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_license, "field 'ivDrivingLicense' and method 'onClick'");
    target.ivDrivingLicense = Utils.castView(view, R.id.iv_driving_license, "field 'ivDrivingLicense'", ImageView.class);
    ivDrivingLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTravelLicense is bound without a listener; only its image ivTravelLicense below is
    // clickable.
    target.llTravelLicense = Utils.findRequiredViewAsType(source, R.id.ll_travel_license, "field 'llTravelLicense'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_travel_license, "field 'ivTravelLicense' and method 'onClick'");
    target.ivTravelLicense = Utils.castView(view, R.id.iv_travel_license, "field 'ivTravelLicense'", ImageView.class);
    ivTravelLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCarPlate = Utils.findRequiredViewAsType(source, R.id.ll_car_plate, "field 'llCarPlate'", LinearLayout.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvNoCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_no_car_plate, "field 'tvNoCarPlate'", TextView.class);
    target.tvNoTravel = Utils.findRequiredViewAsType(source, R.id.tv_no_travel, "field 'tvNoTravel'", TextView.class);
    target.llTravelLicenseBg = Utils.findRequiredViewAsType(source, R.id.ll_travel_license_bg, "field 'llTravelLicenseBg'", LinearLayout.class);
    // tvSure is the last clickable view; the lookups after it are for display only.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoTips = Utils.findRequiredViewAsType(source, R.id.tv_info_tips, "field 'tvInfoTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local, so the activity's fields can still be nulled after this.target is
    // cleared.
    LogisticsCompanyInfoActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first marks the binding as dead, so from here on the check above rejects every
    // further call.
    this.target = null;

    // Nulling the activity's fields lets the views be collected along with the layout; any
    // activity code that touches them after unbind will find null.
    target.titleBar = null;
    target.tvCompany = null;
    target.tvPhone = null;
    target.tvFactory = null;
    target.tvIdcard = null;
    target.tvDrivingLicense = null;
    target.edtServiceFee = null;
    target.llServiceFee = null;
    target.tvServiceFeeTip = null;
    target.llAddress = null;
    target.rvAddress = null;
    target.tvAddPlace = null;
    target.llBottom = null;
    target.llRemark = null;
    target.llIdCard = null;
    target.ivIdcard = null;
    target.llDrivingLicence = null;
    target.ivDrivingLicense = null;
    target.llTravelLicense = null;
    target.ivTravelLicense = null;
    target.llCarPlate = null;
    target.tvCarPlate = null;
    target.tvNoCarPlate = null;
    target.tvNoTravel = null;
    target.llTravelLicenseBg = null;
    target.tvSure = null;
    target.tvInfoTips = null;

    // Removing the listeners stops a released screen from getting clicks through these views.
    tvIdcardClickView.setOnClickListener(null);
    // The kept view is dropped after its listener is removed, so this object ends up holding no
    // views.
    tvIdcardClickView = null;
    tvDrivingLicenseClickView.setOnClickListener(null);
    tvDrivingLicenseClickView = null;
    tvAddPlaceClickView.setOnClickListener(null);
    tvAddPlaceClickView = null;
    llRemarkClickView.setOnClickListener(null);
    llRemarkClickView = null;
    llIdCardClickView.setOnClickListener(null);
    llIdCardClickView = null;
    ivIdcardClickView.setOnClickListener(null);
    ivIdcardClickView = null;
    llDrivingLicenceClickView.setOnClickListener(null);
    llDrivingLicenceClickView = null;
    ivDrivingLicenseClickView.setOnClickListener(null);
    ivDrivingLicenseClickView = null;
    ivTravelLicenseClickView.setOnClickListener(null);
    ivTravelLicenseClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
