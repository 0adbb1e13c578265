/*
 * Binds every view of the tender-creation screen to its fields on CreateTenderActivity, and later
 * releases them. The constructor looks up each id under one root view and stores it in the
 * matching activity field, casting it where needed. For the fifteen clickable views it also keeps
 * a private reference and attaches a listener that forwards to the activity's single onClick
 * method. unbind() must be called at most once, after construction. It nulls the activity's
 * fields, then uses the private references to detach those listeners.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.MaxHeightRecyclerView;
import com.alveren.scm.ui.widget.NewNestedScrollView;

/**
 * Only one instance should serve a given activity: the target field doubles as the marker that
 * tells unbind whether bindings are still live.
 */
public class CreateTenderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and treats a null value as
   * proof that bindings were already cleared.
   */
  private CreateTenderActivity target;

  /**
   * These private View references hold the same objects as the activity's clickable fields, so
   * unbind can still reach the views to remove their listeners after it has nulled the activity's
   * fields.
   */
  private View tvPublicView;
  private View tvInviteView;
  private View tvAppointView;
  private View llCompanyView;
  private View llTenderEndTimeView;
  private View tvSendLocationView;
  private View llSendAddressView;
  private View llLoadingTimeView;
  private View llSendTimeView;
  private View llBossView;
  private View llBossPhoneView;
  private View llToAddressView;
  private View llPredictTimeView;
  private View tvSaveView;
  private View tvPublishView;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view; otherwise the required lookups below find nothing and throw.
   */
  public CreateTenderActivity_ViewBinding(CreateTenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if any id is absent from the layout under source, ButterKnife
   * throws and uses the quoted description in the message, so the layout must contain all of these
   * ids.
   */
  public CreateTenderActivity_ViewBinding(final CreateTenderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found, cast into the activity field,
    // saved privately, then given a listener, in that order.
    View view;
    // findRequiredViewAsType finds and casts in one step; a layout element of a different class
    // than TitleBar makes the cast fail with an error naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Found as a raw View first because the same object is needed for the cast field, the private
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onClick'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    tvPublicView = view;
    // The debouncing listener drops a second click that arrives before the first one has finished
    // being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable views route to the same target.onClick, which must branch on the clicked
        // view's id to tell them apart.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint, "field 'tvAppoint' and method 'onClick'");
    target.tvAppoint = Utils.castView(view, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
    tvAppointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound without a listener: clicks on the menu container itself are not forwarded to onClick.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClick'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTenderEndTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_end_time, "field 'tvTenderEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tender_end_time, "field 'llTenderEndTime' and method 'onClick'");
    target.llTenderEndTime = Utils.castView(view, R.id.ll_tender_end_time, "field 'llTenderEndTime'", LinearLayout.class);
    llTenderEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edtTenderInfo = Utils.findRequiredViewAsType(source, R.id.edt_tender_info, "field 'edtTenderInfo'", EditText.class);
    target.llCompanyContainer = Utils.findRequiredViewAsType(source, R.id.ll_company_container, "field 'llCompanyContainer'", LinearLayout.class);
    // Divider views are bound as plain View with no cast, so any view class in the layout is
    // accepted for these ids.
    target.lineCompanyContainer = Utils.findRequiredView(source, R.id.line_company_container, "field 'lineCompanyContainer'");
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
    target.llSendName = Utils.findRequiredViewAsType(source, R.id.ll_send_name, "field 'llSendName'", LinearLayout.class);
    target.lineSendName = Utils.findRequiredView(source, R.id.line_send_name, "field 'lineSendName'");
    target.edtSendPhone = Utils.findRequiredViewAsType(source, R.id.edt_send_phone, "field 'edtSendPhone'", EditText.class);
    target.llSendPhone = Utils.findRequiredViewAsType(source, R.id.ll_send_phone, "field 'llSendPhone'", LinearLayout.class);
    target.lineSendPhone = Utils.findRequiredView(source, R.id.line_send_phone, "field 'lineSendPhone'");
    target.edtSendAddress = Utils.findRequiredViewAsType(source, R.id.edt_send_address, "field 'edtSendAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_location, "field 'tvSendLocation' and method 'onClick'");
    target.tvSendLocation = Utils.castView(view, R.id.tv_send_location, "field 'tvSendLocation'", TextView.class);
    tvSendLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_address, "field 'llSendAddress' and method 'onClick'");
    target.llSendAddress = Utils.castView(view, R.id.ll_send_address, "field 'llSendAddress'", LinearLayout.class);
    llSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The cast needs the layout to declare this id as MaxHeightRecyclerView or a subclass, not a
    // plain RecyclerView.
    target.rvSendAddress = Utils.findRequiredViewAsType(source, R.id.rv_send_address, "field 'rvSendAddress'", MaxHeightRecyclerView.class);
    target.lineSendAddress = Utils.findRequiredView(source, R.id.line_send_address, "field 'lineSendAddress'");
    target.tvLoadingTime = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tvLoadingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loading_time, "field 'llLoadingTime' and method 'onClick'");
    target.llLoadingTime = Utils.castView(view, R.id.ll_loading_time, "field 'llLoadingTime'", LinearLayout.class);
    llLoadingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lineLoadingTime = Utils.findRequiredView(source, R.id.line_loading_time, "field 'lineLoadingTime'");
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_time, "field 'llSendTime' and method 'onClick'");
    target.llSendTime = Utils.castView(view, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
    llSendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lineSendTime = Utils.findRequiredView(source, R.id.line_send_time, "field 'lineSendTime'");
    target.edtBoss = Utils.findRequiredViewAsType(source, R.id.edt_boss, "field 'edtBoss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_boss, "field 'llBoss' and method 'onClick'");
    target.llBoss = Utils.castView(view, R.id.ll_boss, "field 'llBoss'", LinearLayout.class);
    llBossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lineBoss = Utils.findRequiredView(source, R.id.line_boss, "field 'lineBoss'");
    target.edtBossPhone = Utils.findRequiredViewAsType(source, R.id.edt_boss_phone, "field 'edtBossPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_boss_phone, "field 'llBossPhone' and method 'onClick'");
    target.llBossPhone = Utils.castView(view, R.id.ll_boss_phone, "field 'llBossPhone'", LinearLayout.class);
    llBossPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lineBossPhone = Utils.findRequiredView(source, R.id.line_boss_phone, "field 'lineBossPhone'");
    target.edtToAddress = Utils.findRequiredViewAsType(source, R.id.edt_to_address, "field 'edtToAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_to_address, "field 'llToAddress' and method 'onClick'");
    target.llToAddress = Utils.castView(view, R.id.ll_to_address, "field 'llToAddress'", LinearLayout.class);
    llToAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same custom list type as the send-address list; the boss and boss-phone lists at the end of
    // the constructor follow the same rule.
    target.rvToAddress = Utils.findRequiredViewAsType(source, R.id.rv_to_address, "field 'rvToAddress'", MaxHeightRecyclerView.class);
    target.lineToAddress = Utils.findRequiredView(source, R.id.line_to_address, "field 'lineToAddress'");
    target.tvPredictTime = Utils.findRequiredViewAsType(source, R.id.tv_predict_time, "field 'tvPredictTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_predict_time, "field 'llPredictTime' and method 'onClick'");
    target.llPredictTime = Utils.castView(view, R.id.ll_predict_time, "field 'llPredictTime'", LinearLayout.class);
    llPredictTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llSendContainer = Utils.findRequiredViewAsType(source, R.id.ll_send_container, "field 'llSendContainer'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    // The scroll container must be declared as NewNestedScrollView in the layout for this cast to
    // succeed.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NewNestedScrollView.class);
    // The save and publish buttons share onClick with every other clickable view, so their ids
    // must be handled there like the rest.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last lookups attach no listeners, so only the fifteen views saved in private fields need
    // detaching in unbind.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rvBoss = Utils.findRequiredViewAsType(source, R.id.rv_boss, "field 'rvBoss'", MaxHeightRecyclerView.class);
    target.rvBossPhone = Utils.findRequiredViewAsType(source, R.id.rv_boss_phone, "field 'rvBossPhone'", MaxHeightRecyclerView.class);
  }

  /**
   * Calling this a second time throws IllegalStateException, because target is cleared on the
   * first call.
   */
  @Override
  public void unbind() {
    CreateTenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeated call is rejected even if it comes from within
    // this one.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the view tree is not
    // kept alive through these fields after unbinding.
    target.titleBar = null;
    target.tvPublic = null;
    target.tvInvite = null;
    target.tvAppoint = null;
    target.llMenu = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tvTenderEndTime = null;
    target.llTenderEndTime = null;
    target.edtTenderInfo = null;
    target.llCompanyContainer = null;
    target.lineCompanyContainer = null;
    target.tvSendName = null;
    target.llSendName = null;
    target.lineSendName = null;
    target.edtSendPhone = null;
    target.llSendPhone = null;
    target.lineSendPhone = null;
    target.edtSendAddress = null;
    target.tvSendLocation = null;
    target.llSendAddress = null;
    target.rvSendAddress = null;
    target.lineSendAddress = null;
    target.tvLoadingTime = null;
    target.llLoadingTime = null;
    target.lineLoadingTime = null;
    target.tvSendTime = null;
    target.llSendTime = null;
    target.lineSendTime = null;
    target.edtBoss = null;
    target.llBoss = null;
    target.lineBoss = null;
    target.edtBossPhone = null;
    target.llBossPhone = null;
    target.lineBossPhone = null;
    target.edtToAddress = null;
    target.llToAddress = null;
    target.rvToAddress = null;
    target.lineToAddress = null;
    target.tvPredictTime = null;
    target.llPredictTime = null;
    target.llSendContainer = null;
    target.rlItem = null;
    target.scroll = null;
    target.tvSave = null;
    target.tvPublish = null;
    target.llBottom = null;
    target.rvBoss = null;
    target.rvBossPhone = null;

    // Listeners are removed through the private references, which were not affected by the nulling
    // above; after this, clicks on these views no longer reach the activity.
    tvPublicView.setOnClickListener(null);
    tvPublicView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvAppointView.setOnClickListener(null);
    tvAppointView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llTenderEndTimeView.setOnClickListener(null);
    llTenderEndTimeView = null;
    tvSendLocationView.setOnClickListener(null);
    tvSendLocationView = null;
    llSendAddressView.setOnClickListener(null);
    llSendAddressView = null;
    llLoadingTimeView.setOnClickListener(null);
    llLoadingTimeView = null;
    llSendTimeView.setOnClickListener(null);
    llSendTimeView = null;
    llBossView.setOnClickListener(null);
    llBossView = null;
    llBossPhoneView.setOnClickListener(null);
    llBossPhoneView = null;
    llToAddressView.setOnClickListener(null);
    llToAddressView = null;
    llPredictTimeView.setOnClickListener(null);
    llPredictTimeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
