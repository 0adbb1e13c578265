/*
 * Shows logistics companies in a searchable, refreshable list and, based on the "type" extra,
 * works as a single picker, a multi-picker or a management screen. The single picker returns the
 * tapped company's code and name at once. The multi-picker toggles rows and, on confirm, returns
 * codes and names joined by commas. Management opens an editor for the tapped company. Search
 * keywords go into the params map that getListParams supplies. Every refresh, whether from search,
 * the base list or the "refresh_logistics_company" bus tag, clears the picked codes and names.
 */
package com.alveren.scm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.RVActivity;
import com.alveren.scm.ui.adapter.LogisticsCompanyAdapter;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.presenter.LogisticsCompanyPresenter;
import com.alveren.scm.ui.view.LogisticsCompanyView;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;

public class LogisticsCompanyActivity extends RVActivity<LogisticsCompanyPresenter> implements LogisticsCompanyView {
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
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Mode read from the extras; initThings, the row clicks and the bottom button all switch on
     * it.
     */
    private String type;
    /**
     * The same map is returned by getListParams, so a keyword put here stays in force for every
     * later load until a new search replaces it.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String factoryLogisticsCodes;
    /**
     * Picked codes and names in tap order. Every toggle adds to or removes from both lists
     * together. Tapping A then B gives [codeA, codeB], and tapping A again leaves [codeB].
     */
    private ArrayList<String> codesList = new ArrayList<>();
    private ArrayList<String> companyList = new ArrayList<>();

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {
                // The keyword is stored in params, which getListParams hands out, so the refresh
                // that follows loads with it.
                params.put("keyWords", key);
                onRefresh();
            }
        });
        // The right-side text is given a label only in the two picking modes, but in any mode it
        // opens the add screen.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiSwitch.bundle(getContext(), AddBossAndCompanyActivity.class, new BUN().putString("type", "添加物流").ok());
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logistics_company;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getString("type");
            // A type that matches none of these cases leaves the layout's default title, bottom
            // bar and dividers.
            switch (type) {
                // Single pick: the bottom bar is hidden because a row tap returns the pick and
                // closes the screen.
                case "选择物流公司单选":
                    llBottom.setVisibility(View.GONE);
                    titleBar.setRightText("添加");
                    titleBar.getTvRight().setTextColor(getResources().getColor(R.color.color_theme));
                    titleBar.setTitle("选择物流公司");
                    iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this,
                            0,
                            UiUtils.dp2Px(this, 12),
                            UiUtils.dp2Px(this, 1),
                            Color.parseColor("#EEEEEE")));
                    break;
                // Management: the bottom button is relabelled and, in onClick, opens the add
                // screen.
                case "物流管理":
                    tvSure.setText("添加");
                    titleBar.setTitle("物流管理");
                    iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this,
                            0,
                            UiUtils.dp2Px(this, 12),
                            UiUtils.dp2Px(this, 1),
                            Color.parseColor("#EEEEEE")));
                    break;
                // Multi-pick: the bottom bar stays visible as the confirm button that onClick
                // handles.
                case "选择物流公司多选":
                    titleBar.setRightText("添加");
                    titleBar.getTvRight().setTextColor(getResources().getColor(R.color.color_theme));
                    titleBar.setTitle("选择物流公司");
                    iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this,
                            0,
                            UiUtils.dp2Px(this, 52),
                            UiUtils.dp2Px(this, 1),
                            Color.parseColor("#EEEEEE")));
                    break;
            }
        }
        presenter.emptyView = new EmptyView(this);
    }

    @Override
    public LogisticsCompanyPresenter createPresenter() {
        return new LogisticsCompanyPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding LogisticsCompanyBean rows.
                LogisticsCompanyBean bean = (LogisticsCompanyBean) adapter.getItem(position);
                switch (view.getId()) {
                    // The checkbox toggles a row in any mode. setData puts the row back so it is
                    // redrawn with its new state.
                    case R.id.iv_checkbox:
                        bean.isSelect = !bean.isSelect;
                        adapter.setData(position, bean);
                        if (bean.isSelect) {
                            codesList.add(bean.factoryLogisticsCode);
                            companyList.add(bean.logisticsName);
                        } else {
                            codesList.remove(bean.factoryLogisticsCode);
                            companyList.remove(bean.logisticsName);
                        }
                        break;
                    // What a row tap does depends on the mode.
                    case R.id.ll_item:
                        switch (type) {
                            // The result carries the tapped company's code and name. Finishing
                            // here ends the pick without any confirm step.
                            case "选择物流公司单选":
                                Intent intent = new Intent();
                                intent.putExtras(new BUN().putString("factoryLogisticsCode", bean.factoryLogisticsCode).putString("factoryLogisticsName", bean.logisticsName).ok());
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                                break;
                            case "物流管理":
                                UiSwitch.bundle(getContext(), AddBossAndCompanyActivity.class, new BUN().putString("type", "编辑物流").putP("logisticsCompanyBean", bean).ok());
                                break;
                            // In multi-pick, a row tap works like the checkbox, so tapping either
                            // one toggles the row.
                            case "选择物流公司多选":
                                bean.isSelect = !bean.isSelect;
                                adapter.setData(position, bean);
                                if (bean.isSelect) {
                                    codesList.add(bean.factoryLogisticsCode);
                                    companyList.add(bean.logisticsName);
                                } else {
                                    codesList.remove(bean.factoryLogisticsCode);
                                    companyList.remove(bean.logisticsName);
                                }
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public LogisticsCompanyAdapter getAdapter() {
        // The adapter gets the type as it stands when this runs, so the type must be read from the
        // extras first for the adapter to see it.
        LogisticsCompanyAdapter adapter1 = new LogisticsCompanyAdapter();
        adapter1.setType(type);
        return adapter1;
    }

    @Override
    public Object getListParams() {
        // The live map is returned, not a copy, so later puts by search reach every later load.
        return params;
    }

    /**
     * A reload shows every row unpicked, so the picks start over.
     */
    @Override
    public void onRefresh() {
        codesList.clear();
        companyList.clear();
        super.onRefresh();
    }

    /**
     * Any RxBus post under this tag reloads the list, which also clears the picks.
     */
    @Subscribe(tags = {
            @Tag("refresh_logistics_company")
    })
    public void refreshData(Object o) {
        onRefresh();
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        // Single pick has no case here; initThings hides its bottom bar.
        switch (type) {
            case "物流管理":
                UiSwitch.bundle(this, AddBossAndCompanyActivity.class, new BUN().putString("type", "添加物流").ok());
                break;
            case "选择物流公司多选":
                // With nothing picked, a toast is shown and the screen stays open.
                if (codesList.size() == 0) {
                    RxToast.normal("请选择物流公司");
                    return;
                }
                // Each value is followed by a comma, and substring then drops the last one. For
                // example, [A7, B2] becomes "A7,B2," and then "A7,B2". The guard above means
                // codesList is never empty here, and companyList is filled in step with it.
                StringBuilder sBuilder = new StringBuilder();
                StringBuilder nBuilder = new StringBuilder();
                for (String s : codesList) {
                    sBuilder.append(s).append(",");
                }
                for (String n : companyList) {
                    nBuilder.append(n).append(",");
                }
                Intent intent = new Intent();
                intent.putExtras(new BUN().putString("factoryLogisticsCodes",
                        sBuilder.substring(0, sBuilder.length() - 1))
                        .putString("factoryLogisticsNames",
                                nBuilder.substring(0, nBuilder.length() - 1)).ok());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
