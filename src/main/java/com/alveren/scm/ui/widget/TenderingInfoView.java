/*
 * Shows one tender's sender, receiver, timing and fee details from a TenderDetailBean. setData
 * copies bean fields into text views, then hides each optional row whose source value is empty. It
 * shows the service fee row only for a non-zero fee in tender status "3" or "4". Constructing the
 * view inflates and binds the layout, so this must happen before setData runs.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.scm.R;
import com.alveren.scm.ui.bean.TenderDetailBean;

/**
 * tender information display
 **/
public class TenderingInfoView extends LinearLayout {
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
    @BindView(R.id.tv_tender_info)
    TextView tvTenderInfo;
    @BindView(R.id.tv_travel_fee)
    TextView tvTravelFee;
    @BindView(R.id.ll_travel_fee)
    public LinearLayout llTravelFee;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.ll_service_fee)
    public LinearLayout llServiceFee;
    @BindView(R.id.tv_loading_time)
    TextView tvLoadingTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_predict_time)
    TextView tvPredictTime;
    @BindView(R.id.ll_predict_time)
    LinearLayout llPredictTime;
    @BindView(R.id.ll_tender_info)
    LinearLayout llTenderInfo;
    @BindView(R.id.ll_loading_time)
    LinearLayout llLoadingTime;

    public TenderingInfoView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TenderingInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TenderingInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final View view = inflate(context, R.layout.widget_tendering_info, this);
        ButterKnife.bind(this,view);

    }

    /**
     * Requires bean and bean.address to be non-null, and amount and serviceFee to parse with
     * Double.parseDouble; otherwise an exception is thrown partway through filling the rows.
     */
    public void setData(TenderDetailBean bean) {
        tvSendName.setText(bean.sendContact);
        tvSendPhone.setText(bean.sendPhone);
        tvSendAddress.setText(bean.address.sendDetailAddress);
        tvToName.setText(bean.toContact);
        tvToPhone.setText(bean.toPhone);
        tvToAddress.setText(bean.address.toDetailAddress);
        tvTenderInfo.setText(bean.tenderNote);
        tvLoadingTime.setText(bean.loadTime);
        tvSendTime.setText(bean.deliveryStart);
        tvPredictTime.setText(bean.deliveryEnd);
        tvServiceFee.setText(bean.serviceFee+"元");
        // A zero amount shows "线下协商" instead of a price: "0.00" parses to 0 and gets that text,
        // while "120" becomes "120元".
        tvTravelFee.setText(Double.parseDouble(bean.amount)==0? "线下协商":bean.amount+"元");
        // An empty or null string hides the whole row instead of leaving a blank label.
        llPredictTime.setVisibility(TextUtils.isEmpty(bean.deliveryEnd)? GONE:VISIBLE);
        llTenderInfo.setVisibility(TextUtils.isEmpty(bean.tenderNote)? GONE:VISIBLE);
        llLoadingTime.setVisibility(TextUtils.isEmpty(bean.loadTime)? GONE:VISIBLE);
        // The fee is parsed before the status test, so it must be numeric even when the row stays
        // hidden. With serviceFee "15" and status "4" the row shows; with status "2", or with fee
        // "0", it is gone.
        llServiceFee.setVisibility(((Double.parseDouble(bean.serviceFee)!=0)&&(TextUtils.equals("3",bean.tenderStatus)||TextUtils.equals("4",bean.tenderStatus)))?VISIBLE:GONE);
    }
}
