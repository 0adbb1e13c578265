/*
 * Renders home-page shipment cards in item_home_1 rows, each with a horizontal RecyclerView of its
 * orders driven by a new HomeAdapter1Child. Tapping an order opens OrderDetailActivity with that
 * order's orderNo and the isReceive flag set through setReceive.
 */
package com.alveren.scm.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.alveren.scm.R;
import com.alveren.scm.ui.activity.OrderDetailActivity;
import com.alveren.scm.ui.bean.HomeSingleBean;

public class HomeAdapter1 extends BaseQuickAdapter<HomeSingleBean.ResultBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read once from SPUtil under the key "type" when the adapter is constructed.
     */
    String identityType = SPUtil.getString("type");
    private boolean isReceive;

    public HomeAdapter1() {
        super(R.layout.item_home_1);
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeSingleBean.ResultBean item) {
        // amount must parse as a double, or parseDouble throws NumberFormatException; "0" or
        // "0.00" shows the offline-negotiation label, while "1200" shows "1200元".
        helper.setText(R.id.tv_begin_address, item.sendCity)
                .setText(R.id.tv_end_address, item.toCity)
                .setText(R.id.tv_money, Double.parseDouble(item.amount) == 0 ? "线下协商" : item.amount + "元")
                .setText(R.id.tv_date, item.deliveryStart + "发车")
                .setText(R.id.tv_order_num, "运单号：" + item.bidNo);
        RecyclerView rv_car = helper.getView(R.id.rv_car);
        // The nested RecyclerView is recycled with its row, so the divider is added only when none
        // exists; otherwise each rebind would stack another one.
        if (rv_car.getItemDecorationCount() == 0) {
            CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getContext(),
                    DividerItemDecoration.HORIZONTAL, UiUtils.dp2Px(this.getContext(), 1f),
                    Color.parseColor("#EEEEEE"));
            rv_car.addItemDecoration(dividerItemDecoration);
        }
        // A new child adapter on each bind replaces any adapter the recycled view held, and then
        // gets this card's orderList.
        HomeAdapter1Child adapter1Child = new HomeAdapter1Child();
        rv_car.setAdapter(adapter1Child);
        adapter1Child.setList(item.orderList);
        adapter1Child.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeSingleBean.ResultBean.OrderListBean item1 = (HomeSingleBean.ResultBean.OrderListBean) adapter.getItem(position);
                // isReceive is read when the tap happens, so a later setReceive also affects
                // clicks on rows that are already bound.
                UiSwitch.bundle(getContext(), OrderDetailActivity.class, new BUN().putString("orderNo", item1.orderNo).putBoolean("isReceive", isReceive).ok());
            }
        });
    }
}
