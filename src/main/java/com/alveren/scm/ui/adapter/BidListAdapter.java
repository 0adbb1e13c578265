/*
 * Binds bid records into item_bid rows of a load-more list, where the adapter-wide type set by
 * setType chooses between the open-bidding view ("0") and the my-bids view ("1" or "2"). convert
 * first fills the route, amount and time texts and shows or hides the amount and end-date blocks
 * by bidStatus. It then sets the status label, the end-date line and the operate button through
 * nested switches on bidStatus, handStatus, payStatus and payType. Taps on the row and on the
 * operate button go to the child-click listener. setType must run before the first bind, because
 * convert switches on the field.
 */
package com.alveren.scm.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.BidListBean;

public class BidListAdapter extends BaseQuickAdapter<BidListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Adapter-wide list mode; a switch on a null String throws NullPointerException, so convert
     * needs this set first.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public BidListAdapter() {
        super(R.layout.item_bid);
        // Registering both ids sends their taps to the adapter's child-click listener rather than
        // the plain item-click one.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.tv_operate);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BidListBean item) {
        // setGone hides when its flag is true, so the amount block shows only for bidStatus "0"
        // and the end-date line is hidden for "0" and "3"; for example, bidStatus "1" keeps the
        // end date and drops the amount.
        helper.setText(R.id.tv_company, item.factoryName)
                .setText(R.id.tv_send_address, item.sendCity)
                .setText(R.id.tv_to_address, item.toCity)
                .setText(R.id.tv_amount, item.amount)
                .setText(R.id.tv_loading_time, "装车时间：" + item.loadTime)
                .setText(R.id.tv_send_time, "发货时间：" + item.deliveryStart)
                .setGone(R.id.ll_amount, !TextUtils.equals("0", item.bidStatus))
                .setGone(R.id.tv_end_date, TextUtils.equals("3", item.bidStatus) || TextUtils.equals("0", item.bidStatus));
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tv_end_date = helper.getView(R.id.tv_end_date);
        TextView tv_operate = helper.getView(R.id.tv_operate);
        // Each branch sets color, size, text and visibility itself because a recycled row keeps
        // what the previous row set; a mode or status matching no case leaves those earlier values
        // on screen.
        switch (type) {
            // In open bidding every row reads "bidding in progress" with its deadline and a "bid"
            // button, whatever the item's own status.
            case "0":
//                立即投标List
                tvStatus.setText("招标中");
                tvStatus.setTextColor(Color.parseColor("#FE7400"));
                tv_end_date.setTextColor(Color.parseColor("#999999"));
                tv_end_date.setTextSize(13f);
                tv_end_date.setText(item.endTime + "截止");
                tv_operate.setText("投标");
                tv_operate.setSelected(false);
                tv_operate.setVisibility(View.VISIBLE);
                break;
            // Modes "1" and "2" share the my-bids rendering, which is keyed by each item's
            // bidStatus.
            case "2":
            case "1":
//               我的投标
                switch (item.bidStatus) {
                    case "0":
//                        已投标
                        tvStatus.setText("已投标");
                        tvStatus.setTextColor(Color.parseColor("#22D59D"));
                        tv_end_date.setTextColor(Color.parseColor("#999999"));
                        tv_end_date.setTextSize(13f);
                        tv_end_date.setText(item.endTime + "截止");
                        tv_operate.setSelected(false);
                        tv_operate.setText("修改报价");
                        tv_operate.setVisibility(View.VISIBLE);
                        break;
                    case "1":
//                        已中标
                        tvStatus.setText("已中标");
                        tvStatus.setTextColor(Color.parseColor("#1677FF"));
                        // For a won bid, handStatus "0" asks for a vehicle to be assigned, "2"
                        // asks for reassignment after a driver refused, and "1" moves on to the
                        // payment state.
                        switch (item.handStatus) {
                            case "1":
                                // payStatus "0" with payType "0" shows a "go pay" button, while
                                // payType "1" hides the button while the driver handles the shared
                                // payment; payStatus "1" hides it and shows partial payment
                                // instead.
                                if (item.payStatus.equals("0")) {//未付款
                                    switch (item.payType) {
                                        case "0"://全额支付
                                            tv_end_date.setTextColor(Color.parseColor("#FE7400"));
                                            tv_end_date.setTextSize(15f);
                                            tv_end_date.setText("等待付款");
                                            tv_operate.setText("去支付");
                                            tv_operate.setSelected(false);
                                            tv_operate.setVisibility(View.VISIBLE);
                                            break;
                                        case "1"://分享代付
                                            tv_end_date.setTextColor(Color.parseColor("#FE7400"));
                                            tv_end_date.setTextSize(15f);
                                            tv_end_date.setText("司机处理中....");
                                            tv_operate.setVisibility(View.GONE);
                                            break;
                                    }
                                } else if (item.payStatus.equals("1")) {//部分付款
                                    tv_end_date.setTextColor(Color.parseColor("#FE7400"));
                                    tv_end_date.setTextSize(15f);
                                    tv_end_date.setText("部分付款...");
                                    tv_operate.setVisibility(View.GONE);
                                }
                                break;
                            case "0":
                                tv_end_date.setTextColor(Color.parseColor("#FE7400"));
                                tv_end_date.setTextSize(15f);
                                tv_end_date.setText("等待分配车辆");
                                tv_operate.setText("分配车辆");
                                tv_operate.setSelected(false);
                                tv_operate.setVisibility(View.VISIBLE);
                                break;
                            case "2"://司机拒绝分配
                                tv_end_date.setTextColor(Color.parseColor("#FE7400"));
                                tv_end_date.setTextSize(15f);
                                tv_end_date.setText("司机拒绝，请重新分配");
                                tv_operate.setText("分配车辆");
                                tv_operate.setSelected(false);
                                tv_operate.setVisibility(View.VISIBLE);
                                break;
                        }
                        break;
                    case "2":
//                        已完成
                        tvStatus.setText("已完成");
                        tvStatus.setTextColor(Color.parseColor("#1677FF"));
                        tv_end_date.setTextColor(Color.parseColor("#333333"));
                        tv_end_date.setTextSize(15f);
                        // Completed bids clear the end-date text and offer "view waybill".
                        tv_end_date.setText("");
                        tv_operate.setText("查看运单");
                        tv_operate.setSelected(false);
                        tv_operate.setVisibility(View.VISIBLE);
                        break;
                    case "3":
//                        未中标
                        tvStatus.setText("未中标");
                        tvStatus.setTextColor(Color.parseColor("#999999"));
                        tv_operate.setText("删除");
                        // Only the "delete" action sets the selected state, and every other branch
                        // clears it, so a recycled button doesn't keep it.
                        tv_operate.setSelected(true);
                        tv_operate.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }
}
