/*
 * Shows a list of records for a date passed in by the launching screen, with a summary header
 * above it. initThings reads the type and date from the intent extras, titles the bar with the
 * date, builds the header and asks the presenter for data. The presenter answers through
 * homeSingle, which fills both the adapter list and the header. Pull-to-refresh repeats the same
 * request using the stored fields.
 */
package com.alveren.scm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.adapter.HomeAdapter1;
import com.alveren.scm.ui.bean.HomeSingleBean;
import com.alveren.scm.ui.presenter.MultiLogisticsPresenter;
import com.alveren.scm.ui.view.MultiLogisticsView;
import com.alveren.scm.ui.widget.DialogCalendar;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.ui.widget.HeaderTaskNormal;

import java.util.HashMap;
import java.util.Map;

/**
 * 多物流详情
 */
public class MultiLogisticsActivity extends BaseActivity<MultiLogisticsPresenter> implements MultiLogisticsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private Map<String, String> params = new HashMap<>();
    private HomeAdapter1 homeAdapter1 = new HomeAdapter1();
    private DialogCalendar dialogCalendar; //时间弹框
    private HeaderTaskNormal headerView;
    private String beginTime;
    private String endTime;
    private String type;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("beginTime");
            titleBar.setTitle(beginTime);
            switch (type) {
                case "1":
                    // Type "1" puts the adapter into receive mode; any other type keeps the
                    // adapter's default mode.
                    homeAdapter1.setReceive(true);
                    break;
            }
            headerView = new HeaderTaskNormal(getContext());
            headerView.tvTradingDate.setText(beginTime);
            // The header only displays the passed date, so its date icon and divider line are
            // hidden.
            headerView.ivTradingDate.setVisibility(View.GONE);
            headerView.viewLine.setVisibility(View.GONE);
            // The first load is requested only when extras exist; the result arrives later through
            // homeSingle.
            presenter.homeSingle(type, beginTime, endTime);
        }
        homeAdapter1.setEmptyView(new EmptyView(this));
        // Keeps the header visible above the empty view when the list has no items.
        homeAdapter1.setHeaderWithEmptyEnable(true);

        //头布局
        homeAdapter1.addHeaderView(headerView);
        iRecyclerView.setAdapter(homeAdapter1);
        // Adds a 10dp gap between items in the light grey colour, converted from dp to pixels for
        // this screen.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, RecyclerView.HORIZONTAL, UiUtils.dp2Px(this, 10.0F), Color.parseColor("#f5f5f5")));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reuses the type and dates captured in initThings, so a refresh reloads the same query.
        presenter.homeSingle(type, beginTime, endTime);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_logistics;
    }

    @Override
    public MultiLogisticsPresenter createPresenter() {
        return new MultiLogisticsPresenter();
    }

    protected void addHeader() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void homeSingle(HomeSingleBean bean) {
        // Replaces the adapter's items with the new result rather than appending, then refreshes
        // the header summary from the report part of the same response.
        homeAdapter1.setList(bean.result);
        headerView.setData(bean.report);
    }

}
