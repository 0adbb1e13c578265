/*
 * Lists the user's bids for one status ("0", "1" or "2", from the arguments) in a swipe-refresh
 * RecyclerView and handles each row's actions. The status goes into the request params returned by
 * getListParams and into BidListAdapter. Loading waits until the views are set up and the page is
 * visible. Row clicks branch on status, bidStatus, handStatus and payStatus to open the bid
 * detail, open driver distribution, ask for a quote or confirm a deletion. Quotes and deletions go
 * through BidStatusPresenter, and the bidSave and bidDel callbacks refresh the lists.
 */
package com.alveren.scm.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.R;
import com.alveren.scm.base.RVFragment;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.activity.BidingActivity;
import com.alveren.scm.ui.activity.DistributionDriverActivity;
import com.alveren.scm.ui.adapter.BidListAdapter;
import com.alveren.scm.ui.bean.BidListBean;
import com.alveren.scm.ui.presenter.BidStatusPresenter;
import com.alveren.scm.ui.view.BidStatusView;
import com.alveren.scm.ui.widget.EmptyView;
import com.alveren.scm.utils.NumberUtil;

import java.util.HashMap;

public class BidStatusFragment extends RVFragment<BidStatusPresenter> implements BidStatusView {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Status passed to newInstance; it stays null if no arguments were set.
     */
    private String status;
    /**
     * Request params for the list, filled with "status" in initThings.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * The row last clicked. The quote dialog and the delete confirmation read it when their
     * buttons are pressed, so it must be set before they open.
     */
    private BidListBean bean;
    /**
     * Set by setUserVisibleHint; BidFragment reads it so that only the tab on screen refreshes.
     */
    public boolean isVisible;
    private boolean isFirstLoad = true;
    /**
     * Becomes true once initThings has run, so the presenter and views exist before lazyLoad
     * fetches.
     */
    private boolean isPrepared;

    /**
     * Turns off the inherited isLoadNow flag; in this class the first fetch is started by
     * lazyLoad.
     */
    public BidStatusFragment() {
        isLoadNow = false;
    }

