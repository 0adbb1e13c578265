/*
 * Shows tender orders as cards with the sending and receiving city and contact, a coloured status
 * label, and a secondary line. The secondary line holds either the deadline or the awarded
 * logistics company. Up to two action buttons follow. convert first picks the visible buttons from
 * tenderStatus, then the status switch sets the label, the secondary line's style and content, and
 * the button captions. Taps on the card and on both buttons go to the child-click listener.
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
import com.alveren.scm.ui.bean.TenderListBean;

/**
 * 标招订单
 */
public class TenderListAdapter extends BaseQuickAdapter<TenderListBean, BaseViewHolder> implements LoadMoreModule {


    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public TenderListAdapter() {
        super(R.layout.item_tender);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.tv_operate_1);
        addChildClickViewIds(R.id.tv_operate_2);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, TenderListBean dataBean) {


        viewHolder.setText(R.id.tv_send_address, dataBean.sendCity)
                .setText(R.id.tv_send_name, dataBean.sendContact)
                .setText(R.id.tv_to_address, dataBean.toCity)
                .setText(R.id.tv_to_name, dataBean.toContact);

        // Visibility is set on every bind, so a recycled card never keeps buttons from its earlier
        // use. Button 1 shows for "0", "1" and "4", and button 2 for "1" and "2". For "3", "5",
        // "6" or any other value, both are gone.
        viewHolder.setGone(R.id.tv_operate_1, !(TextUtils.equals("0", dataBean.tenderStatus) ||
                TextUtils.equals("1", dataBean.tenderStatus) ||
                TextUtils.equals("4", dataBean.tenderStatus))).setGone(R.id.tv_operate_2, !(
                TextUtils.equals("1", dataBean.tenderStatus) ||
                TextUtils.equals("2", dataBean.tenderStatus)));

        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        TextView tvCarPlate = viewHolder.getView(R.id.tv_car_plate);
        TextView tvOperate1 = viewHolder.getView(R.id.tv_operate_1);
        TextView tvOperate2 = viewHolder.getView(R.id.tv_operate_2);

        // tenderStatus must not be null here, because a switch on a null String throws. The
        // visibility checks above do accept null.
        switch (dataBean.tenderStatus) {
            case "0":
                tvStatus.setText("待发布");
                tvStatus.setTextColor(Color.parseColor("#22D59D"));

                // Open tenders ("0", "1", "2", "5", "6") show endTime followed by "截止" in 13sp
                // light grey. Decided tenders ("3", "4") show the logistics company in 15sp darker
                // grey. Each of these cases sets colour, size and text together.
                tvCarPlate.setTextColor(Color.parseColor("#999999"));
                tvCarPlate.setTextSize(13);
                tvCarPlate.setText(dataBean.endTime + "截止");
                tvOperate1.setText("编辑");


                break;

            case "1":
                tvStatus.setText("招标中");
                tvStatus.setTextColor(Color.parseColor("#FE7400"));

                tvCarPlate.setTextColor(Color.parseColor("#999999"));
                tvCarPlate.setTextSize(13);
                tvCarPlate.setText(dataBean.endTime + "截止");
                tvOperate1.setText("编辑");
                // "1" is the only status with both buttons, captioned "编辑" and "选标". Captions are
                // set only for buttons that the visibility rule shows.
                tvOperate2.setText("选标");
                break;

            case "2":
                tvStatus.setText("开标中");
                tvStatus.setTextColor(Color.parseColor("#FE7400"));

                tvCarPlate.setTextColor(Color.parseColor("#999999"));
                tvCarPlate.setTextSize(13);
                tvCarPlate.setText(dataBean.endTime + "截止");
                tvOperate2.setText("选标");


                break;
            case "3":
                tvStatus.setText("已定标");
                tvStatus.setTextColor(Color.parseColor("#FE7400"));

                tvCarPlate.setTextColor(Color.parseColor("#666666"));
                tvCarPlate.setTextSize(15);
                tvCarPlate.setText(dataBean.logisticsName);


                break;
            case "4":
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#1677FF"));

                tvCarPlate.setTextColor(Color.parseColor("#666666"));
                tvCarPlate.setTextSize(15);
                tvCarPlate.setText(dataBean.logisticsName);
                // Button 1 is reused in the finished state, so its caption is set here to replace
                // an "编辑" from a recycled card.
                tvOperate1.setText("再来一单");

                break;
            case "5":
                tvStatus.setText("已流标");
                tvStatus.setTextColor(Color.parseColor("#999999"));

                tvCarPlate.setTextColor(Color.parseColor("#999999"));
                tvCarPlate.setTextSize(13);
                tvCarPlate.setText(dataBean.endTime + "截止");

                break;
            case "6":
                tvStatus.setText("已取消");
                tvStatus.setTextColor(Color.parseColor("#999999"));

                tvCarPlate.setTextColor(Color.parseColor("#999999"));
                tvCarPlate.setTextSize(13);
                tvCarPlate.setText(dataBean.endTime + "截止");

                break;

        }


    }


}
