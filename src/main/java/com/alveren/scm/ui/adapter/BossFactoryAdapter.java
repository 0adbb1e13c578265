/*
 * Shows factory contacts in item_receiving_party rows of a load-more list, with taps on tv_add
 * sent to the child-click listener.
 */
package com.alveren.scm.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.BossFactoryBean;

public class BossFactoryAdapter extends BaseQuickAdapter<BossFactoryBean, BaseViewHolder> implements LoadMoreModule {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public BossFactoryAdapter() {
        super(R.layout.item_receiving_party);
        addChildClickViewIds(R.id.tv_add);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BossFactoryBean item) {
        // The row number is the layout position plus one, so position 0 shows "1"; the separator
        // line hides when the contact name is empty, and the address slot shows the factory name.
        helper.setText(R.id.tv_index, helper.getLayoutPosition() + 1 + "").setText(R.id.tv_name, item.factoryContact).setGone(R.id.tv_line, TextUtils.isEmpty(item.factoryContact)).setText(R.id.tv_phone, item.factoryPhone).setText(R.id.tv_address, item.factoryName);
        TextView tv_index = helper.getView(R.id.tv_index);
        // Only mode 1 touches the index visibility, and it hides it; other modes leave the
        // layout's default.
        if (type == 1) {
            tv_index.setVisibility(View.GONE);
        }
    }
}
