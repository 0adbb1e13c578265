/*
 * Searches logistics companies by keyword and lists the results with an add action on each row.
 * Submitting a search stores the keyword and, if it is non-empty, asks the presenter to search;
 * the presenter replies through logisticsSearch, which fills the adapter. Pull-to-refresh repeats
 * the last non-empty search, or otherwise just stops the spinner. Tapping tv_add opens
 * LogisticsCompanyInfoActivity with type "添加物流" and the row's bean.
 */
package com.alveren.scm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.adapter.LogisticsCompanyAdapter;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.presenter.AddLogisticsCompanyPresenter;
import com.alveren.scm.ui.view.AddLogisticsCompanyView;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.ui.widget.SearchView;

import java.util.ArrayList;

public class AddLogisticsCompanyActivity extends BaseActivity<AddLogisticsCompanyPresenter> implements AddLogisticsCompanyView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Created with the activity and attached in initThings. Each search result replaces its
     * contents.
     */
    private LogisticsCompanyAdapter logisticsCompanyAdapter = new LogisticsCompanyAdapter();
    /**
     * Last submitted keyword, possibly empty. onRefresh uses it to repeat the search.
     */
    private String keyWords;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Divider sizes are converted from dp to pixels so they scale with screen density.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        iRecyclerView.setAdapter(logisticsCompanyAdapter);
        // The same type string that the tv_add click later passes on as "type".
        logisticsCompanyAdapter.setType("添加物流");

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_logistics_company;
    }

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String kw) {
                // The keyword is stored even when empty. After the box is cleared, a refresh only
                // stops the spinner, and the current list stays as it was.
                keyWords = kw;
                if (!TextUtils.isEmpty(kw)) {
                    presenter.logisticsSearch(kw);
                }
            }
        });
        logisticsCompanyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on this adapter holding only LogisticsCompanyBean items.
                LogisticsCompanyBean logisticsCompanyBean = (LogisticsCompanyBean) adapter.getItem(position);
                // Only the tv_add child opens the detail screen; clicks on other children do
                // nothing.
                if (view.getId() == R.id.tv_add) {
                    UiSwitch.bundle(getContext(), LogisticsCompanyInfoActivity.class, new BUN().putString("type","添加物流").putP("logisticsCompanyBean", logisticsCompanyBean).ok());
                }
            }
        });
    }

    @Override
    public AddLogisticsCompanyPresenter createPresenter() {
        return new AddLogisticsCompanyPresenter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // With no stored keyword there is nothing to reload, so the refresh indicator is cleared
        // here directly.
        if (!TextUtils.isEmpty(keyWords)) {
            presenter.logisticsSearch(keyWords);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void logisticsSearch(ArrayList<LogisticsCompanyBean> list) {
        // The empty view is set before the list, so an empty result shows the not-found message
        // rather than a blank area.
        logisticsCompanyAdapter.setEmptyView(new EmptyView(this).setText("未查找到，请联系对方确认"));
        logisticsCompanyAdapter.setList(list);
    }
}
