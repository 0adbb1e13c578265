/*
 * Renders the drivers assigned to a bid in item_car_3 rows, each with a status label and two
 * action buttons. What each row shows depends on two adapter-wide values, bidStatus and payType,
 * and on each driver's driverStatus and own payType. Both setters must run before binding, because
 * convert switches on those fields and a switch on a null String throws NullPointerException. Taps
 * on the two buttons go to the child-click listener.
 */
package com.alveren.scm.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.DriverListBean;

public class CarManageAdapter3 extends BaseQuickAdapter<DriverListBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * payType is the payment mode for the whole bid; item.payType belongs to each driver and is
     * read only when this one is "1".
     */
    private String payType, bidStatus;

    public CarManageAdapter3() {
        super(R.layout.item_car_3);
        addChildClickViewIds(R.id.tv_pay);
        addChildClickViewIds(R.id.tv_pay_distribute);
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DriverListBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate)
                .setText(R.id.tv_name, item.driverName)
                .setText(R.id.tv_phone, item.driverPhone)
                .setGone(R.id.ll_distribution_driver, TextUtils.equals("2", bidStatus) && TextUtils.equals("2", item.driverStatus))
                .setGone(R.id.tv_pay, !TextUtils.equals("0", item.driverStatus))
                .setGone(R.id.tv_pay_distribute, TextUtils.equals("0", payType) && TextUtils.equals("0", item.driverStatus)
                        || TextUtils.equals("1", payType) && TextUtils.equals("0", item.driverStatus) && TextUtils.equals("0", item.payType)
                );
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_pay_distribute = helper.getView(R.id.tv_pay_distribute);
        // Branches that don't set tv_pay_distribute's text leave whatever the recycled row held,
        // and values matching no case change no label.
        switch (bidStatus) {
            case "1":
                switch (payType) {
                    case "0":
                        switch (item.driverStatus) {
                            case "0":
                                tv_status.setText("待支付");
                                tv_status.setTextColor(Color.parseColor("#fe7400"));
                                break;
                            case "1":
                                tv_status.setText("已完成");
                                tv_pay_distribute.setText("查看运单");
                                tv_status.setTextColor(Color.parseColor("#666666"));
                                break;
                        }

                        break;
                    case "1":
                        switch (item.driverStatus) {
                            case "0":
                                // Under payType "1", the driver's own payType chooses between
                                // direct payment ("pay") and a shared-payment request that waits
                                // for the driver's consent.
                                switch (item.payType) {
                                    case "0":
                                        tv_status.setText("待支付");
                                        tv_pay_distribute.setText("支付");
                                        tv_status.setTextColor(Color.parseColor("#FE7400"));
                                        break;
                                    case "1":
                                        tv_status.setText("等待司机同意");
                                        tv_pay_distribute.setText("分享代付");
                                        tv_status.setTextColor(Color.parseColor("#666666"));
                                        break;
                                }
                                break;
                            case "1":
                                tv_status.setText("已完成");
                                tv_pay_distribute.setText("查看运单");
                                tv_status.setTextColor(Color.parseColor("#666666"));
                                break;
                            // A refused driver gets the refusal status and an "assign driver"
                            // button.
                            case "2":
                                tv_status.setText("司机已拒绝");
                                tv_pay_distribute.setText("分配司机");
                                tv_status.setTextColor(Color.parseColor("#FF3B30"));
                                break;
                        }

                        break;
                }
                break;
            // For bidStatus "2" only completed and refused drivers get a status, and only
            // completed ones get the "view waybill" label.
            case "2":
                switch (item.driverStatus) {
                    case "1":
                        tv_status.setText("已完成");
                        tv_pay_distribute.setText("查看运单");
                        tv_status.setTextColor(Color.parseColor("#666666"));
                        break;
                    case "2":
                        tv_status.setText("司机已拒绝");
                        tv_status.setTextColor(Color.parseColor("#FF3B30"));
                        break;
                }
                break;
        }
    }
}
