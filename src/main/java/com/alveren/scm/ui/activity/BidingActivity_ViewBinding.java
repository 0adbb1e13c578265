/*
 * The constructor fills each view field of the target by looking its id up in the source view, and
 * it attaches debouncing listeners to the two clickable views. It keeps those two views in its own
 * fields. unbind then clears the target's fields first and detaches the two listeners after that.
 * The target field is the shared state: it must be non-null for unbind to proceed, so the binding
 * is built once after the content view exists and is unbound exactly once.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

/**
 * Binds the tender and bid views of BidingActivity by id and routes clicks on tv_bid and
 * tv_add_car to onClick. Written by hand in the style of the generated bindings.
 */
public class BidingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that is how unbind detects a second call.
   */
  private BidingActivity target;

  /**
   * Kept only so unbind can detach the listener after the target's tvBid field has been nulled.
   * Both refer to the same view.
   */
  private View tvBidClickView;

  private View tvAddCarClickView;

  public BidingActivity_ViewBinding(BidingActivity target) {
    // Uses the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is looked up in source. If an id is missing, or the view is of another class,
   * ButterKnife's Utils throws an exception that quotes the description string. So the layout and
   * these fields must change together.
   */
  public BidingActivity_ViewBinding(final BidingActivity target, View source) {
    this.target = target;

    // This variable is reused for the two clickable views. Each needs the untyped View for its
    // listener and the cast view for its field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvBidEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bid_end_time, "field 'tvBidEndTime'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tvToName'", TextView.class);
    target.tvToPhone = Utils.findRequiredViewAsType(source, R.id.tv_to_phone, "field 'tvToPhone'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_time, "field 'tvPredictTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
    target.tvTravelFee = Utils.findRequiredViewAsType(source, R.id.tv_travel_fee, "field 'tvTravelFee'", TextView.class);
    // findRequiredView followed by castView does the same lookup as findRequiredViewAsType, but it
    // also keeps the untyped reference for tvBidClickView.
    view = Utils.findRequiredView(source, R.id.tv_bid, "field 'tvBid' and method 'onClick'");
    target.tvBid = Utils.castView(view, R.id.tv_bid, "field 'tvBid'", TextView.class);
    tvBidClickView = view;
    // ButterKnife's DebouncingOnClickListener filters clicks that come in quick succession, so a
    // double tap on tv_bid reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the clicked view itself, so one handler serves both tv_bid and
        // tv_add_car.
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvBidInfo = Utils.findRequiredViewAsType(source, R.id.tv_bid_info, "field 'tvBidInfo'", TextView.class);
    // The view at refresh_layout has to be a MySwipeRefreshLayout or a subclass of it. A plain
    // SwipeRefreshLayout would fail the type check and throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.llLoadingTime = Utils.findRequiredViewAsType(source, R.id.ll_loading_time, "field 'llLoadingTime'", LinearLayout.class);
    target.llTenderInfo = Utils.findRequiredViewAsType(source, R.id.ll_tender_info, "field 'llTenderInfo'", LinearLayout.class);
    target.llPredictTime = Utils.findRequiredViewAsType(source, R.id.ll_predict_time, "field 'llPredictTime'", LinearLayout.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    // tv_add_car is bound the same way as tv_bid, with its own stored click view.
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    tvAddCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
    target.llTravelFee = Utils.findRequiredViewAsType(source, R.id.ll_travel_fee, "field 'llTravelFee'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so this.target can be cleared before the fields are nulled through
    // the copy.
    BidingActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity keeps no view references after
    // unbinding. A field added to the constructor needs a matching line here.
    target.titleBar = null;
    target.tvStatus = null;
    target.tvCompany = null;
    target.tvBidEndTime = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvToName = null;
    target.tvToPhone = null;
    target.tvToAddress = null;
    target.tvPrice = null;
    target.tvLoadingTime = null;
    target.tvPredictTime = null;
    target.tvSendTime = null;
    target.tvServiceFee = null;
    target.tvTravelFee = null;
    target.tvBid = null;
    target.llBottom = null;
    target.rvDriver = null;
    target.llDriver = null;
    target.llPrice = null;
    target.tvTips = null;
    target.tvBidInfo = null;
    target.refreshLayout = null;
    target.llLoadingTime = null;
    target.llTenderInfo = null;
    target.llPredictTime = null;
    target.llMoreInfo = null;
    target.tvAddCar = null;
    target.llServiceFee = null;
    target.llTravelFee = null;

    // Removing the listeners stops a released screen from getting clicks through these views.
    tvBidClickView.setOnClickListener(null);
    tvBidClickView = null;
    tvAddCarClickView.setOnClickListener(null);
    tvAddCarClickView = null;
  }
}
