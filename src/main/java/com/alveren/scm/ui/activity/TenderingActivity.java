/*
 * Shows one tender, picked by the "tenderNo" extra, and lets the user act on it. initThings asks
 * the presenter for the details, and the presenter answers through the TenderingView callbacks.
 * tenderDetail fills the header and picks which sections show from the status string. It then asks
 * for the list of bidding companies and, for statuses "3" to "6", the step flow. Tapping a company
 * lets the user award it or dial it, and the fail-bid button also goes through tenderWin, whose
 * callback posts "refresh_tender_info" on RxBus and closes the screen. Pull-to-refresh reloads the
 * details for the same tender number.
 */
package com.alveren.scm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.adapter.CarManageAdapter4;
import com.alveren.scm.ui.adapter.LogisticsCompanyAdapter;
import com.alveren.scm.ui.adapter.TenderStepAdapter;
import com.alveren.scm.ui.bean.DriverListBean;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.bean.TenderFlowBean;
import com.alveren.scm.ui.presenter.TenderingPresenter;
import com.alveren.scm.ui.view.TenderingView;
import com.alveren.scm.ui.widget.TenderingInfoView;
import com.alveren.scm.utils.DateUtil;

import java.util.ArrayList;

public class TenderingActivity extends BaseActivity<TenderingPresenter> implements TenderingView {
    private String tenderType = "0";
    /**
     * The three adapters live as long as the activity and are attached once. Each refresh only
     * replaces their contents through setList, so scroll views and decorations are not rebuilt.
     */
    private LogisticsCompanyAdapter logisticsCompanyAdapter = new LogisticsCompanyAdapter();
    private TenderStepAdapter tenderStepAdapter = new TenderStepAdapter();
    private CarManageAdapter4 carManageAdapter4 = new CarManageAdapter4();
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_begin_address)
    TextView tvBeginAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.line_step)
    View lineStep;
    @BindView(R.id.tv_failure_bid)
    TextView tvFailureBid;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_expand_2)
    ImageView ivExpand2;
    @BindView(R.id.tv_expand_2)
    TextView tvExpand2;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.ll_expand_2)
    LinearLayout llExpand2;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_tender_count)
    TextView tvTenderCount;
    @BindView(R.id.rv_tender_step)
    RecyclerView rvTenderStep;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    @BindView(R.id.ll_refresh_tender)
    LinearLayout llRefreshTender;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_check_order)
    LinearLayout llCheckOrder;
    @BindView(R.id.tv_tender_end_time)
    TextView tvTenderEndTime;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.ll_logistics_company)
    LinearLayout llLogisticsCompany;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.ll_tender_info)
    LinearLayout llTenderInfo;
    @BindView(R.id.ll_company_car)
    LinearLayout llCompanyCar;
    @BindView(R.id.tender_info)
    TenderingInfoView tenderInfo;
    @BindView(R.id.tender_info_2)
    TenderingInfoView tenderInfo2;

    /**
     * Latest detail from the presenter, null until the first tenderDetail callback.
     * tenderLogisticsList reads its status, which works only because that list is requested at the
     * end of tenderDetail, after this field is set.
     */
    private TenderDetailBean tenderDetailBean;
    /**
     * Set only from the intent extras. It stays null when the activity is started without extras,
     * and onRefresh then sends that null to the presenter.
     */
    private String tenderNo;
    private String tenderNote;
    /**
     * Deadline text in "yyyy-MM-dd HH:mm" form. It is shown after the deadline label and parsed
     * again on every company tap to decide which confirm dialog to open.
     */
    private String endTime;
    private String sendContact;
    private String sendPhone;
    private String loadTime;
    private String deliveryStart;
    private String deliveryEnd;
    private String toContact;
    private String toPhone;
    private String addressJson;
    private String factoryLogisticsCode;
    private String factoryLogisticsCodes;
    private String factoryBossCode;
    private String tenderStatus;
    /**
     * Set true only when the user confirms the fail-bid dialog. tenderWin reads it to choose the
     * event payload, so an award and a failed bid can be told apart by subscribers.
     */
    private boolean isFail;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tendering;
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras no detail request is sent, so the screen keeps its layout defaults until
        // a refresh.
        if (null != bundle) {
            tenderNo = bundle.getString("tenderNo");
            presenter.tenderDetail(tenderNo);
        }
        logisticsCompanyAdapter.setType("招标详情投标物流公司");
        rvCompany.setAdapter(logisticsCompanyAdapter);
        rvTenderStep.setAdapter(tenderStepAdapter);
        rvCar.setAdapter(carManageAdapter4);
        // Adds a 1dp light-gray divider between car rows and between company rows. This is done
        // once at setup rather than in the callbacks, so repeated refreshes do not stack extra
        // dividers.
        rvCar.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        rvCompany.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    public TenderingPresenter createPresenter() {
        return new TenderingPresenter();
    }

    @Override
    public void tenderDetail(TenderDetailBean tenderDetailBean) {
        this.tenderDetailBean = tenderDetailBean;
        // The car list comes from the detail's orderList and is replaced wholesale on each
        // refresh.
        carManageAdapter4.setList(tenderDetailBean.orderList);
        tenderNote = tenderDetailBean.tenderNote;
        endTime = tenderDetailBean.endTime;
        sendContact = tenderDetailBean.sendContact;
        sendPhone = tenderDetailBean.sendPhone;
        loadTime = tenderDetailBean.loadTime;
        deliveryStart = tenderDetailBean.deliveryStart;
        deliveryEnd = tenderDetailBean.deliveryEnd;
        toContact = tenderDetailBean.toContact;
        toPhone = tenderDetailBean.toPhone;
        tenderInfo.setData(tenderDetailBean);
        tenderInfo2.setData(tenderDetailBean);
        // Reads address without a null check, so the detail is expected to always carry an address
        // object.
        tvBeginAddress.setText(tenderDetailBean.address.sendCity);
        tvEndAddress.setText(tenderDetailBean.address.toCity);
        tvCompany.setText(tenderDetailBean.winBid);
        // Visibility is derived from the status before the switch. For example, status "4" hides
        // llTenderInfo, shows llCompanyCar and hides tenderInfo2. Status "3" shows tenderInfo2,
        // and the switch below turns llTenderInfo back on.
        llTenderInfo.setVisibility(TextUtils.equals("3", tenderDetailBean.tenderStatus) || TextUtils.equals("4", tenderDetailBean.tenderStatus) ? View.GONE : View.VISIBLE);
        llCompanyCar.setVisibility(TextUtils.equals("4", tenderDetailBean.tenderStatus) ? View.VISIBLE : View.GONE);
        tenderInfo2.setVisibility(TextUtils.equals("3", tenderDetailBean.tenderStatus) ? View.VISIBLE : View.GONE);
        // For status "4" the second info block starts hidden, so its label and arrow are set to
        // the collapsed state. The arrow's selected flag means collapsed, and the expand_2 click
        // toggles from here.
        if (TextUtils.equals("4", tenderDetailBean.tenderStatus)) {
            tvExpand2.setText("展开");
            ivExpand2.setSelected(true);
        }
        // The step divider line shows only for the two settled statuses, "3" and "4".
        lineStep.setVisibility(TextUtils.equals("3", tenderDetailBean.tenderStatus) || TextUtils.equals("4", tenderDetailBean.tenderStatus) ? View.VISIBLE : View.GONE);

        // A refresh can bring a later status, so the parts that only bidding and open-bid show
        // start hidden and the switch shows them again.
        tvTips.setVisibility(View.GONE);
        llLogisticsCompany.setVisibility(View.GONE);
        llRefreshTender.setVisibility(View.GONE);
        tvFailureBid.setVisibility(View.GONE);
        tvTenderCount.setVisibility(View.GONE);
        // Each case sets the title, badge text, badge colour and background, and turns on its own
        // sections. Status "1" alone gets the refresh-tender button, and status "2" alone gets the
        // fail-bid button. A status outside these cases leaves the title and badge as they were.
        switch (tenderDetailBean.tenderStatus) {
            case "1":
                titleBar.setTitle("招标中");
                tvStatus.setText("招标中");
                tvStatus.setTextColor(Color.parseColor("#FE7400"));
                tvStatus.setBackgroundResource(R.drawable.shape_orange);
                tvTenderEndTime.setText("截止日期：" + endTime);
                tvTips.setVisibility(View.VISIBLE);
                llLogisticsCompany.setVisibility(View.VISIBLE);
                llRefreshTender.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvTenderCount.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvStatus.setText("开标中");
                titleBar.setTitle("开标中");
                tvTenderEndTime.setText("截止日期：" + endTime);
                tvStatus.setTextColor(Color.parseColor("#6236FF"));
                tvStatus.setBackgroundResource(R.drawable.shape_purple);
                tvTips.setVisibility(View.VISIBLE);
                llLogisticsCompany.setVisibility(View.VISIBLE);
                tvFailureBid.setVisibility(View.VISIBLE);
                tvTenderCount.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvStatus.setText("物流公司处理");
                titleBar.setTitle("已定标");
                // For statuses "3" and "4" the deadline line shows the winning bid text instead of
                // the end time.
                tvTenderEndTime.setText(tenderDetailBean.winBid);
                tvStatus.setTextColor(Color.parseColor("#2CA6E1"));
                tvStatus.setBackgroundResource(R.drawable.shape_blue_2);
                // The flow request goes out only for statuses "3", "4", "5" and "6". Its answer
                // arrives in tenderFlowList and fills the step list that llStep reveals.
                presenter.tenderFlowList(tenderNo);
                llStep.setVisibility(View.VISIBLE);
                llCheckOrder.setVisibility(View.VISIBLE);
                tenderInfo.llTravelFee.setVisibility(View.VISIBLE);
                tenderInfo.llServiceFee.setVisibility(View.VISIBLE);
                tenderInfo2.llTravelFee.setVisibility(View.VISIBLE);
                tenderInfo2.llServiceFee.setVisibility(View.VISIBLE);
                // Overrides the hide from before the switch, so status "3" ends with both info
                // blocks visible, while the extra info, car plate and expand row are hidden.
                llTenderInfo.setVisibility(View.VISIBLE);
                llMoreInfo.setVisibility(View.GONE);
                tvCarPlate.setVisibility(View.GONE);
                llExpand.setVisibility(View.GONE);
                break;
            case "5":
                tvStatus.setText("已流标");
                titleBar.setTitle("已流标");
                tvTenderEndTime.setText("截止日期：" + endTime);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvStatus.setBackgroundResource(R.drawable.shape_gray);
                presenter.tenderFlowList(tenderNo);
                llStep.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvStatus.setText("已完成");
                titleBar.setTitle("已完成");
                tvTenderEndTime.setText(tenderDetailBean.winBid);
                tvStatus.setTextColor(Color.parseColor("#1677FF"));
                tvStatus.setBackgroundResource(R.drawable.shape_blue);
                llCheckOrder.setVisibility(View.VISIBLE);
                presenter.tenderFlowList(tenderNo);
                llStep.setVisibility(View.VISIBLE);
                tenderInfo.llTravelFee.setVisibility(View.VISIBLE);
                tenderInfo.llServiceFee.setVisibility(View.VISIBLE);
                tenderInfo2.llTravelFee.setVisibility(View.VISIBLE);
                tenderInfo2.llServiceFee.setVisibility(View.VISIBLE);
                break;
            case "6":
                tvStatus.setText("已取消");
                titleBar.setTitle("已取消");
                tvTenderEndTime.setText("截止日期：" + endTime);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvStatus.setBackgroundResource(R.drawable.shape_gray);
                presenter.tenderFlowList(tenderNo);
                llStep.setVisibility(View.VISIBLE);
                break;
        }
        // Sent for every status and after the switch. That order guarantees tenderDetailBean is
        // already stored when the company-list callback reads its status.
        presenter.tenderLogisticsList(tenderNo);
    }

    @Override
    public void tenderRefresh(RES res) {

    }


    @Override
    public void tenderWin(RES res) {
        // Payload "2" marks a failed bid confirmed on this screen, and an empty payload marks an
        // award. The screen closes after either.
        if (isFail) {
            RxBus.get().post("refresh_tender_info", "2");
        } else {
            RxBus.get().post("refresh_tender_info", "");
        }
        finish();
    }

    @Override
    public void tenderLogisticsList(ArrayList<LogisticsCompanyBean> list) {
        // The count label is the list size followed by a fixed suffix, so three bidders show as
        // "3" plus that suffix. For an empty list it shows "0" plus the suffix.
        tvTenderCount.setText(list.size() + "家投标");
        logisticsCompanyAdapter.setList(list);
        // The empty view is built in code on each callback: 55dp tall, 15dp left padding, 13sp
        // light-gray text, vertically centred. The adapter shows it in place of the rows only when
        // the list is empty.
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2Px(this, 55)));
        textView.setTextColor(Color.parseColor("#CCCCCC"));
        textView.setTextSize(13);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(UiUtils.dp2Px(this, 15), 0, 0, 0);
        // Status "1" is the only status with the refresh-tender button, so its empty text is
        // longer than the plain one used for all other statuses.
        if(TextUtils.equals("1", tenderDetailBean.tenderStatus)){
            textView.setText("暂无投标，您可以刷新招标靠前展示");
        }else {
            textView.setText("暂无投标");
        }

        logisticsCompanyAdapter.setEmptyView(textView);
    }


    @Override
    public void tenderFlowList(ArrayList<TenderFlowBean> list) {
        tenderStepAdapter.setList(list);
    }

    @OnClick({R.id.ll_refresh_tender, R.id.tv_failure_bid, R.id.ll_expand, R.id.iv_expand, R.id.ll_expand_2, R.id.iv_expand_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_refresh_tender:
                presenter.tenderRefresh(tenderNo);
                break;
            case R.id.tv_failure_bid:
                // Opens a centred confirm dialog. Only the sure button sets isFail and calls
                // tenderWin with "1", an empty bid number and the tender number. An award instead
                // passes "0", the bid number and an empty tender number.
                new DialogHelper().init(getContext(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "请谨慎操作，确定流标吗？")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, sureView -> {
                            isFail = true;
                            presenter.tenderWin("1", "", tenderNo);
                        }).show();
                break;
            case R.id.ll_expand:
            case R.id.iv_expand:
                // Each tap flips the arrow's selected flag. Unselected means expanded: llMoreInfo
                // shows and the label offers to collapse. The label and visibility read the flag
                // after the flip, so they always match it.
                ivExpand.setSelected(!ivExpand.isSelected());
                tvExpand.setText(!ivExpand.isSelected() ? "收起" : "展开");
                llMoreInfo.setVisibility(!ivExpand.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_expand_2:
            case R.id.iv_expand_2:
                // Works like the first expander. Unselected shows tenderInfo2 and the step line
                // together. For status "4" the block starts selected, so the first tap expands it.
                ivExpand2.setSelected(!ivExpand2.isSelected());
                tvExpand2.setText(!ivExpand2.isSelected() ? "收起" : "展开");
                tenderInfo2.setVisibility(ivExpand2.isSelected() ? View.GONE : View.VISIBLE);
                lineStep.setVisibility(!ivExpand2.isSelected() ? View.VISIBLE : View.GONE);
                break;
        }
    }


    @Override
    public void initListeners() {
        logisticsCompanyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogisticsCompanyBean bean = (LogisticsCompanyBean) adapter.getItem(position);
                // The deadline is parsed on every tap, and the current time is cut from
                // milliseconds to seconds before the comparison. A deadline of "2023-05-01 10:00"
                // that has already passed opens the plain confirm naming the company. A deadline
                // still ahead opens a warning that the deadline has not yet been reached.
                long endTimeStamp = DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm");
                long currentTime = System.currentTimeMillis() / 1000;
                switch (view.getId()) {
                    case R.id.tv_select:
                        if (endTimeStamp < currentTime) {
                            new DialogHelper().init(getContext(), Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_content, "是否选择" + bean.logisticsName + "作为中标方？")
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, v -> {
                                        // "0" selects the award path, and the company's bidNo
                                        // identifies the winning bid. Both dialogs send the same
                                        // request.
                                        presenter.tenderWin("0", bean.bidNo, "");
                                    }).show();
                        } else {
                            new DialogHelper().init(getContext(), Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_content, "未到截止时间，确认定标吗？")
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, v -> {
                                        presenter.tenderWin("0", bean.bidNo, "");
                                    }).show();
                        }
                        break;
                    case R.id.ll_company:
                        // Tapping the company row opens a bottom sheet showing its phone number.
                        // Tapping the number starts ACTION_DIAL with a tel: URI, which fills in
                        // the dialer without placing the call.
                        new DialogHelper()
                                .init(getContext(), Gravity.BOTTOM)
                                .setContentView(R.layout.dialog_call)
                                .setText(R.id.tv_phone, bean.logisticsPhone)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + bean.logisticsPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).show();
                        break;
                }
            }
        });
        carManageAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a car row opens the order detail screen, passing that row's orderNo
                // under the "orderNo" key.
                DriverListBean item = (DriverListBean) adapter.getItem(position);
                UiSwitch.bundle(getContext(), OrderDetailActivity.class, new BUN().putString("orderNo",item.orderNo).ok());
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the whole chain: the details first, then the company list and, for settled
        // statuses, the flow. The sections hidden before the switch handle a status that has
        // changed since the last load.
        presenter.tenderDetail(tenderNo);
    }
}
