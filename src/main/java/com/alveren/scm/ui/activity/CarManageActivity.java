/*
 * Shows a searchable, refreshable list of vehicles in one of two modes, chosen by the launching
 * intent. With no non-empty title, it is a management list: tapping a row opens its details, and
 * the bottom button opens the add screen. With a non-empty title, it is a picker: rows toggle a
 * selection, and the bottom button returns the checked items to the caller. getListParams supplies
 * the query map, and bindData pre-checks incoming rows whose plate matches a vehicle passed in
 * through the extras. A bus event tagged for driver info triggers a reload.
 */
package com.alveren.scm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.alveren.scm.ui.adapter.CarManageAdapter;
import com.alveren.scm.ui.bean.DriverListBean;
import com.alveren.scm.ui.presenter.CarManagePresenter;
import com.alveren.scm.ui.view.CarManageView;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * FileName: CarManageActivity
 * Description: 车辆信息管理
 */
public class CarManageActivity extends RVActivity<CarManagePresenter> implements CarManageView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * An empty or null title means management mode; any non-empty value switches item clicks, the
     * adapter and the bottom button to selection behaviour.
     */
    private String title; //判断是车辆管理还是选择车辆
    /**
     * Query parameters handed out by getListParams. The search keyword stays in here for later
     * refreshes until a new search replaces it.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Replaced by the list from the extras in initThings, read by bindData to pre-check rows, then
     * cleared and rebuilt by onClick before it is returned as the result.
     */
    private ArrayList<DriverListBean> driverListBeans = new ArrayList<>();

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyWords) {
                // The keyword is stored before refreshing so the reload reads it from params; it
                // stays there, so later refreshes keep filtering until another search overwrites
                // it.
                params.put("keyWords", keyWords);
                onRefresh();
            }
        });
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加车辆
                UiSwitch.single(getContext(), AddCarPlateActivity.class);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Present extras turn on selection mode, which relabels the bottom button as confirm and
        // puts an add action in the title bar.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            // Overwrites the empty default list, so bindData and onClick work on whatever the
            // caller passed.
            driverListBeans = bundle.getParcelableArrayList("driverListBeans");
            titleBar.setTitle(title);
            //添加
            titleBar.setRightText("添加");
            titleBar.getTvRight().setTextColor(Color.parseColor("#4087FD"));
            //确定
            tvAddCar.setText("确定");
            // Selection mode passes 40dp where management mode passes 15dp; the other divider
            // arguments are the same.
            iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this,
                    0, UiUtils.dp2Px(this, 40),
                    UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        } else {
            iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this,
                    0, UiUtils.dp2Px(this, 15),
                    UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        }
        // Hands the presenter an EmptyView instance for it to use.
        presenter.emptyView = new EmptyView(this);
    }

    @Override
    public CarManagePresenter createPresenter() {
        return new CarManagePresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DriverListBean driverListBean = (DriverListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_checkbox:
                    case R.id.ll_item:
                        // The checkbox and the whole row share this branch, so a tap on either
                        // does the same thing in each mode.
                        if (TextUtils.isEmpty(title)) {
                            //查看司机信息
                            UiSwitch.bundle(getContext(), LogisticsCompanyInfoActivity.class,
                                    new BUN().putString("type", "司机信息")
                                            .putP("driverListBean", driverListBean)
                                            .ok());
                        } else {
                            //选择车辆
                            driverListBean.isSelect = !driverListBean.isSelect;
                            // Redraws only this row, so its checkbox reflects the toggled flag.
                            adapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public CarManageAdapter getAdapter() {
        CarManageAdapter carManageAdapter = new CarManageAdapter();
        // Reads title, so the adapter enters select mode only if title is already set when this
        // runs.
        if (!TextUtils.isEmpty(title)) {
            carManageAdapter.setSelectPage(true);
        }
        return carManageAdapter;
    }

    @Override
    public void bindData(Object obj, boolean isMore) {
        // Marks each incoming item as selected when its carPlate equals that of any item in
        // driverListBeans. For example, a page with plates A, B and C plus a passed-in list
        // holding B checks only B. TextUtils.equals also counts two null plates as equal. Flags
        // are only ever set here, never cleared.
        ArrayList<DriverListBean> list = (ArrayList<DriverListBean>) obj;
        for (int i = 0; i < list.size(); i++) {
            DriverListBean driverListBean = list.get(i);
            for (int j = 0; j < driverListBeans.size(); j++) {
                if (TextUtils.equals(driverListBean.carPlate, driverListBeans.get(j).carPlate)) {
                    driverListBean.isSelect = true;
                }
            }
        }
        super.bindData(list, isMore);
    }

    @Override
    public Object getListParams() {
        return params;
    }

    @OnClick(R.id.tv_add_car)
    public void onClick() {
        if (!TextUtils.isEmpty(title)) {
            // The result is rebuilt from the rows now in the adapter, so a passed-in vehicle that
            // is not among the loaded rows is dropped from it.
            driverListBeans.clear();
            List<DriverListBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                DriverListBean driverListBean = data.get(i);
                if (driverListBean.isSelect) {
                    driverListBeans.add(driverListBean);
                }
            }
            // If nothing is checked, a toast is shown and the screen stays open rather than
            // returning an empty list.
            if (driverListBeans.size() == 0) {
                RxToast.normal("请选择车辆");
                return;
            }
            Intent intent = new Intent();
            // The list goes back under the same key that initThings read it from.
            intent.putExtras(new BUN().putPARR("driverListBeans", driverListBeans).ok());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // In management mode, the bottom button opens the same add screen as the title-bar
            // action.
            UiSwitch.single(this, AddCarPlateActivity.class);
        }
    }

    @Subscribe(tags = {
            @Tag("refresh_driver_info")
    })
    public void refreshData(Object o) {
        // Runs when an event tagged refresh_driver_info is delivered; the payload is ignored, and
        // the list reloads with the current params.
        onRefresh();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_manage;
    }
}
