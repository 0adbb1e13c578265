/*
 * Searches factories by keyword and lists them with an add action on each row, in the same way as
 * the logistics search screen. Submitting a search stores the keyword and, if it is non-empty,
 * calls presenter.bossFactorySearch, whose result arrives in bossFactorySearch and fills the
 * adapter. Pull-to-refresh repeats the last non-empty search or stops the spinner. Tapping tv_add
 * opens the same LogisticsCompanyInfoActivity, here with type "添加收货方" and the bean under the key
 * "bossFactoryBean".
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
import com.alveren.scm.ui.adapter.BossFactoryAdapter;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.presenter.AddReceivingPartyPresenter;
import com.alveren.scm.ui.view.AddReceivingPartyView;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.ui.widget.SearchView;

import java.util.ArrayList;

public class AddReceivingPartyActivity extends BaseActivity<AddReceivingPartyPresenter> implements AddReceivingPartyView {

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
    private BossFactoryAdapter bossFactoryAdapter = new BossFactoryAdapter();
    /**
     * Last submitted keyword, possibly empty. onRefresh uses it to repeat the search.
     */
    private String keyWords;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 12), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        iRecyclerView.setAdapter(bossFactoryAdapter);
        // This adapter takes an int type, unlike the string passed to LogisticsCompanyAdapter.
        bossFactoryAdapter.setType(1);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_receiving_party;
    }

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String kw) {
                // Stored even when empty, so after clearing the box a refresh only stops the
                // spinner and the old list remains.
                keyWords = kw;
                if (!TextUtils.isEmpty(kw)) {
                    presenter.bossFactorySearch(kw);
                }
            }
        });
        bossFactoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on this adapter holding only BossFactoryBean items.
                BossFactoryBean bossFactoryBean = (BossFactoryBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_add) {
                    // The "type" extra is what separates this flow from the logistics one in the
                    // shared detail activity.
                    UiSwitch.bundle(getContext(), LogisticsCompanyInfoActivity.class, new BUN().putString("type","添加收货方").putP("bossFactoryBean", bossFactoryBean).ok());
                }
            }
        });
    }

    @Override
    public AddReceivingPartyPresenter createPresenter() {
        return new AddReceivingPartyPresenter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // With no stored keyword there is nothing to reload, so the refresh indicator is cleared
        // here directly.
        if (!TextUtils.isEmpty(keyWords)) {
            presenter.bossFactorySearch(keyWords);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void bossFactorySearch(ArrayList<BossFactoryBean> list) {
        // The empty view is set before the list, so an empty result shows the not-found message
        // instead of a blank area.
        bossFactoryAdapter.setEmptyView(new EmptyView(this).setText("未查找到，请联系对方确认"));
        bossFactoryAdapter.setList(list);
    }
}
