/*
 * Connects TenderingActivity's view fields to the views in its layout, sends clicks on six of
 * those views to the activity's single onClick method, and undoes both in unbind. The constructor
 * looks up each view by id under the source view. For each clickable view it also keeps the view
 * in a private field so that unbind can detach the listener later. unbind is meant to run once,
 * after construction; a second call throws because the target is cleared on the first call.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.TenderingInfoView;

public class TenderingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind. Null afterwards marks the binding as
   * released, which is how unbind detects a repeated call.
   */
  private TenderingActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners after the activity's own
   * fields have been set to null.
   */
  private View ivExpandBound;

  private View llExpandBound;

  private View tvFailureBidBound;

  private View ivExpand2Bound;

  private View llExpand2Bound;

  private View llRefreshTenderBound;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity window.
   * The layout must already be inflated, or the required lookups fail.
   */
  public TenderingActivity_ViewBinding(TenderingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws if the id is missing from source or the view is not of
   * the stated type. The description string names the field in that error message.
   */
  public TenderingActivity_ViewBinding(final TenderingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast for the field, stored in
    // its Bound field, and then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTenderCount = Utils.findRequiredViewAsType(source, R.id.tv_tender_count, "field 'tvTenderCount'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandBound = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession. All
    // six clickable views forward to the same onClick, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onClick'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    llExpandBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTenderEndTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_end_time, "field 'tvTenderEndTime'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tenderInfo = Utils.findRequiredViewAsType(source, R.id.tender_info, "field 'tenderInfo'", TenderingInfoView.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    target.llTenderInfo = Utils.findRequiredViewAsType(source, R.id.ll_tender_info, "field 'llTenderInfo'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_failure_bid, "field 'tvFailureBid' and method 'onClick'");
    target.tvFailureBid = Utils.castView(view, R.id.tv_failure_bid, "field 'tvFailureBid'", TextView.class);
    tvFailureBidBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    target.llLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.ll_logistics_company, "field 'llLogisticsCompany'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    target.llCompanyCar = Utils.findRequiredViewAsType(source, R.id.ll_company_car, "field 'llCompanyCar'", LinearLayout.class);
    target.tvBeginAddress = Utils.findRequiredViewAsType(source, R.id.tv_begin_address, "field 'tvBeginAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvExpand2 = Utils.findRequiredViewAsType(source, R.id.tv_expand_2, "field 'tvExpand2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expand_2, "field 'ivExpand2' and method 'onClick'");
    target.ivExpand2 = Utils.castView(view, R.id.iv_expand_2, "field 'ivExpand2'", ImageView.class);
    ivExpand2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expand_2, "field 'llExpand2' and method 'onClick'");
    target.llExpand2 = Utils.castView(view, R.id.ll_expand_2, "field 'llExpand2'", LinearLayout.class);
    llExpand2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCheckOrder = Utils.findRequiredViewAsType(source, R.id.ll_check_order, "field 'llCheckOrder'", LinearLayout.class);
    target.tenderInfo2 = Utils.findRequiredViewAsType(source, R.id.tender_info_2, "field 'tenderInfo2'", TenderingInfoView.class);
    // lineStep is a plain View field, so no cast is needed and findRequiredView is used directly.
    target.lineStep = Utils.findRequiredView(source, R.id.line_step, "field 'lineStep'");
    target.rvTenderStep = Utils.findRequiredViewAsType(source, R.id.rv_tender_step, "field 'rvTenderStep'", RecyclerView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_refresh_tender, "field 'llRefreshTender' and method 'onClick'");
    target.llRefreshTender = Utils.castView(view, R.id.ll_refresh_tender, "field 'llRefreshTender'", LinearLayout.class);
    llRefreshTenderBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and sets the field to null before clearing anything. A second
    // unbind call therefore hits the null check and throws instead of touching the fields again.
    TenderingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree, so the views can
    // be collected even if the activity outlives them.
    target.titleBar = null;
    target.tvStatus = null;
    target.tvTenderCount = null;
    target.tvExpand = null;
    target.ivExpand = null;
    target.llExpand = null;
    target.tvTenderEndTime = null;
    target.tvCarPlate = null;
    target.tenderInfo = null;
    target.llMoreInfo = null;
    target.llTenderInfo = null;
    target.tvTips = null;
    target.tvFailureBid = null;
    target.rvCompany = null;
    target.llLogisticsCompany = null;
    target.tvCompany = null;
    target.rvCar = null;
    target.llCompanyCar = null;
    target.tvBeginAddress = null;
    target.tvEndAddress = null;
    target.tvExpand2 = null;
    target.ivExpand2 = null;
    target.llExpand2 = null;
    target.llCheckOrder = null;
    target.tenderInfo2 = null;
    target.lineStep = null;
    target.rvTenderStep = null;
    target.llStep = null;
    target.refreshLayout = null;
    target.llRefreshTender = null;
    target.llBottom = null;

    // Listeners are removed because each anonymous listener holds the activity. Setting the Bound
    // fields to null afterwards releases this binding's own references.
    ivExpandBound.setOnClickListener(null);
    ivExpandBound = null;
    llExpandBound.setOnClickListener(null);
    llExpandBound = null;
    tvFailureBidBound.setOnClickListener(null);
    tvFailureBidBound = null;
    ivExpand2Bound.setOnClickListener(null);
    ivExpand2Bound = null;
    llExpand2Bound.setOnClickListener(null);
    llExpand2Bound = null;
    llRefreshTenderBound.setOnClickListener(null);
    llRefreshTenderBound = null;
  }
}
