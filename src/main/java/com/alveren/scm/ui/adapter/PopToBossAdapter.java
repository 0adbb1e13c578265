/*
 * Shows each factory on one item_textview line, joining its name and phone with a hyphen.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.BossFactoryBean;

public class PopToBossAdapter extends BaseQuickAdapter<BossFactoryBean, BaseViewHolder>  {
    public PopToBossAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, BossFactoryBean dataBean) {

        // String joining turns a missing field into the text "null", so a null phone gives
        // "name-null".
        viewHolder.setText(R.id.tv_title,dataBean.factoryName+"-"+dataBean.factoryPhone);
    }


}
