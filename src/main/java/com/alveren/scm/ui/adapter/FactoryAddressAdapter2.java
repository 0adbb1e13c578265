/*
 * Lists a factory's addresses read-only in item_factory_info rows, numbering each row by its
 * layout position plus one (the first row shows "1") beside the address text.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.FactoryDetailBean;

public class FactoryAddressAdapter2 extends BaseQuickAdapter<FactoryDetailBean.AddressBean, BaseViewHolder> {

    public FactoryAddressAdapter2() {
        super(R.layout.item_factory_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FactoryDetailBean.AddressBean item) {
        helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_address, item.address);
    }
}