    public static BidStatusFragment newInstance(String status) {
        BidStatusFragment fragment = new BidStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * ViewPager calls this as tabs change. Becoming visible calls lazyLoad while isFirstLoad is
     * true, and lazyLoad does nothing until initThings has set isPrepared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isVisible = true;
            if (isFirstLoad) {
                lazyLoad();
            }
        } else {
            isVisible = false;
        }

    }

    /**
     * Called from both setUserVisibleHint and initThings, so whichever of the two comes last
     * starts the fetch. The page is reset to 1 so the request starts from the top of the list.
     */
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            presenter.page = 1;
            presenter.getData();
        }
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            status = getArguments().getString("status");
            params.put("status", status);
        }
        // Gives the presenter an empty view to show when the list has no rows.
        presenter.emptyView = new EmptyView(getActivity());

        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_bid_status;
    }

    @Override
    public BidStatusPresenter createPresenter() {
        return new BidStatusPresenter();
    }

    /**
     * Tapping a row (ll_item) opens BidingActivity with tenderNo and status. On tab "0", the
     * operate button asks for a new quote. On tabs "1" and "2", it depends on bidStatus. "0" edits
     * the quote. "1" with handStatus "0" or "2" opens DistributionDriverActivity with bidNo,
     * tenderNo and serviceFee. "1" with handStatus "1" opens BidingActivity when payStatus is "0"
     * and does nothing when it is "1". "2" opens BidingActivity. "3" asks for confirmation before
     * calling bidDel. Other values take no action.
     */
    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                bean = (BidListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item:
                        UiSwitch.bundle(getActivity(), BidingActivity.class, new BUN().putString("tenderNo", bean.tenderNo).putString("status", status).ok());
                        break;
                    case R.id.tv_operate:
                        switch (status) {
                            case "0":
                                showAmountDialog("1", "投标竞价", bean.amount);
                                break;
                            case "1":
                            case "2":
                                switch (bean.bidStatus) {
                                    case "0":
                                        showAmountDialog("2", "修改报价", bean.amount);
                                        break;
                                    case "1":
                                        switch (bean.handStatus) {
                                            case "0":
                                            case "2":
                                                UiSwitch.bundle(getContext(), DistributionDriverActivity.class, new BUN().putString("bidNo", bean.bidNo).putString("tenderNo", bean.tenderNo).putString("serviceFee", bean.serviceFee).ok());
                                                break;
                                            case "1":
                                                switch (bean.payStatus) {
                                                    case "0":
                                                        UiSwitch.bundle(getActivity(), BidingActivity.class, new BUN().putString("tenderNo", bean.tenderNo).putString("status", status).ok());
                                                        break;
                                                    case "1":
                                                        break;
                                                }
                                                break;
                                        }
                                        break;
                                    case "2":
                                        UiSwitch.bundle(getActivity(), BidingActivity.class, new BUN().putString("tenderNo", bean.tenderNo).putString("status", status).ok());
                                        break;
                                    case "3":
                                        new DialogHelper()
                                                .init(getActivity(), Gravity.CENTER)
                                                .setContentView(R.layout.dialog_normal)
                                                .setText(R.id.tv_title, "提示")
                                                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                                .setText(R.id.tv_sure, "删除")
                                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                                .setOnClickListener(R.id.tv_cancel, null)
                                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        presenter.bidDel(bean.bidNo);
                                                    }
                                                })
                                                .show();
                                        break;
                                }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public BidListAdapter getAdapter() {
        // The adapter gets this page's status string, the same one sent in params.
        BidListAdapter adapter = new BidListAdapter();
        adapter.setType(this.status);
        return adapter;
    }

    @Override
    public Object getListParams() {
        return params;
    }

    /**
     * With param "1", sends a new quote for bean's tenderNo with an empty bidNo. With "2", edits
     * bean's bidNo with an empty tenderNo. The field is prefilled with amount unless it is exactly
     * "0.00".
     */
    private void showAmountDialog(String param, String title, String amount) {
        DialogHelper dialog = new DialogHelper().init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_change_nickname)
                .setText(R.id.tv_title, title)
                .show();
        EditText edtNickname = dialog.getView(R.id.edt_nickname);
        edtNickname.setHint("请输入您的报价");
        if (!TextUtils.equals("0.00", amount))
            edtNickname.setText(amount);
        edtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                NumberUtil.setNumber(edtNickname, s, 7, 2);
            }
        });
        // Numeric keyboard that also allows a decimal point.
        edtNickname.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // Puts the cursor after any prefilled amount.
        edtNickname.setSelection(edtNickname.getText().toString().length());
        edtNickname.setFocusable(true);
        edtNickname.setFocusableInTouchMode(true);
        edtNickname.requestFocus();
        TextView tvSure = dialog.getView(R.id.tv_sure);
        TextView tvUnit = dialog.getView(R.id.tv_unit);
        tvUnit.setVisibility(View.VISIBLE);
        tvSure.setText("报价");
        TextView tvCancel = dialog.getView(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard before closing so it does not stay up over the list.
                SoftInputUtils.hideSoftMethod(edtNickname);
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = edtNickname.getText().toString().trim();
                // A blank entry only shows a toast and keeps the dialog open; any other text is
                // sent as typed, after trimming.
                if (TextUtils.isEmpty(amount)) {
                    RxToast.normal("请输入您的报价");
                    return;
                }
                switch (param) {
                    case "1":
                        presenter.bidSave(bean.tenderNo, "", amount);
                        break;
                    case "2":
                        presenter.bidSave("", bean.bidNo, amount);
                        break;
                }
                // The dialog closes as soon as the request is sent, without waiting for a
                // response.
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts "1" to BidFragment, which switches to the 处理中 tab and reloads each status page whose
     * presenter exists, so the new or edited bid shows up there.
     */
    @Override
    public void bidSave(RES res) {
        RxBus.get().post("refresh_bid_info", "1");
    }

    /**
     * A deletion only affects this tab, so only this list reloads.
     */
    @Override
    public void bidDel(RES res) {
        onRefresh();
    }
}
