/*
 * Shows a searchable, refreshable list of receiving parties on top of RVActivity. A search stores
 * its key in the shared params map and reloads the list, and an RxBus event with the tag below
 * reloads it too. Launched with any extras, the screen acts as a picker: a tap returns the chosen
 * item to the caller. Launched without extras, a tap opens the edit screen. Adding a party starts
 * from the bottom button or, in picker mode, from the title bar's right text.
 */
package com.alveren.scm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.RVActivity;
import com.alveren.scm.ui.adapter.BossFactoryAdapter;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.presenter.ReceivingPartyPresenter;
import com.alveren.scm.ui.view.ReceivingPartyView;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.ui.widget.SearchView;

import java.util.HashMap;

public class ReceivingPartyActivity extends RVActivity<ReceivingPartyPresenter> implements ReceivingPartyView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * getListParams returns this same map, so "keyWords" persists across refreshes; each search
     * replaces the key and none removes it.
     */
    private HashMap<String, String> params = new HashMap<>();//查询参数
    /**
     * Any non-null extras switch item taps to picker mode, whatever "type" holds.
     */
    private Bundle bundle;
    private String type;

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {
                params.put("keyWords", key);
                // Reloads so the list reflects the key just stored.
                onRefresh();
            }
        });
        // Registered always, but the right text is only given in the single-select case below.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundle(getContext(), AddBossAndCompanyActivity.class, new BUN().putString("type", "添加收货方").ok());
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getString("type");
            // Only this one value changes the title, hides the bottom bar and shows the "add"
            // text; any other value keeps the layout defaults.
            switch (type) {
                case "收货方管理单选":
                    titleBar.setTitle("选择收货方");
                    llBottom.setVisibility(View.GONE);
                    titleBar.setRightText("添加");
                    titleBar.getTvRight().setTextColor(Color.parseColor("#1677FF"));
                    break;
            }
        }
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        // Assigns the EmptyView to the presenter's emptyView field.
        presenter.emptyView = new EmptyView(this);
    }

    @Override
    public ReceivingPartyPresenter createPresenter() {
        return new ReceivingPartyPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast requires every adapter item to be a BossFactoryBean.
                BossFactoryBean bossFactoryBean = (BossFactoryBean) adapter.getItem(position);
                if (null != bundle) {
                    Intent intent = new Intent();
                    // Sends the tapped item back under "bossFactoryBean" with RESULT_OK and
                    // closes, so the caller gets it in its result callback.
                    intent.putExtras(new BUN().putP("bossFactoryBean", bossFactoryBean).ok());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    UiSwitch.bundle(getContext(), AddBossAndCompanyActivity.class, new BUN().putString("type", "编辑收货方").putP("bossFactoryBean", bossFactoryBean).ok());
                }
            }
        });
    }

    @Override
    public BossFactoryAdapter getAdapter() {
        BossFactoryAdapter adapter = new BossFactoryAdapter();
        // setType(1) applies when type is non-empty, which depends on initThings having read it
        // already.
        if (!TextUtils.isEmpty(type)) adapter.setType(1);
        return adapter;
    }

    @Override
    public Object getListParams() {
        // Returns the live map, not a copy, so later searches change what the next load sends.
        return params;
    }

    @Subscribe(tags = {
            @Tag("refresh_logistics_company")
    })
    public void refreshData(Object object) {
        onRefresh();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_receiving_party;
    }


    @OnClick(R.id.tv_add)
    public void onClick() {
        // Same destination and extra as the title bar's right text.
        UiSwitch.bundle(this, AddBossAndCompanyActivity.class, new BUN().putString("type", "添加收货方").ok());
    }
}
