/*
 * Binds the orders of a home-screen result to item_car_5 rows. Each row shows a 1-based sequence
 * number, the car plate and a status label.
 */
package com.alveren.scm.ui.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.HomeSingleBean;

public class HomeAdapter1Child extends BaseQuickAdapter<HomeSingleBean.ResultBean.OrderListBean, BaseViewHolder> implements LoadMoreModule {
    public HomeAdapter1Child() {
        super(R.layout.item_car_5);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, HomeSingleBean.ResultBean.OrderListBean dataBean) {

        // The layout position follows the row's place on screen, so the row at position 0 shows
        // "1".
        int position = viewHolder.getLayoutPosition();

        viewHolder.setText(R.id.tv_index, "" + (position + 1))
                .setText(R.id.tv_car_plate, dataBean.carPlate);
        TextView tvStatus = viewHolder.getView(R.id.tv_status);
        // status must not be null, because switching on a null String throws. Values other than
        // "1", "2" and "3" leave the label as it was.
        switch (dataBean.status) {
            //1-待发车 2-运输中 3-已到达
            case "1":
                tvStatus.setText("待发车");
                break;
            case "2":
                tvStatus.setText("运输中");
                break;
            case "3":
                tvStatus.setText("已到达");
                break;
        }
    }


}
