/*
 * Lists vehicles with driver name and phone in item_car rows, either as a numbered list or as a
 * selection list depending on setSelectPage. Taps on the checkbox and on the row go to the
 * child-click listener, and when a row is bound the checkbox takes the item's isSelect flag.
 */
package com.alveren.scm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.DriverListBean;

public class CarManageAdapter extends BaseQuickAdapter<DriverListBean, BaseViewHolder> implements LoadMoreModule {
    private boolean isSelectPage;
    private String title;

    public CarManageAdapter() {
        super(R.layout.item_car);
        addChildClickViewIds(R.id.iv_checkbox);
        addChildClickViewIds(R.id.ll_item);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectPage(boolean selectPage) {
        isSelectPage = selectPage;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DriverListBean item) {
        // In selection mode the index column is hidden and the checkbox column shown, so each row
        // shows exactly one of the two.
        helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "").setText(R.id.tv_car_plate, item.carPlate).setText(R.id.tv_name, item.driverName).setText(R.id.tv_phone, item.driverPhone)
                .setGone(R.id.tv_index, isSelectPage);
        ImageView iv_checkbox = helper.getView(R.id.iv_checkbox);
        LinearLayout ll_checkbox = helper.getView(R.id.ll_checkbox);
        ll_checkbox.setVisibility(isSelectPage ? View.VISIBLE : View.GONE);
        // The selected state is reapplied on every bind, so a recycled checkbox shows this item's
        // flag and not the previous row's.
        iv_checkbox.setSelected(item.isSelect);
    }
}
