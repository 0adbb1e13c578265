/*
 * Assigns the seventeen required child views of a TenderingInfoView to its fields, looking each
 * one up by id and casting it to the declared type in one call. There are no click handlers, so
 * this object holds nothing but the target, and unbind just clears the fields. Each field stays
 * non-null from construction until unbind; after that, setData on the widget fails at the first
 * text view.
 */
package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.scm.R;

public class TenderingInfoView_ViewBinding implements Unbinder {
  /**
   * Kept only to detect a repeated unbind; null once the bindings are cleared.
   */
  private TenderingInfoView target;

  /**
   * The widget passes itself, since its layout is inflated directly into it.
   */
  public TenderingInfoView_ViewBinding(TenderingInfoView target) {
    this(target, target);
  }

  public TenderingInfoView_ViewBinding(TenderingInfoView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception naming the field. A layout
    // change that drops or retypes a view therefore fails at construction, not later in setData.
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tvToName'", TextView.class);
    target.tvToPhone = Utils.findRequiredViewAsType(source, R.id.tv_to_phone, "field 'tvToPhone'", TextView.class);
    target.tvToAddress = Utils.findRequiredViewAsType(source, R.id.tv_to_address, "field 'tvToAddress'", TextView.class);
    target.tvTenderInfo = Utils.findRequiredViewAsType(source, R.id.tv_tender_info, "field 'tvTenderInfo'", TextView.class);
    target.tvTravelFee = Utils.findRequiredViewAsType(source, R.id.tv_travel_fee, "field 'tvTravelFee'", TextView.class);
    // The row containers are bound as LinearLayout so that setData can toggle their visibility;
    // llTravelFee is bound but is not toggled there.
    target.llTravelFee = Utils.findRequiredViewAsType(source, R.id.ll_travel_fee, "field 'llTravelFee'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
    target.tvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_time, "field 'tvPredictTime'", TextView.class);
    target.llPredictTime = Utils.findRequiredViewAsType(source, R.id.ll_predict_time, "field 'llPredictTime'", LinearLayout.class);
    target.llTenderInfo = Utils.findRequiredViewAsType(source, R.id.ll_tender_info, "field 'llTenderInfo'", LinearLayout.class);
    target.llLoadingTime = Utils.findRequiredViewAsType(source, R.id.ll_loading_time, "field 'llLoadingTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TenderingInfoView target = this.target;
    // Unbinding twice throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvToName = null;
    target.tvToPhone = null;
    target.tvToAddress = null;
    target.tvTenderInfo = null;
    target.tvTravelFee = null;
    target.llTravelFee = null;
    target.tvServiceFee = null;
    target.llServiceFee = null;
    target.tvLoadingTime = null;
    target.tvSendTime = null;
    target.tvPredictTime = null;
    target.llPredictTime = null;
    target.llTenderInfo = null;
    target.llLoadingTime = null;
  }
}
