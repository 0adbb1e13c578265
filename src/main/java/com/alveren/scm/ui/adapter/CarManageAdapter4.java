/*
 * Displays only each vehicle's plate in item_car_4 rows of a load-more list, with no child-click
 * ids and no per-row state.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.DriverListBean;

public class CarManageAdapter4 extends BaseQuickAdapter<DriverListBean, BaseViewHolder> implements LoadMoreModule {

    public CarManageAdapter4() {
        super(R.layout.item_car_4);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DriverListBean item) {
        helper.setText(R.id.tv_car_plate, item.carPlate);
    }
}
