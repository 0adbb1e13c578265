/*
 * Shows one factory order per item_home_2 row: its amount, its date text and the number of cars.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.OrderFactoryBean;

public class HomeAdapter2 extends BaseQuickAdapter<OrderFactoryBean, BaseViewHolder> implements LoadMoreModule {
    public HomeAdapter2() {
        super(R.layout.item_home_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, OrderFactoryBean dataBean) {

        // A zero amount such as "0" or "0.00" shows the offline-negotiation label; "1500" shows
        // "1500元". amount must parse as a number, since parseDouble throws on null or other text.
        viewHolder.setText(R.id.tv_money_1, Double.parseDouble(dataBean.amount) == 0 ? "线下协商" : dataBean.amount + "元")
                .setText(R.id.tv_date_1, dataBean.dateString)
                .setText(R.id.tv_car_num_1, dataBean.carCount + "辆车");
    }
}
