/*
 * Shows one tender's detail screen to a bidding carrier and turns the tender's state into the
 * actions available on it. Extras from the launching intent supply status and tenderNo, and
 * presenter.tenderDetail loads the tender, which arrives in bidDetail. bidDetail stores the bean,
 * fills the text views, and picks the title, the status badge and the bottom button from the
 * activity-level status and the bean's bidStatus, handStatus, payType, payStatus and
 * isShowComplete. The bottom button and the per-driver row buttons branch on the same stored bean
 * to open payment, order or distribution screens, or to call bidSave, bidDel or bidComplete. Those
 * three results are posted on the RxBus tag "refresh_bid_info", which refreshData also handles by
 * reloading the detail.
 */
package com.alveren.scm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.AppUtils;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.App;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.adapter.CarManageAdapter3;
import com.alveren.scm.ui.bean.DriverListBean;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.presenter.BidingPresenter;
import com.alveren.scm.ui.presenter.ShareMiniPresenter;
import com.alveren.scm.ui.view.BidingView;
import com.alveren.scm.utils.NumberUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Views are bound by ButterKnife annotations and the presenter is created through createPresenter.
 * tenderDetailBean is null until the first bidDetail callback, and every click path reads it.
 */
public class BidingActivity extends BaseActivity<BidingPresenter> implements BidingView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_bid_end_time)
    TextView tvBidEndTime;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_to_name)
    TextView tvToName;
    @BindView(R.id.tv_to_phone)
    TextView tvToPhone;
    @BindView(R.id.tv_to_address)
    TextView tvToAddress;


    @BindView(R.id.tv_price)
    TextView tvPrice;//报价
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.tv_predict_time)
    TextView tvPredictTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_travel_fee)
    TextView tvTravelFee;
    @BindView(R.id.tv_bid)
    TextView tvBid;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rv_driver)
    RecyclerView rvDriver;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_bid_info)
    TextView tvBidInfo;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_loading_time)
    LinearLayout llLoadingTime;
    @BindView(R.id.ll_tender_info)
    LinearLayout llTenderInfo;
    @BindView(R.id.ll_predict_time)
    LinearLayout llPredictTime;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.ll_service_fee)
    LinearLayout llServiceFee;
    @BindView(R.id.ll_travel_fee)
    LinearLayout llTravelFee;
    /**
     * The adapter is attached in initThings. Each bidDetail hands it the tender's bidStatus, its
     * payType and its orderList.
     */
    private CarManageAdapter3 carManageAdapter3 = new CarManageAdapter3();
    /**
     * Holds the last tender delivered to bidDetail. The title-bar call button, the row clicks, the
     * bottom button and the bid dialog all read from it, so it must be loaded before any of them
     * is used.
     */
    private TenderDetailBean tenderDetailBean;
    /**
     * Created in initThings but not attached there. bidDetail adds it to the RecyclerView only
     * while the list has no decoration, so repeated reloads add it once.
     */
    private CustomDividerItemDecoration decoration;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_biding;
    }

    @Override
    public void initListeners() {
        // The right title-bar icon offers to call the sender. initThings hides it, and bidDetail
        // shows it only when sendPhone is non-empty and bidStatus is not "2".
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(getContext(), Gravity.BOTTOM).setContentView(R.layout.dialog_call).setText(R.id.tv_phone, tenderDetailBean.sendPhone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL only opens the dialer with the number filled in.
                                // Nothing is called until the user confirms, so no call permission
                                // is involved.
                                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                                phoneIntent.setData(Uri.parse("tel:" + tenderDetailBean.sendPhone));
                                startActivity(phoneIntent);
                            }
                        }).show();
            }
        });
        // Handles buttons inside a driver row. The row's DriverListBean comes from the adapter by
        // position, and what happens depends on both the tender and that driver.
        carManageAdapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DriverListBean driverListBean = (DriverListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Pays the service fee for this single driver. It passes the driver's
                    // bidDriverId and the tender's per-vehicle serviceFee unchanged, unlike the
                    // bottom button, which multiplies the fee by the number of unpaid orders.
                    case R.id.tv_pay://支付服务费
                        UiSwitch.bundle(getContext(), ServiceFeePayActivity.class, new BUN()
                                .putString("bidDriverId", driverListBean.bidDriverId)
                                .putString("serviceFee", tenderDetailBean.serviceFee)
                                .putString("tenderNo", tenderNo)
                                .ok());
                        break;
                    // The action follows the tender's bidStatus, then its payType, then the
                    // driver's driverStatus. For example, bidStatus "1", payType "1" and
                    // driverStatus "2" reopens distribution with isDistributeAgain true. Any
                    // combination not listed here does nothing.
                    case R.id.tv_pay_distribute:
                        switch (tenderDetailBean.bidStatus) {
                            case "1":
                                switch (tenderDetailBean.payType) {
                                    // With tender payType "0", only a driver with driverStatus "1"
                                    // leads anywhere: to that driver's order detail, identified by
                                    // orderNo.
                                    case "0":
                                        switch (driverListBean.driverStatus) {
                                            case "1":
                                                UiSwitch.bundle(getContext(), OrderDetailActivity.class, new BUN()
                                                        .putString("orderNo", driverListBean.orderNo)
                                                        .ok());
                                                break;
                                        }
                                        break;
                                    case "1":
                                        switch (driverListBean.driverStatus) {
                                            // A driver with driverStatus "0" and a payType of "0"
                                            // or "1" gets a bottom sheet showing the fee, the
                                            // stored logistics_name, the plate, the two cities and
                                            // the delivery start. Any other driver payType does
                                            // nothing.
                                            case "0":
                                                switch (driverListBean.payType) {
                                                    case "0":
                                                    case "1":
                                                        new DialogHelper().init(getContext(), Gravity.BOTTOM).setContentView(R.layout.dialog_invite_pay).cancelOutside(true)
                                                                .setText(R.id.tv_money, tenderDetailBean.serviceFee)
                                                                .setText(R.id.tv_company, SPUtil.getString("logistics_name"))
                                                                .setText(R.id.tv_car_plate, driverListBean.carPlate)
                                                                .setText(R.id.tv_begin_address, tenderDetailBean.address.sendCity)
                                                                .setText(R.id.tv_end_address, tenderDetailBean.address.toCity)
                                                                .setText(R.id.tv_send_time, "发货时间：" + tenderDetailBean.deliveryStart)
                                                                .setOnClickListener(R.id.tv_invite, new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        // Sharing needs the app reached through App.wxapi.
                                                                        // If that app is missing, a single-button dialog
                                                                        // points to the app market for its package, and the
                                                                        // share stops there.
                                                                        if (!App.wxapi.isWXAppInstalled()) {
                                                                            new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                                                                    .setText(R.id.tv_content, "请先安装微信")
                                                                                    .setText(R.id.tv_sure_single, "知道了")
                                                                                    .setGone(R.id.ll_cancel, true)
                                                                                    .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            AppUtils.openApplicationMarket(getContext(), "com.tencent.mm");
                                                                                        }
                                                                                    }).show();
                                                                            return;
                                                                        }

                                                                        // The share payload is this driver's bidDriverId as
                                                                        // a one-entry JSON object such as
                                                                        // {"bidDriverId":"…"}. It goes to getPath with "0"
                                                                        // after the presenter is built for this activity and
                                                                        // given the service fee.
                                                                        Map<String, String> map = new HashMap<>();
                                                                        map.put("bidDriverId", driverListBean.bidDriverId);
                                                                        ((ShareMiniPresenter) new ShareMiniPresenter().build(BidingActivity.this)).setMoney(tenderDetailBean.serviceFee).getPath("0", new Gson().toJson(map));
                                                                    }
                                                                }).show();
                                                        break;
                                                }
                                                break;
                                            case "1":
                                                UiSwitch.bundle(getContext(), OrderDetailActivity.class, new BUN()
                                                        .putString("orderNo", driverListBean.orderNo)
                                                        .ok());
                                                break;
                                            case "2":
                                                UiSwitch.bundle(getContext(), DistributionDriverActivity.class, new BUN()
                                                        .putString("bidNo", tenderDetailBean.bidNo)
                                                        .putString("serviceFee", tenderDetailBean.serviceFee)
                                                        .putString("tenderNo", tenderDetailBean.tenderNo)
                                                        .putBoolean("isDistributeAgain", true)//重新分配
                                                        .ok());
                                                break;
                                        }
                                        break;
                                }
                                break;
                            // For bidStatus "2", a row button only opens the order detail, and
                            // only when driverStatus is "1".
                            case "2":
                                switch (driverListBean.driverStatus) {
                                    case "1":
                                        UiSwitch.bundle(getContext(), OrderDetailActivity.class, new BUN()
                                                .putString("orderNo", driverListBean.orderNo)
                                                .ok());
                                        break;
                                }
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored. Only REQUEST_CAR_PLATE
        // triggers a reload.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_CAR_PLATE://选择车牌
                onRefresh();
                break;
        }
    }

    @Override
    protected void initThings(@Nullable Bundle savedInstanceState) {
        // When the intent carries no extras, status and tenderNo stay null and no load starts
        // here.
        Bundle bundle = getIntent().getExtras();
        // The call icon stays hidden until bidDetail knows whether there is a phone number to
        // call.
        titleBar.getImgRight().setVisibility(View.GONE);
        if (bundle != null) {
            status = bundle.getString("status");
            tenderNo = bundle.getString("tenderNo");
            presenter.tenderDetail(tenderNo);
        }
        rvDriver.setAdapter(carManageAdapter3);
        // The divider is a 1 dp line in #EEEEEE. It is attached later in bidDetail, after
        // isShowAddCar has been applied to it.
        decoration = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras. status and tenderNo are
        // replaced before the reload, so bidDetail and onClick branch on the new tender's status.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            status = bundle.getString("status");
            tenderNo = bundle.getString("tenderNo");
            presenter.tenderDetail(tenderNo);
        }
    }

    @Override
    public BidingPresenter createPresenter() {
        return new BidingPresenter();
    }

    /**
     * Comes from the launching extras and decides the first branch in bidDetail and onClick. "0"
     * is handled on its own, and any other value falls through to the bidStatus branches. bidSave
     * changes "0" to "1".
     */
    private String status;//状态 0未投标1已投标
    /**
     * Identifies the tender for every tenderDetail request: on open, on new intent, on resume, on
     * refresh and on bus events.
     */
    private String tenderNo;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen returns to the foreground, for example after the payment or
        // distribution screens started from here, so states changed there show up.
        presenter.tenderDetail(tenderNo);
    }

    /**
     * Request code that onActivityResult answers with a reload.
     */
    private final int REQUEST_CAR_PLATE = 100;

    @Override
    public void bidDetail(TenderDetailBean bean) {
        // Stored first, because the switches below and every click handler read from this field
        // rather than from the parameter.
        tenderDetailBean = bean;
        tvCompany.setText(bean.factoryName);
        tvBidEndTime.setText("截止日期：" + bean.endTime);
        tvPrice.setText(bean.amount);
        tvSendName.setText(bean.sendContact);
        tvSendPhone.setText(bean.sendPhone);
        tvSendAddress.setText(bean.address.sendDetailAddress);
        tvToName.setText(bean.toContact);
        tvToPhone.setText(bean.toPhone);
        tvToAddress.setText(bean.address.toDetailAddress);
        tvBidInfo.setText(bean.tenderNote);
        tvServiceFee.setText(bean.serviceFee + "元");
        tvLoadingTime.setText(bean.loadTime);
        tvSendTime.setText(bean.deliveryStart);
        tvPredictTime.setText(bean.deliveryEnd);

        tvServiceFee.setText(bean.serviceFee + "元");
        // An amount of zero shows the offline-negotiation label instead of a price. For example,
        // "0.00" parses to 0 and gets the label, while "1200" shows "1200元".
        tvTravelFee.setText(Double.parseDouble(bean.amount) == 0 ? "线下协商" : (bean.amount + "元"));
        // A row is hidden when its value is empty, so a tender without an estimated arrival, a
        // loading time or a note shows no blank line.
        llPredictTime.setVisibility(TextUtils.isEmpty(bean.deliveryEnd) ? View.GONE : View.VISIBLE);

        // No call icon without a number or once bidStatus is "2". The bottom bar is also hidden
        // for bidStatus "2", since there is no action left.
        titleBar.getImgRight().setVisibility(TextUtils.isEmpty(bean.sendPhone) || TextUtils.equals("2", bean.bidStatus) ? View.GONE : View.VISIBLE);
        llBottom.setVisibility(TextUtils.equals("2", bean.bidStatus) ? View.GONE : View.VISIBLE);
        // The freight and service-fee rows are hidden before the user has bid (status "0"). The
        // fee row is also hidden when the fee parses to zero, and the freight row while bidStatus
        // is "0".
        llTravelFee.setVisibility(TextUtils.equals("0", status) || TextUtils.equals("0", bean.bidStatus) ? View.GONE : View.VISIBLE);
        llServiceFee.setVisibility(TextUtils.equals("0", status) || Double.parseDouble(bean.serviceFee) == 0 ? View.GONE : View.VISIBLE);
        llTenderInfo.setVisibility(TextUtils.isEmpty(bean.tenderNote) ? View.GONE : View.VISIBLE);
        llLoadingTime.setVisibility(TextUtils.isEmpty(bean.loadTime) ? View.GONE : View.VISIBLE);
        // isShowAddCar "1" hides the add-vehicle button. For "0", the divider's line count is set
        // to 0 before the divider is attached.
        tvAddCar.setVisibility(TextUtils.equals("1", bean.isShowAddCar) ? View.GONE : View.VISIBLE);
        if (TextUtils.equals("0", bean.isShowAddCar)) {//可添加车辆
            decoration.setLineCount(0);
        }
        // bidDetail runs on every reload, so this check keeps the divider from being added more
        // than once.
        if (rvDriver.getItemDecorationCount() == 0) {
            rvDriver.addItemDecoration(decoration);
        }
        // Before bidding (status "0"), the screen offers a new bid in orange. Every other status,
        // including unknown ones through default, is judged by the tender's bidStatus.
        switch (status) {
            case "0"://0未开始
                titleBar.setTitle("招标中");
                tvStatus.setText("招标中");
                tvStatus.setTextColor(Color.parseColor("#FE7400"));
                tvStatus.setBackgroundResource(R.drawable.shape_orange);
                tvTips.setVisibility(View.VISIBLE);
                tvBid.setText("投标");
                tvBid.setBackgroundResource(R.drawable.shape_blue_3);
                tvBid.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "1"://1投标中
            case "2"://2完结
            default:
                switch (bean.bidStatus) {//0已投标1中标2完成3未中标
                    case "0":
                        // Already bid: the tip is hidden, the price row is shown, and the button
                        // becomes "modify quote", which onClick maps to showAmountDialog type "2".
                        tvTips.setVisibility(View.GONE);
                        titleBar.setTitle("已投标");
                        tvStatus.setText("已投标");
                        tvStatus.setTextColor(Color.parseColor("#22D59D"));
                        tvStatus.setBackgroundResource(R.drawable.shape_green);
                        llPrice.setVisibility(View.VISIBLE);
                        tvBid.setText("修改报价");
                        tvBid.setBackgroundResource(R.drawable.shape_blue_3);
                        tvBid.setTextColor(Color.parseColor("#ffffff"));
                        break;
                    case "1":
                        titleBar.setTitle("已中标");
                        tvStatus.setText("已中标");
                        tvStatus.setTextColor(Color.parseColor("#1677FF"));
                        tvStatus.setBackgroundResource(R.drawable.shape_blue_2);
                        // Won: while vehicles are unassigned or partly assigned (handStatus "0" or
                        // "2"), the button leads to vehicle assignment. Once assignment is
                        // complete ("1"), the driver list is shown and the button depends on
                        // payType.
                        switch (tenderDetailBean.handStatus) {//0未完成1已完成2部分完成
                            case "0":
                            case "2":
                                tvBid.setText("分配车辆");
                                tvBid.setBackgroundResource(R.drawable.shape_blue_3);
                                tvBid.setTextColor(Color.parseColor("#ffffff"));
                                break;
                            case "1":
                                llDriver.setVisibility(View.VISIBLE);
                                switch (tenderDetailBean.payType) {//支付类型 0线下协商 1线上交易
                                    case "0":
                                        // Offline payment shows a pay button only while the fee is
                                        // unpaid or partly paid. For payStatus "2", no text or
                                        // style is set here.
                                        switch (tenderDetailBean.payStatus) {//支付服务费支付状态 0未支付 1部分支付 2已支付
                                            case "0":
                                            case "1":
                                                tvBid.setText("去支付");
                                                tvBid.setBackgroundResource(R.drawable.shape_blue_3);
                                                tvBid.setTextColor(Color.parseColor("#ffffff"));
                                                break;
                                        }
                                        break;
                                    case "1":
                                        // Online payment: isShowComplete "0" offers completion,
                                        // which calls bidComplete. "1" shows a passive pale button
                                        // while drivers are still handling the job.
                                        switch (tenderDetailBean.isShowComplete) {//0否 1是
                                            case "0":
                                                tvBid.setText("完成");
                                                tvBid.setBackgroundResource(R.drawable.shape_blue_3);
                                                tvBid.setTextColor(Color.parseColor("#ffffff"));
                                                break;
                                            case "1":
                                                tvBid.setText("司机处理中…");
                                                tvBid.setBackgroundResource(R.drawable.shape_blue_4);
                                                tvBid.setTextColor(Color.parseColor("#1677FF"));
                                                break;
                                        }
                                        break;
                                }
                                break;
                        }
                        break;
                    case "2"://完成
                        titleBar.setTitle("已完成");
                        tvStatus.setText("已完成");
                        tvStatus.setTextColor(Color.parseColor("#1677FF"));
                        tvStatus.setBackgroundResource(R.drawable.shape_blue_2);
                        // Finished tenders show the driver list but set no button. The bottom bar
                        // itself was already hidden above for bidStatus "2".
                        llDriver.setVisibility(View.VISIBLE);
                        break;
                    case "3"://未中标
                        titleBar.setTitle("未中标");
                        tvStatus.setText("未中标");
                        tvStatus.setTextColor(Color.parseColor("#FF3B30"));
                        tvStatus.setBackgroundResource(R.drawable.shape_red);
                        // A lost bid turns the button red for deletion. onClick asks for
                        // confirmation before calling bidDel.
                        tvBid.setText("删除");
                        tvBid.setBackgroundResource(R.drawable.shape_red_2);
                        tvBid.setTextColor(Color.parseColor("#ffffff"));
                        break;
                }
                break;
        }
        // The adapter receives the tender-level bidStatus and payType before the new orderList is
        // handed to it.
        carManageAdapter3.setBidStatus(bean.bidStatus);
        carManageAdapter3.setPayType(bean.payType);
        carManageAdapter3.setList(bean.orderList);
    }

    @Override
    public void onRefresh() {
        // Besides the base refresh handling, it reloads the tender. It is also used after a bid is
        // saved, after a car-plate result, and on bus events.
        super.onRefresh();
        presenter.tenderDetail(tenderNo);
    }

    @Override
    public void bidSave(RES bean) {
        // After the first successful bid, status moves from "0" to "1". From then on, bidDetail
        // and onClick follow bidStatus instead of offering a new bid. The reload then runs, and
        // "1" is posted to listeners.
        if (TextUtils.equals("0", status)) status = "1";
        onRefresh();
        RxBus.get().post("refresh_bid_info", "1");
    }

    @Override
    public void bidDel(RES bean) {
        // After deletion, an empty payload is posted and the screen closes, because the bid no
        // longer exists.
        RxBus.get().post("refresh_bid_info", "");
        finish();
    }

    @Override
    public void bidComplete(RES bean) {
        // After completion, "2" is posted and the screen closes.
        RxBus.get().post("refresh_bid_info", "2");
        finish();
    }

    @Subscribe(
            tags = {
                    @Tag("refresh_bid_info")
            }
    )
    public void refreshData(Object o) {//刷新车辆列表
        // Any post on "refresh_bid_info" reloads the tender, whatever its payload. That includes
        // the posts this activity makes itself.
        onRefresh();
    }

    @OnClick({R.id.tv_bid, R.id.tv_add_car})
    public void onClick(View view) {
        // Both buttons read tenderDetailBean, so they act on the last loaded tender.
        switch (view.getId()) {
            case R.id.tv_bid:
                switch (status) {
                    case "0"://0未开始 1开始投标
                        // Type "1" submits a new bid against the tender number. The dialog is
                        // prefilled with the tender's amount unless that amount is "0.00".
                        showAmountDialog("1", "投标竞价", tenderDetailBean.amount);
                        break;
                    case "1"://1投标中
                    case "2"://2完结
                        switch (tenderDetailBean.bidStatus) {//0已投标1中标2完成3未中标
                            case "0":
                                // Type "2" changes an existing bid, identified by bidNo, instead
                                // of creating one.
                                showAmountDialog("2", "修改报价", tenderDetailBean.amount);
                                break;
                            case "1":
                                switch (tenderDetailBean.handStatus) {//0未完成1已完成2部分完成
                                    case "0"://去分配
                                    case "2"://继续分配
                                        // Assignment opens the distribution screen with the bid,
                                        // the per-vehicle fee and the tender. It passes no
                                        // isDistributeAgain flag, unlike the row button for
                                        // driverStatus "2".
                                        UiSwitch.bundle(getContext(), DistributionDriverActivity.class, new BUN()
                                                .putString("bidNo", tenderDetailBean.bidNo)
                                                .putString("serviceFee", tenderDetailBean.serviceFee)
                                                .putString("tenderNo", tenderDetailBean.tenderNo)
                                                .ok());
                                        break;
                                    case "1"://已分配
                                        switch (tenderDetailBean.payType) {//支付类型 0线下协商 1线上交易
                                            case "0":
                                                switch (tenderDetailBean.payStatus) {//支付服务费支付状态 0未支付 1部分支付 2已支付
                                                    case "0":
                                                    case "1":
                                                        // Builds the pay request for every order still
                                                        // unpaid. Orders with any other payStatus are left
                                                        // out of both the plates and the total.
                                                        StringBuilder sb = new StringBuilder();
                                                        int unpaidCount = 0;
                                                        // Only orders whose payStatus is "0" are listed and
                                                        // counted, so the plates and the amount cover the same
                                                        // orders.
                                                        for (int i = 0; i < tenderDetailBean.orderList.size(); i++) {
                                                            DriverListBean driverListBean = tenderDetailBean.orderList.get(i);
                                                            if (TextUtils.equals("0", driverListBean.payStatus)) {
                                                                sb.append(driverListBean.carPlate);
                                                                sb.append(",");
                                                                unpaidCount = unpaidCount + 1;
                                                            }
                                                        }
                                                        // Drops the trailing comma. For example, plates A1
                                                        // and B2 build "A1,B2," and become "A1,B2". With no
                                                        // unpaid orders the result is "", and the total is
                                                        // 0.
                                                        String carPlates = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
                                                        // The per-vehicle fee times the unpaid count,
                                                        // rounded half-up to two decimals. For example,
                                                        // "12.5" with 3 unpaid orders gives 37.5, sent as
                                                        // "37.50". With 0 unpaid orders it gives "0.00".
                                                        BigDecimal totalFee = BigDecimal.valueOf(Double.parseDouble(tenderDetailBean.serviceFee) * unpaidCount);
                                                        UiSwitch.bundle(getContext(), ServiceFeePayActivity.class, new BUN()
                                                                .putString("bidNo", tenderDetailBean.bidNo)
                                                                .putString("tenderNo", tenderDetailBean.tenderNo)
                                                                .putString("carPlates", carPlates)
                                                                .putString("serviceFee", totalFee.setScale(2, BigDecimal.ROUND_HALF_UP) + "")
                                                                .ok());
                                                        break;
                                                }
                                                break;
                                            case "1"://线上交易
                                                switch (tenderDetailBean.isShowComplete) {
                                                    case "0":
                                                        // Online payment with isShowComplete "0" completes
                                                        // the bid directly. When isShowComplete is "1", the
                                                        // button does nothing.
                                                        presenter.bidComplete(tenderDetailBean.bidNo);
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                }
                                break;
                            case "3":
                                // Deletion goes through a confirm dialog with a red delete button.
                                // bidDel is called only on confirm, and its result closes this
                                // screen through bidDel.
                                new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "提示")
                                        .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                        .setText(R.id.tv_sure, "删除")
                                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                presenter.bidDel(tenderDetailBean.bidNo);
                                            }
                                        }).show();
                                break;
                        }
                        break;
                }
                break;
            case R.id.tv_add_car:
                // Adding a vehicle opens the same distribution screen as assignment, and also
                // passes the tender's payType as bidPayType.
                UiSwitch.bundle(getContext(), DistributionDriverActivity.class, new BUN()
                        .putString("bidNo", tenderDetailBean.bidNo)
                        .putString("serviceFee", tenderDetailBean.serviceFee)
                        .putString("tenderNo", tenderDetailBean.tenderNo)
                        .putString("bidPayType", tenderDetailBean.payType)
                        .ok());
                break;
        }
    }

    /**
     * Reuses a generic single-field dialog as a quote editor. type "1" sends a new bid keyed by
     * tenderNo, and type "2" updates an existing bid keyed by bidNo. title and amount only set the
     * heading and the prefill.
     */
    private void showAmountDialog(String type, String title, String amount) {
        DialogHelper helper = new DialogHelper().init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_change_nickname)
                .setText(R.id.tv_title, title)
                .setOnClickListener(R.id.tv_cancel, null).show();
        EditText edtNickname = helper.getView(R.id.edt_nickname);
        edtNickname.setHint("请输入您的报价");
        // The prefill skips "0.00", so an unset price shows the hint instead. For example,
        // "1500.00" is prefilled as is.
        if (!TextUtils.equals("0.00", amount))
            edtNickname.setText(amount);
        edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is passed to NumberUtil.setNumber with 7 and 2. The watcher is added
                // after the prefill, so the prefilled value is not passed through it.
                NumberUtil.setNumber(edtNickname, s, 7, 2);
            }
        });
        // Without the signed flag the keyboard offers no minus sign; only emptiness is checked
        // before sending.
        edtNickname.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Puts the cursor after any prefilled amount so the user can edit it from the end.
        edtNickname.setSelection(edtNickname.getText().toString().length());
        edtNickname.setFocusable(true);
        edtNickname.setFocusableInTouchMode(true);
        edtNickname.requestFocus();
        TextView tvSure = helper.getView(R.id.tv_sure);
        helper.getView(R.id.tv_unit).setVisibility(View.VISIBLE);
        tvSure.setText("报价");
        TextView tvCancel = helper.getView(R.id.tv_cancel);
        // Replaces the null cancel listener set above, so the keyboard is hidden before the dialog
        // closes.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtils.hideSoftMethod(edtNickname);
                helper.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness after trimming is rejected. In that case a toast asks for a quote
                // and the dialog stays open.
                String trim = edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    RxToast.normal("请输入您的报价");
                    return;
                }
                // The id the bid is not keyed by goes as "". The dialog closes right after the
                // request, and the outcome arrives through bidSave.
                switch (type) {
                    case "1":
                        presenter.bidSave(tenderDetailBean.tenderNo, "", trim);
                        break;
                    case "2":
                        presenter.bidSave("", tenderDetailBean.bidNo, trim);
                        break;
                }
                helper.dismiss();
            }
        });
    }
}
