/*
 * Fills each item_textview row with a factory's name. PopToBossAdapter uses the same layout and
 * bean and adds the phone.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.BossFactoryBean;

public class PopCompanyAdapter2 extends BaseQuickAdapter<BossFactoryBean, BaseViewHolder> implements LoadMoreModule {
    public PopCompanyAdapter2() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, BossFactoryBean dataBean) {

        // Only factoryName is shown here, with no phone.
        viewHolder.setText(R.id.tv_title, dataBean.factoryName);
    }


}
