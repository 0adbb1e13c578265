/*
 * Shows order data for either one day or a date range, using two RecyclerViews that share one date
 * filter. initThings builds two HeaderTaskNormal headers, sets beginTime and endTime to today,
 * writes them into params and calls addHeader, which connects the header date rows to one
 * DialogCalendar. Each date change, refresh or re-show writes params, resets presenter.page to 1
 * and calls presenter.getData. The presenter reads params through getListParams and replies either
 * through homeSingle, which shows rvSingle under headerView1, or through bindData and
 * orderFactoryList, which show iRecyclerView under headerView2. onResume also fetches the user,
 * and getUser stores its names and phone in SPUtil.
 */
package com.alveren.scm.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.base.RVFragment;
import com.alveren.scm.constants.RLRES;
import com.alveren.scm.ui.activity.MultiLogisticsActivity;
import com.alveren.scm.ui.adapter.HomeAdapter1;
import com.alveren.scm.ui.adapter.HomeAdapter2;
import com.alveren.scm.ui.bean.HomeSingleBean;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.bean.OrderFactoryBean;
import com.alveren.scm.ui.presenter.HomePresenter;
import com.alveren.scm.ui.view.HomeView;
import com.alveren.scm.ui.widget.DialogCalendar;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.ui.widget.HeaderTaskNormal;
import com.alveren.scm.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HomeFragment extends RVFragment<HomePresenter> implements HomeView {

    /**
     * Screen type taken from the "type" argument; it is sent in params and passed to
     * MultiLogisticsActivity when a row is tapped.
     */
    private String type;
    /**
     * Identity read from SPUtil under "type" in initThings and sent in params as identityType.
     */
    private String identityType;

    /**
     * The presenter reads this map through getListParams for every request. Each date change must
     * write both beginTime and endTime here before presenter.getData().
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Adapter for rvSingle; it exists from construction, so initThings can switch it to receive
     * mode before attaching it.
     */
    private HomeAdapter1 homeAdapter1 = new HomeAdapter1();
    /**
     * Adapter for iRecyclerView, created in getAdapter and given headerView2 in
     * initAdapterListener.
     */
    private HomeAdapter2 homeAdapter2;
    /**
     * headerView1 heads the rvSingle list and headerView2 heads the iRecyclerView list; both must
     * exist before addHeader runs, because addHeader reads their child views.
     */
    private HeaderTaskNormal headerView1,headerView2;
    /**
     * Current filter dates as yyyy-MM-dd strings; equal values mean a single day.
     */
    private String beginTime,endTime;
    /**
     * Date picker shared by all four header date rows, created at the end of addHeader.
     */
    private DialogCalendar dialogCalendar;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_single)
    RecyclerView rvSingle;

    /**
     * Puts type into the arguments so initThings can read it back, including after the fragment is
     * recreated.
     */
    public static HomeFragment newInstance(String type) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each header's calendar row and trading-date row opens the shared dialog anchored on the
     * tapped row, and marks that header's arrow selected until a choice or cancel clears it. The
     * listeners look up dialogCalendar only when tapped, so creating it after them works, but init
     * reads beginTime and endTime, which must already be set.
     */
    protected void addHeader() {
        headerView1.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView1.llCalendar);
                headerView1.ivTradingDate.setSelected(true);
            }
        });
        headerView1.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView1.llTradingDate);
                headerView1.ivTradingDate.setSelected(true);
            }
        });
        headerView2.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView2.llCalendar);
                headerView2.ivTradingDate.setSelected(true);
            }
        });
        headerView2.llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCalendar.show(headerView2.llTradingDate);
                headerView2.ivTradingDate.setSelected(true);
            }
        });
        // The dialog starts from the current beginTime and endTime; onRefresh later writes
        // startDateS and endDateS directly to move it back to today.
        dialogCalendar = new DialogCalendar(getActivity()).init(beginTime,endTime).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Reset sets both ends to today and updates only headerView1, whose text shows a
                // single date.
                beginTime = endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
                headerView1.tvTradingDate.setText(beginTime);
                headerView1.ivTradingDate.setSelected(false);
                // showLoading is set before getData here and on confirm, and page goes back to 1
                // so a date change reloads from the first page.
                presenter.showLoading = true;
                params.put("beginTime",beginTime);
                params.put("endTime",endTime);
                presenter.page = 1;
                presenter.getData();
            }

            @Override
            public void onDateCancel() {
                headerView1.ivTradingDate.setSelected(false);
                headerView2.ivTradingDate.setSelected(false);
            }

            @Override
            public void onDateSure(String startTime, String endTime) {
                beginTime = startTime;
                // The endTime parameter hides the field, so the field is reached as
                // HomeFragment.this.endTime.
                HomeFragment.this.endTime = endTime;
                presenter.showLoading = true;
                params.put("beginTime",beginTime);
                params.put("endTime",HomeFragment.this.endTime);
                presenter.page = 1;
                presenter.getData();
                // If both ends are the same day, headerView1 shows that one date; otherwise
                // headerView2 shows the start and end joined by the separator.
                if (TextUtils.equals(beginTime,HomeFragment.this.endTime)){
                    headerView1.tvTradingDate.setText(beginTime);
                    headerView1.ivTradingDate.setSelected(false);
                }else {
                    headerView2.tvTradingDate.setText(beginTime + "至" + HomeFragment.this.endTime);
                    headerView2.ivTradingDate.setSelected(false);
                }
            }
        });
    }

    @Override
    protected void initThings(View contentView, Bundle savedInstanceState) {
        // identityType comes from shared preferences and type comes from the arguments; both go
        // into params for every request.
        identityType = SPUtil.getString("type");
        if (getArguments() != null) {
            type = getArguments().getString("type");
            params.put("identityType", identityType);
            params.put("type", type);
            // Only type "1" changes the setup, by titling the bar and switching homeAdapter1 to
            // receive mode; other values keep the layout defaults.
            switch (type) {
                case "1":
                    titleBar.setTitle("收货");
                    homeAdapter1.setReceive(true);
                    break;
            }
        }
        headerView1 = new HeaderTaskNormal(getContext());
        headerView2 = new HeaderTaskNormal(getContext());
        titleBar.getImgLeft().setVisibility(View.GONE);
        // Both dates start at today, so the first request covers one day; this must come before
        // addHeader because the dialog is initialised from them.
        beginTime = endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        addHeader();
        headerView1.tvTradingDate.setText(beginTime);
        headerView1.viewLine.setVisibility(View.GONE);
        headerView2.tvTradingDate.setText(beginTime);
        headerView2.llMenu.setVisibility(View.VISIBLE);
        params.put("beginTime",beginTime);
        params.put("endTime",endTime);
        // Only headerView1 is attached here; headerView2 goes on the other adapter in
        // initAdapterListener.
        homeAdapter1.addHeaderView(headerView1);
        rvSingle.setAdapter(homeAdapter1);
        // rvSingle rows are separated by 10dp gaps and iRecyclerView rows by 1dp lines.
        CustomDividerItemDecoration singleDecoration = new CustomDividerItemDecoration(getActivity(),0, UiUtils.dp2Px(getActivity(),10), Color.parseColor("#f5f5f5"));
        rvSingle.addItemDecoration(singleDecoration);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(getActivity(),0, UiUtils.dp2Px(getActivity(),1), Color.parseColor("#eeeeee"));
        iRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes back to today and also moves the dialog's own start and end, so the
        // dialog opens on today next time; unlike the dialog callbacks, it does not set
        // presenter.showLoading.
        beginTime = endTime = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        headerView1.tvTradingDate.setText(beginTime);
        headerView1.ivTradingDate.setSelected(false);
        dialogCalendar.startDateS = dialogCalendar.endDateS = beginTime;
        params.put("beginTime",beginTime);
        params.put("endTime",endTime);
        presenter.page = 1;
        presenter.getData();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Each call makes a new HomeAdapter2 and stores it, so homeAdapter2 is always the adapter
        // last given to the base class.
        homeAdapter2 = new HomeAdapter2();
        return homeAdapter2;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, it reloads page 1 with the dates still in params.
        if (!hidden){
            presenter.page = 1;
            presenter.getData();
        }
    }

    @Override
    public void bindData(Object d, boolean isLoadMore) {
        // A list response switches the view to iRecyclerView. The empty view appears only for an
        // empty first page, so an empty page 3 keeps the rows already loaded and hides it.
        rvSingle.setVisibility(View.GONE);
        iRecyclerView.setVisibility(View.VISIBLE);
        super.bindData(d, isLoadMore);
        if (((ArrayList) d).size() == 0 && presenter.page == 1) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    public Object getListParams() {
        // Returns the map itself, so later puts in the date handlers change the next request.
        return params;
    }

    @Override
    protected void initAdapterListener() {
        // headerView2 is added to the base class's adapter, which is the one getAdapter returned.
        // Tapping a row casts it to OrderFactoryBean and opens MultiLogisticsActivity with the
        // screen type and the row's sendTime as beginTime.
        adapter.addHeaderView(headerView2);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderFactoryBean item = (OrderFactoryBean) adapter.getItem(position);
                UiSwitch.bundle(getContext(), MultiLogisticsActivity.class, new BUN().putString("type",type).putString("beginTime",item.sendTime).ok());
            }
        });
    }

    @Override
    public void orderFactoryList(RLRES res) {
        // Fills headerView2's summary from the report part of the response.
        headerView2.setData(res.report);
    }

    @Override
    public void homeSingle(HomeSingleBean bean) {
        // Single-day data switches the view to rvSingle, replaces all homeAdapter1 rows, shows the
        // empty view when result is empty and fills headerView1's summary.
        rvSingle.setVisibility(View.VISIBLE);
        iRecyclerView.setVisibility(View.GONE);
        homeAdapter1.setList(bean.result);
        empty.setVisibility(bean.result.size() == 0 ? View.VISIBLE : View.GONE);
        headerView1.setData(bean.report);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the user on every resume; getUser below only stores the factory name, logistics
        // name and phone in SPUtil.
        presenter.getUser();
    }

    @Override
    public void getUser(LoginInfoBean response) {
        SPUtil.putString("factory_name", response.factoryName);
        SPUtil.putString("logistics_name", response.logisticsName);
        SPUtil.putString("factory_phone", response.phone);
    }
}
