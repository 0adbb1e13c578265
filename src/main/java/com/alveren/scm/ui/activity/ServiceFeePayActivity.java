/*
 * Shows a service fee passed in by the caller, pays it through WeChat and reacts to the outcome.
 * initThings copies the bid and driver extras; tapping pay checks that WeChat is installed, then
 * picks one of four presenter requests from which extras are present. The presenter's result
 * reaches bidAssignDriver, which starts the WeChat payment. The outcome comes back as RxBus events
 * tagged pay_success or pay_cancel, which close this screen and clear the bidding screens behind
 * it.
 */
package com.alveren.scm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.App;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.presenter.ServiceFeePayPresenter;
import com.alveren.scm.ui.view.ServiceFeePayView;
import com.alveren.scm.wxapi.WeChatPayInfo;
import com.alveren.scm.wxapi.WeChatUtil;

/**
 * 服务费支付
 */
public class ServiceFeePayActivity extends BaseActivity<ServiceFeePayPresenter> implements ServiceFeePayView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private String bidNo;               //招标编号
    private String serviceFee;          //服务费
    private String logisticsDriverCode;
    private String carPlates;           //车牌号
    private String tenderNo;            //招标号
    private String bidDriverId;         //司机id
    private String bidPayType;
    /**
     * Read with getBoolean, so it is false when the extra is absent.
     */
    private boolean isDistributeAgain;

    @Override
    public ServiceFeePayPresenter createPresenter() {
        return new ServiceFeePayPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            bidNo = getIntent().getExtras().getString("bidNo");
            serviceFee = getIntent().getExtras().getString("serviceFee");
            logisticsDriverCode = getIntent().getExtras().getString("logisticsDriverCode");
            carPlates = getIntent().getExtras().getString("carPlates");
            tenderNo = getIntent().getExtras().getString("tenderNo");
            bidDriverId = getIntent().getExtras().getString("bidDriverId");
            bidPayType = getIntent().getExtras().getString("bidPayType");
            isDistributeAgain = getIntent().getExtras().getBoolean("isDistributeAgain");
            // The price is set only when extras exist; otherwise the label keeps its layout text.
            tvPrice.setText("¥" + serviceFee);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_service_fee_pay;
    }

    @OnClick(R.id.tv_pay)
    public void onClick() {
        // Without WeChat, a single-button dialog points to the app market for the WeChat package
        // and no payment request is made.
        if (!App.wxapi.isWXAppInstalled()) {  //没有安装微信
            new DialogHelper()
                .init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "请先安装微信")
                .setText(R.id.tv_sure_single, "知道了")
                .setGone(R.id.ll_cancel, true)
                .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.openApplicationMarket(getContext(), "com.tencent.mm");
                    }
                }).show();
        } else {
            // The checks run in order, so carPlates wins over isDistributeAgain and bidPayType;
            // for example empty bidDriverId, empty carPlates, isDistributeAgain false and
            // bidPayType "1" reaches bidReAssignDriver. A non-empty bidDriverId skips all of them
            // and confirms that driver alone.
            if (TextUtils.isEmpty(bidDriverId)) {        //调派多个车辆
                if (!TextUtils.isEmpty(carPlates)) {
                    presenter.bidToPay(bidNo, carPlates);
                } else if (isDistributeAgain) {          //再次调派
                    presenter.bidReAssignDriver(bidNo, logisticsDriverCode, "0");
                } else if (TextUtils.equals("1", bidPayType)) {
                    presenter.bidReAssignDriver(bidNo, logisticsDriverCode, "0");
                } else {
                    presenter.bidAssignDriver(bidNo, logisticsDriverCode, "0");
                }
            } else {        //飞单
                presenter.miniappConfirm(bidDriverId);
            }
        }
    }

    @Override
    public void bidAssignDriver(WeChatPayInfo data) {
        // Passes the payment info from the presenter straight to WeChat; nothing more happens here
        // until a pay event arrives.
        WeChatUtil.weChatPay(this, data);
    }

    @Subscribe(tags = {
        @Tag("pay_success")
    })
    public void success(String success) {
        // The dialog cannot be dismissed by back or an outside touch, so the user must press
        // confirm, which is what refreshes the bid list and closes the screens.
        new DialogHelper()
            .init(this, Gravity.CENTER)
            .setContentView(R.layout.dialog_normal)
            .setText(R.id.tv_content, "您已支付成功")
            .setCancle(false)
            .cancelOutside(false)
            .setGone(R.id.tv_cancel, true)
            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The multi-vehicle path posts "2" and closes both BidingActivity and
                    // DistributionDriverActivity; the single-driver path posts an empty string and
                    // keeps BidingActivity.
                    if (TextUtils.isEmpty(bidDriverId)) {
                        RxBus.get().post("refresh_bid_info", "2");
                        BaseApp.getInstance().removeActivity(BidingActivity.class);
                        BaseApp.getInstance().removeActivity(DistributionDriverActivity.class);
                        finish();
                    } else {
                        RxBus.get().post("refresh_bid_info", "");
                        BaseApp.getInstance().removeActivity(DistributionDriverActivity.class);
                        finish();
                    }
                }
            }).show();
    }

    @Subscribe(tags = {
        @Tag("pay_cancel")
    })
    public void cancel(String cancel) {
        // Cancelling reopens BidingActivity for the same tender with status "1", and removes the
        // driver-assignment screen instead of returning to it.
        UiSwitch.bundle(getContext(), BidingActivity.class, new BUN().putString("tenderNo", tenderNo).putString("status", "1").ok());
        BaseApp.getInstance().removeActivity(DistributionDriverActivity.class);
        finish();
    }
}
