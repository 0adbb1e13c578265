/*
 * Lists a factory's addresses, one address string per item_textview row.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.FactoryDetailBean;

public class SendAddressAdapter extends BaseQuickAdapter<FactoryDetailBean.AddressBean, BaseViewHolder> {
    public SendAddressAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, FactoryDetailBean.AddressBean dataBean) {

        // Only the address field of each entry is read.
        viewHolder.setText(R.id.tv_title, dataBean.address);
    }


}
