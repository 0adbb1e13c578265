/*
 * Lists factory staff by name and phone and marks the creator. Taps on the delete button and on
 * the row go to the child-click listener.
 */
package com.alveren.scm.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.FactoryStaffListBean;

/**
 * 员工管理
 */
public class StaffManageAdapter extends BaseQuickAdapter<FactoryStaffListBean.ListLeaderBean, BaseViewHolder> {
    public StaffManageAdapter() {
        super(R.layout.item_staff_manage);
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, FactoryStaffListBean.ListLeaderBean dataBean) {

        // A staffRole of "0" appends "(创建者)" to the name. TextUtils.equals accepts a null role,
        // which shows the plain name.
        viewHolder.setText(R.id.tv_name, TextUtils.equals("0", dataBean.staffRole) ? dataBean.staffName + "(创建者)" : dataBean.staffName)
                .setText(R.id.tv_phone, dataBean.staffPhone);
    }
}
