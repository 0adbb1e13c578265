/*
 * Fills each item_textview row with one logistics company's name, so a company list shows as plain
 * names.
 */
package com.alveren.scm.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;

public class PopCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder> implements LoadMoreModule {
    public PopCompanyAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, LogisticsCompanyBean dataBean) {

        // Only logisticsName is read, and a null name leaves the row's text empty.
        viewHolder.setText(R.id.tv_title, dataBean.logisticsName);
    }


}
