/*
 * Lists logistics companies in one row layout shared by several screen modes, chosen by the type
 * string. convert first fills the company name, contact, phone and a money figure. The mode switch
 * then changes which views show: the checkbox, the money block, the select and add buttons, the
 * sequence number and the phone icon. setType must be called before rows are bound, because
 * switching on a null type throws.
 */
package com.alveren.scm.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alveren.scm.R;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;

/**
 * 物流公司
 */
public class LogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Screen mode shared by every row. convert compares it against fixed labels.
     */
    private String type;


    public void setType(String type) {
        this.type = type;
    }

    public LogisticsCompanyAdapter() {
        super(R.layout.item_logistics_company);
        // Taps on each registered view go to the child-click listener with the row position.
        addChildClickViewIds(R.id.tv_add);
        addChildClickViewIds(R.id.tv_select);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_checkbox);
        addChildClickViewIds(R.id.ll_company);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, LogisticsCompanyBean dataBean) {

        int position = viewHolder.getLayoutPosition();

        // In the tender-details mode the money column shows the bid amount; every other mode shows
        // the service fee. tv_line is gone whenever the contact is null or empty.
        viewHolder.setText(R.id.tv_index, "" + (position + 1))
                .setText(R.id.tv_company, dataBean.logisticsName)
                .setText(R.id.tv_name, dataBean.logisticsContact)
                .setText(R.id.tv_phone, dataBean.logisticsPhone)
                .setText(R.id.tv_money, TextUtils.equals(type, "招标详情投标物流公司")?dataBean.amount:dataBean.serviceFee)
                .setGone(R.id.tv_line, TextUtils.isEmpty(dataBean.logisticsContact));
        LinearLayout llCheckBox = viewHolder.getView(R.id.ll_checkbox);
        LinearLayout llMoney = viewHolder.getView(R.id.ll_money);
        TextView tvSelect = viewHolder.getView(R.id.tv_select);
        TextView tvIndex = viewHolder.getView(R.id.tv_index);
        TextView tvAdd = viewHolder.getView(R.id.tv_add);

        TextView tvMoneyTip = viewHolder.getView(R.id.tv_money_tip);
        ImageView ivCheckBox = viewHolder.getView(R.id.iv_checkbox);
        ImageView ivPhone = viewHolder.getView(R.id.iv_phone);


        // All rows of one adapter share a single type, so recycled rows get the same visibility
        // changes. A type that matches no case changes nothing.
        switch (type) {

            case "选择物流公司多选":
                llCheckBox.setVisibility(View.VISIBLE);

                ivCheckBox.setSelected(dataBean.isSelect);
                break;

            case "添加物流":
                llMoney.setVisibility(View.GONE);
                tvSelect.setVisibility(View.GONE);
                tvAdd.setVisibility(View.VISIBLE);
                tvIndex.setVisibility(View.VISIBLE);

                break;

            case "物流管理":
                tvIndex.setVisibility(View.VISIBLE);
                break;
            case "招标详情投标物流公司":
                // Relabels the money column for the bid amount chosen above.
                tvMoneyTip.setText("报价金额");
                //招标详情投标物流公司
                ivPhone.setVisibility(View.VISIBLE);
                tvSelect.setVisibility(View.VISIBLE);
                break;


        }


    }
}
