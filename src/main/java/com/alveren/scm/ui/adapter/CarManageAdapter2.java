/*
 * Shows numbered vehicle plates in item_car_2 rows of a load-more list, with taps on the delete
 * button passed to the child-click listener.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.DriverListBean;

public class CarManageAdapter2 extends BaseQuickAdapter<DriverListBean, BaseViewHolder> implements LoadMoreModule {

    public CarManageAdapter2() {
        super(R.layout.item_car_2);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DriverListBean item) {
        // The index is the layout position plus one, so the first row reads "1".
        helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "").setText(R.id.tv_car_plate, item.carPlate);
    }
}
