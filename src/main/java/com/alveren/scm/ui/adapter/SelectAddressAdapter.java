/*
 * Binds address choices to item_popup_address rows: the address as the main line, the area as the
 * detail line, and a selection mark.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.SelectAddress;

public class SelectAddressAdapter extends BaseQuickAdapter<SelectAddress, BaseViewHolder> {
    public SelectAddressAdapter() {
        super(R.layout.item_popup_address);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, SelectAddress dataBean) {

        // When isSelect is false, setVisible hides the mark as INVISIBLE rather than GONE, so it
        // keeps its space. Moving the mark means updating isSelect and notifying the adapter.
        viewHolder.setText(R.id.tv_address, dataBean.address)
                .setText(R.id.tv_detail_address, dataBean.area)
                .setVisible(R.id.iv_select,dataBean.isSelect);



    }
}
