/*
 * Shows one list of tenders filtered by a status code and loads it lazily: a load starts only once
 * the view is set up and the page is visible, whichever happens last. The status code goes from
 * newInstance through the fragment arguments into the params map that getListParams returns, and
 * each lazy load fetches from page 1. Taps inside a list row open CreateTenderActivity or
 * TenderingActivity, depending on which child was tapped and on the row's tenderStatus.
 * TenderFragment reads isVisible and calls onRefresh on instances of this class.
 */
package com.alveren.scm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.alveren.scm.R;
import com.alveren.scm.base.RVFragment;
import com.alveren.scm.ui.activity.CreateTenderActivity;
import com.alveren.scm.ui.activity.TenderingActivity;
import com.alveren.scm.ui.adapter.TenderListAdapter;
import com.alveren.scm.ui.bean.TenderListBean;
import com.alveren.scm.ui.presenter.TenderStatusPresenter;
import com.alveren.scm.ui.view.TenderStatusView;
import com.alveren.scm.ui.widget.EmptyView;

import java.util.HashMap;

public class TenderStatusFragment extends RVFragment<TenderStatusPresenter> implements TenderStatusView {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String handleStatus;
    /**
     * Request parameters for the list. Holds handleStatus once initThings has read the arguments,
     * and stays empty if the fragment has no arguments.
     */
    private HashMap<String, String> params = new HashMap<>();

    private boolean isFirstLoad = true;
    /**
     * Holds the last setUserVisibleHint value. isPrepared becomes true at the end of initThings,
     * and lazyLoad needs both flags.
     */
    protected boolean isVisible;
    private boolean isPrepared;

    /**
     * 可见性变化时回调，可见时触发懒加载
     *
     * @param isVisibleToUser 用户是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // May arrive before the view exists. In that case lazyLoad returns early and the call from
        // initThings makes the load instead.
        if (isVisibleToUser) {
            isVisible = true;
            if (isFirstLoad) {
                lazyLoad();
            }
        } else {
            isVisible = false;
        }
    }

    protected void lazyLoad() {
        // Example: a visible hint arrives before initThings, so isPrepared is false and this
        // returns. initThings then sets isPrepared and calls again, and this time the load starts.
        if (!isPrepared || !isVisible) {
            //尚未初始化完毕或当前Fragment不可见
            return;
        }
        // Resetting to page 1 makes each lazy load start from the first page, however far the list
        // had been paged.
        presenter.page = 1;
        presenter.getData();
    }

    /**
     * The status goes into the arguments rather than a field, so it is restored when the system
     * recreates the fragment.
     */
    public static TenderStatusFragment newInstance(String handleStatus) {
        TenderStatusFragment tenderStatusFragment = new TenderStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("handleStatus", handleStatus);
        tenderStatusFragment.setArguments(bundle);
        return tenderStatusFragment;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tender_status;
    }

    public TenderStatusFragment() {
        // Clears the inherited isLoadNow flag before any lifecycle callback runs. This class
        // starts its own loads through lazyLoad.
        isLoadNow = false;
    }

    @Override
    public TenderStatusPresenter createPresenter() {
        return new TenderStatusPresenter();
    }


    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // tenderStatus drives the choice, and a null status would throw in the string
                // switch. Child ids other than the three below are ignored.
                TenderListBean item = (TenderListBean) baseQuickAdapter.getItem(i);
                switch (view.getId()) {
                    case R.id.tv_operate_1:
                        // Status "1" edits with isTendingEdit, "0" opens CreateTenderActivity with
                        // only the tender number, "4" relaunches with isCreateAgain, and any other
                        // status opens TenderingActivity.
                        switch (item.tenderStatus) {
                            case "1":
                                //编辑
                                UiSwitch.bundle(getContext(), CreateTenderActivity.class, new BUN().putString("tenderNo", item.tenderNo).putBoolean("isTendingEdit", true).ok());
                                break;
                            case "0":
                                //待发布
                                UiSwitch.bundle(getContext(), CreateTenderActivity.class, new BUN().putString("tenderNo", item.tenderNo).ok());
                                break;
                            case "4":
                                //重新发起
                                UiSwitch.bundle(getContext(), CreateTenderActivity.class, new BUN().putString("tenderNo", item.tenderNo).putBoolean("isCreateAgain", true).ok());
                                break;
                            default:
                                //查看
                                UiSwitch.bundle(getContext(), TenderingActivity.class, new BUN().putString("tenderNo", item.tenderNo).ok());
                                break;
                        }

                        break;
                    case R.id.tv_operate_2:
                        //查看
                        UiSwitch.bundle(getContext(), TenderingActivity.class, new BUN().putString("tenderNo", item.tenderNo).ok());
                        break;
                    case R.id.ll_item:
                        // A row tap sends only status "0" to CreateTenderActivity. Every other
                        // status opens TenderingActivity.
                        switch (item.tenderStatus) {
                            case "0":
                                //待发布
                                UiSwitch.bundle(getContext(), CreateTenderActivity.class, new BUN().putString("tenderNo", item.tenderNo).ok());
                                break;
                            default:
                                //查看
                                UiSwitch.bundle(getContext(), TenderingActivity.class, new BUN().putString("tenderNo", item.tenderNo).ok());
                                break;
                        }

                        break;
                }
            }
        });
    }

    @Override
    public TenderListAdapter getAdapter() {
        return new TenderListAdapter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public Object getListParams() {
        return params;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Order matters: params and emptyView are set before isPrepared, so the load started by
        // lazyLoad already carries the status filter and has its empty view.
        if (getArguments() != null) {
            handleStatus = getArguments().getString("handleStatus");
            params.put("handleStatus", handleStatus);
        }
        presenter.emptyView = new EmptyView(getActivity());
        isPrepared = true;
        lazyLoad();
    }
}
