/*
 * Lets the user choose vehicles for a bid, shows the fee for the selection, and picks who pays
 * before drivers are assigned. initThings reads the bid numbers and the per-vehicle fee from the
 * intent extras and selects company payment. Adding vehicles opens CarManageActivity for a result,
 * and deleting rows edits the adapter directly; both recompute the count and the total. On
 * confirm, the selected driver codes are joined with commas. If the driver pays, the presenter
 * assigns or reassigns them; if the company pays, the user is forwarded to ServiceFeePayActivity.
 * When the presenter reports success through bidAssignDriver, a refresh event is posted and the
 * screen closes.
 */
package com.alveren.scm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.adapter.CarManageAdapter2;
import com.alveren.scm.ui.bean.DriverListBean;
import com.alveren.scm.ui.presenter.DistributionDriverPresenter;
import com.alveren.scm.ui.view.DistributionDriverView;
import com.alveren.scm.wxapi.WeChatPayInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DistributionDriverActivity extends BaseActivity<DistributionDriverPresenter> implements DistributionDriverView {
    /**
     * Request code that onActivityResult matches to recognise the vehicle picker's reply.
     */
    private final int REQUEST_CAR_PLATE = 100;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_car_plate)
    LinearLayout llCarPlate;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.ll_fee)
    LinearLayout llFee;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_company_pay)
    TextView tvCompanyPay;
    @BindView(R.id.tv_driver_pay)
    TextView tvDriverPay;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_car_count)
    TextView tvCarCount;
    @BindView(R.id.tv_unit_fee)
    TextView tvUnitFee;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;

    private String serviceFee;
    private String bidNo;
    private String tenderNo;
    private String bidPayType;
    /**
     * "0" means company pays and "1" means driver pays; the default "0" matches the company button
     * that initThings selects.
     */
    private String payType = "0";
    private String logisticsDriverCode;
    private boolean isDistributeAgain;

    /**
     * The adapter's data is the current selection that confirm and delete read; driverListBeans is
     * only replaced when the picker returns.
     */
    private CarManageAdapter2 carManageAdapter2 = new CarManageAdapter2();

    private ArrayList<DriverListBean> driverListBeans = new ArrayList<>();

    @OnClick({R.id.tv_add_car, R.id.tv_company_pay, R.id.tv_driver_pay, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_car:
                // Passes the current selection to the picker; the cast assumes the adapter's data
                // list is an ArrayList.
                UiSwitch.bundleRes(this, CarManageActivity.class,
                        new BUN()
                                .putString("title", "选择车辆多选")
                                .putPARR("driverListBeans", (ArrayList<DriverListBean>) carManageAdapter2.getData())
                                .ok(), REQUEST_CAR_PLATE);
                break;
            case R.id.tv_company_pay:
                tvDriverPay.setSelected(false);
                tvCompanyPay.setSelected(true);
                payType = "0";
                break;
            case R.id.tv_driver_pay:
                tvDriverPay.setSelected(true);
                tvCompanyPay.setSelected(false);
                payType = "1";
                break;
            case R.id.tv_sure:
                ArrayList<DriverListBean> list = (ArrayList<DriverListBean>) carManageAdapter2.getData();
                // With no vehicles chosen, a toast is shown and nothing is sent.
                if (list.size() == 0) {
                    RxToast.normal("请选择车辆");
                    return;
                }
                // Codes "A" and "B" build "A,B,", and the trailing comma is then cut to give
                // "A,B". A null code is appended as the text null.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i).logisticsDriverCode);
                    builder.append(",");
                }

                // The builder always holds at least one comma here, because the list is non-empty,
                // so the substring always runs.
                if (!TextUtils.isEmpty(builder)) {
                    logisticsDriverCode = builder.substring(0, builder.length() - 1);
                }

                // When the driver pays, the presenter is called directly. It reassigns when this
                // is a repeat distribution or bidPayType is "1", and assigns otherwise.
                if (TextUtils.equals("1", payType)) {
                    if (isDistributeAgain) {
                        presenter.bidReAssignDriver(bidNo, logisticsDriverCode, payType);
                    } else {
                        if (TextUtils.equals("1", bidPayType)) {
                            presenter.bidReAssignDriver(bidNo, logisticsDriverCode, payType);
                        } else {
                            presenter.bidAssignDriver(bidNo, logisticsDriverCode, payType);
                        }
                    }
                } else {
                    // When the company pays, the fee is settled first on the next screen; it
                    // receives the displayed total, not the per-vehicle fee.
                    UiSwitch.bundle(getContext(), ServiceFeePayActivity.class,
                            new BUN().putString("bidNo", bidNo)
                                    .putString("bidPayType", bidPayType)
                                    .putString("tenderNo", tenderNo)
                                    .putString("logisticsDriverCode", logisticsDriverCode)
                                    .putString("serviceFee", tvTotalMoney.getText().toString())
                                    .putBoolean("isDistributeAgain", isDistributeAgain)
                                    .ok());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data leave the selection and totals unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (requestCode == REQUEST_CAR_PLATE && bundle != null) {
                // The picker returns the full selection, which replaces the old list rather than
                // adding to it.
                ArrayList<DriverListBean> list = bundle.getParcelableArrayList("driverListBeans");
                driverListBeans = list;

                carManageAdapter2.setList(driverListBeans);

                llFee.setVisibility(View.VISIBLE);
                tvCarCount.setText(driverListBeans.size() + "辆车");

                // serviceFee must be a numeric string, since parseDouble throws otherwise. For
                // example, "12.5" × 3 vehicles gives 37.5, shown as "37.50" after HALF_UP rounding
                // to two places.
                BigDecimal totalFee = BigDecimal.valueOf(Double.parseDouble(serviceFee) * driverListBeans.size());
                tvTotalMoney.setText(totalFee.setScale(2, BigDecimal.ROUND_HALF_UP) + "");

            }
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_distribution_driver;
    }

    @Override
    public DistributionDriverPresenter createPresenter() {
        return new DistributionDriverPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Company payment is preselected so the button state agrees with the default payType.
        tvCompanyPay.setSelected(true);

        if (bundle != null) {
            bidNo = bundle.getString("bidNo");
            tenderNo = bundle.getString("tenderNo");
            serviceFee = bundle.getString("serviceFee");
            bidPayType = bundle.getString("bidPayType");
            isDistributeAgain = bundle.getBoolean("isDistributeAgain");
            tvServiceFee.setText(serviceFee);
            tvUnitFee.setText(serviceFee + "元");
        }

        rvCar.setAdapter(carManageAdapter2);
        // Draws a 1dp light-grey divider between vehicle rows.
        rvCar.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    public void initListeners() {

        carManageAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view is handled; the total is recomputed from the
                // adapter's remaining rows, and driverListBeans is left as it was.
                if (view.getId() == R.id.tv_delete) {
                    adapter.remove(position);

                    if (adapter.getData().size() == 0) {
                        // With no rows left, the fee panel is hidden instead of showing a zero
                        // total.
                        llFee.setVisibility(View.GONE);
                    } else {
                        BigDecimal totalFee = BigDecimal.valueOf(Double.parseDouble(serviceFee) * adapter.getData().size());
                        tvTotalMoney.setText(totalFee.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                        tvCarCount.setText(adapter.getData().size() + "辆车");
                    }
                }
            }
        });

    }

    @Override
    public void bidAssignDriver(WeChatPayInfo weChatPayInfo) {
        RxBus.get().post("refresh_bid_info", "1");
        finish();
    }
}
