/*
 * Collects a freight tender form, validates it, and hands it to CreateTenderPresenter to save as a
 * draft, publish or delete. initThings asks the presenter for the current user and, when the
 * intent carries extras, for an existing tender. The answers come back through the
 * CreateTenderView callbacks getUser and tenderDetail, which fill both the fields and the views.
 * Touching or typing in the address and receiver fields starts presenter lookups; their results
 * reopen a dropdown list only while the matching field still has focus, and picking a row copies
 * its data into the shared location and receiver fields. Save and publish both run testData, which
 * reads the views, checks them and builds addressJson before tenderCreate is called; the
 * tenderCreate callback posts a refresh event and closes the screen.
 */
package com.alveren.scm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.adapter.PopToBossAdapter;
import com.alveren.scm.ui.adapter.SendAddressAdapter;
import com.alveren.scm.ui.bean.AddressJsonBean;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.presenter.CreateTenderPresenter;
import com.alveren.scm.ui.view.CreateTenderView;
import com.alveren.scm.ui.widget.MaxHeightRecyclerView;
import com.alveren.scm.ui.widget.NewNestedScrollView;
import com.alveren.scm.utils.DateUtil;
import com.alveren.scm.utils.EditTextUtil;
import com.alveren.scm.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Desc    创建招标界面
 */
public class CreateTenderActivity extends BaseActivity<CreateTenderPresenter> implements CreateTenderView, TextWatcher {

    @BindView(R.id.title_bar) TitleBar titleBar;

    @BindView(R.id.ll_tender_end_time) LinearLayout llTenderEndTime;
    @BindView(R.id.tv_tender_end_time) TextView tvTenderEndTime;
    @BindView(R.id.tv_public) TextView tvPublic;
    @BindView(R.id.tv_invite) TextView tvInvite;
    @BindView(R.id.tv_appoint) TextView tvAppoint;
    @BindView(R.id.ll_company_container) LinearLayout llCompanyContainer;
    @BindView(R.id.ll_company) LinearLayout llCompany;
    @BindView(R.id.tv_company) TextView tvCompany;
    @BindView(R.id.line_company_container) View lineCompanyContainer;
    @BindView(R.id.edt_tender_info) EditText edtTenderInfo;

    @BindView(R.id.ll_send_name) LinearLayout llSendName;
    @BindView(R.id.line_send_name) View lineSendName;
    @BindView(R.id.tv_send_name) TextView tvSendName;
    @BindView(R.id.ll_send_phone) LinearLayout llSendPhone;
    @BindView(R.id.line_send_phone) View lineSendPhone;
    @BindView(R.id.edt_send_phone) EditText edtSendPhone;
    @BindView(R.id.ll_send_address) LinearLayout llSendAddress;
    @BindView(R.id.line_send_address) View lineSendAddress;
    @BindView(R.id.edt_send_address) EditText edtSendAddress;

    @BindView(R.id.tv_send_location) TextView tvSendLocation;
    @BindView(R.id.ll_loading_time) LinearLayout llLoadingTime;
    @BindView(R.id.line_loading_time) View lineLoadingTime;
    @BindView(R.id.tv_loading_time) TextView tvLoadingTime;
    @BindView(R.id.ll_send_time) LinearLayout llSendTime;
    @BindView(R.id.line_send_time) View lineSendTime;
    @BindView(R.id.tv_send_time) TextView tvSendTime;
    @BindView(R.id.ll_predict_time) LinearLayout llPredictTime;
    @BindView(R.id.tv_predict_time) TextView tvPredictTime;

    @BindView(R.id.ll_boss) LinearLayout llBoss;
    @BindView(R.id.line_boss) View lineBoss;
    @BindView(R.id.edt_boss) EditText edtBoss;
    @BindView(R.id.ll_boss_phone) LinearLayout llBossPhone;
    @BindView(R.id.line_boss_phone) View lineBossPhone;
    @BindView(R.id.edt_boss_phone) EditText edtBossPhone;
    @BindView(R.id.ll_to_address) LinearLayout llToAddress;
    @BindView(R.id.line_to_address) View lineToAddress;
    @BindView(R.id.edt_to_address) EditText edtToAddress;

    @BindView(R.id.ll_bottom) LinearLayout llBottom;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.tv_publish) TextView tvPublish;

    @BindView(R.id.rl_item) RelativeLayout rlItem;

    @BindView(R.id.ll_menu) LinearLayout llMenu;

    @BindView(R.id.scroll) NewNestedScrollView scroll;
    @BindView(R.id.rv_send_address) MaxHeightRecyclerView rvSendAddress;
    @BindView(R.id.rv_to_address) MaxHeightRecyclerView rvToAddress;
    @BindView(R.id.rv_boss) MaxHeightRecyclerView rvBoss;
    @BindView(R.id.rv_boss_phone) MaxHeightRecyclerView rvBossPhone;
    @BindView(R.id.ll_send_container) RelativeLayout llSendContainer;

    /**
     * Sender fields. sendContact is only ever set by getUser or tenderDetail because it is shown
     * in a TextView. sendPhone is re-read from edtSendPhone in testData. The province, city, area,
     * address and coordinate fields are filled by a list pick, the map picker or tenderDetail, and
     * are blanked when the send address field is emptied.
     */
    private String sendContact; //  发货人
    private String sendPhone; //  发货人手机号
    private String sendProvince;
    private String sendCity;
    private String sendArea;
    private String sendAddress; // 发货地址
    private String sendLongitude;
    private String sendLatitude;

    /**
     * These time fields hold the exact strings passed to tenderCreate. setDate writes them as
     * "yyyy-MM-dd HH:00:00". tenderDetail adds ":00" to the stored value instead.
     */
    private String deliveryStart; // 发货开始时间
    private String deliveryEnd; // 发货结束时间
    private String loadTime; // 装车时间
    private String toContact; // 收货方；老板通讯联系人
    private String toPhone; // 收货地手机/bossFactoryPhone.老板通讯录电话
    /**
     * Rebuilt on each save or publish from tvTenderEndTime plus ":00", so a value set by setDate
     * or tenderDetail is replaced at submit time.
     */
    private String endTime; // 招标截至时间

    /**
     * Passed to both tenderCreate and tenderDel. initThings blanks it for create-again after the
     * detail request, so the copy is submitted with an empty number.
     */
    private String tenderNo; // 招标编号；用于修改和删除页面
    private String factoryLogisticsNames; // 邀标选择的公司名称
    private String factoryLogisticsName; // 定向指定公司名称
    private String factoryLogisticsCode; // 定向指定公司编号
    private String factoryLogisticsCodes; // 邀标选择的公司列表
    private boolean isCreateAgain; // 再来一单进入的标志
    private String addressJson; // 地址json
    private String tenderStatus; // 招标状态：0-暂存；1-发布
    private String factoryBossCode; // 收货人编号
    private String tenderType = "0"; // 招标类型：0-公开招标；1-邀标；2-定向指定
    private boolean isTendingEdit; // 是否是招标中的编辑；招标中不可修改招标范围

    private String tenderNote; // 招标信息
    /**
     * Holds the last scope type that was applied. onClick compares it with the newly tapped type
     * so that company codes are cleared only on a real change.
     */
    private String tenderTypeTemp = tenderType; // 临时存储招标类型
    private String ftyAddrAdd; // 发货地址来源：0-地图选择；1-地址列表选择
    private String bossFtyAddrAdd; // 收货地址来源：0-地图选择；1-地址列表选择

    /**
     * Rebuilt on every setDate call, so each picker captures the id of the row that opened it.
     */
    private TimePickerView pvTime; // 时间选择器
    private String toProvince;
    private String toCity;
    private String toArea;
    private String toAddress; // 收货地址
    private String toLongitude;
    private String toLatitude;

    /**
     * Wires all field interaction. Each touch listener acts only on ACTION_DOWN and returns false,
     * so the EditText still gets the event and takes focus and the cursor as usual.
     */
    @Override
    public void initListeners() {
        // One TextWatcher, this activity, serves all four lookup fields; afterTextChanged uses
        // focus to tell which field changed.
        edtSendAddress.addTextChangedListener(this);
        edtToAddress.addTextChangedListener(this);
        edtBoss.addTextChangedListener(this);
        edtBossPhone.addTextChangedListener(this);

        // Closes every dropdown once a single scroll step moves more than 5 px vertically. For
        // example, scrollY going from 118 to 120 (a change of 2) leaves an open list in place,
        // while a change from 118 to 130 closes it.
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (Math.abs(scrollY - oldScrollY) > 5) {
                rvSendAddress.setVisibility(View.GONE);
                rvToAddress.setVisibility(View.GONE);
                rvBoss.setVisibility(View.GONE);
                rvBossPhone.setVisibility(View.GONE);
            }
        });

        edtTenderInfo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    rvSendAddress.setVisibility(View.GONE);
                    rvToAddress.setVisibility(View.GONE);
                    rvBoss.setVisibility(View.GONE);
                    rvBossPhone.setVisibility(View.GONE);
                }

                return false;
            }
        });

        // Opens the keyboard, switches the field with doEditText true, and queries with the
        // current text. All lists are then hidden; the factoryAddressList callback shows
        // rvSendAddress again only if this field still has focus.
        edtSendAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SoftInputUtils.showSoftInput(edtSendAddress);
                    EditTextUtil.doEditText(edtSendAddress, true);
                    presenter.factoryAddressList(edtSendAddress.getText().toString().trim());
                    rvSendAddress.setVisibility(View.GONE);
                    rvToAddress.setVisibility(View.GONE);
                    rvBoss.setVisibility(View.GONE);
                    rvBossPhone.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Both receiver fields send the same bossFactoryList query. The callback chooses rvBoss or
        // rvBossPhone by checking which field has focus.
        edtBoss.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SoftInputUtils.showSoftInput(edtBoss);
                    EditTextUtil.doEditText(edtBoss, true);
                    presenter.bossFactoryList(edtBoss.getText().toString().trim());
                    rvSendAddress.setVisibility(View.GONE);
                    rvToAddress.setVisibility(View.GONE);
                    rvBoss.setVisibility(View.GONE);
                    rvBossPhone.setVisibility(View.GONE);
                }
                return false;
            }
        });

        edtBossPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SoftInputUtils.showSoftInput(edtBossPhone);
                    EditTextUtil.doEditText(edtBossPhone, true);
                    presenter.bossFactoryList(edtBossPhone.getText().toString().trim());
                    rvSendAddress.setVisibility(View.GONE);
                    rvToAddress.setVisibility(View.GONE);
                    rvBoss.setVisibility(View.GONE);
                    rvBossPhone.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // A receiver address lookup is keyed by the receiver phone, so with an empty phone only a
        // toast is shown and no query runs. The lookup passes the typed text, an empty second
        // argument and the phone.
        edtToAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    toPhone = edtBossPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(toPhone)) {
                        RxToast.normal("请先设置收货地话");
                    } else {
                        SoftInputUtils.showSoftInput(edtToAddress);
                        EditTextUtil.doEditText(edtToAddress, true);
                        presenter.bossFactoryAddressList(edtToAddress.getText().toString().trim(), "", toPhone);
                    }

                    rvSendAddress.setVisibility(View.GONE);
                    rvToAddress.setVisibility(View.GONE);
                    rvBoss.setVisibility(View.GONE);
                    rvBossPhone.setVisibility(View.GONE);
                }
                return false;
            }
        });


        // Copies all six location values from the picked row and marks the source "1" (list).
        // clearFocus comes before setText so that afterTextChanged, which only reacts to a focused
        // field, does not start a new lookup and reopen the list.
        sendAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            FactoryDetailBean.AddressBean addressBean = (FactoryDetailBean.AddressBean) adapter.getItem(position);
            edtSendAddress.clearFocus();
            edtSendAddress.setText(addressBean.address);

            sendProvince = addressBean.province;
            sendCity = addressBean.city;
            sendArea = addressBean.area;
            sendAddress = addressBean.address;
            sendLongitude = addressBean.longitude;
            sendLatitude = addressBean.latitude;

            SoftInputUtils.hideSoftMethod(edtSendAddress);
            ftyAddrAdd = "1";
            rvSendAddress.setVisibility(View.GONE);
        });

        // Same as the send pick, but for the receiving end. It also switches the field back with
        // doEditText false and resets its text colour, matching the state initThings sets.
        toAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            FactoryDetailBean.AddressBean addressBean = (FactoryDetailBean.AddressBean) adapter.getItem(position);
            edtToAddress.clearFocus();
            edtToAddress.setText(addressBean.address);

            toProvince = addressBean.province;
            toCity = addressBean.city;
            toArea = addressBean.area;
            toAddress = addressBean.address;
            toLongitude = addressBean.longitude;
            toLatitude = addressBean.latitude;

            SoftInputUtils.hideSoftMethod(edtToAddress);
            bossFtyAddrAdd = "1";
            rvToAddress.setVisibility(View.GONE);
            EditTextUtil.doEditText(edtToAddress, false);
            edtToAddress.setTextColor(Color.parseColor("#333333"));
        });

        // Stores factoryBossCode and fills both the name and phone fields. Both fields lose focus
        // first so that neither setText starts a bossFactoryList lookup. toContact and toPhone are
        // not set here; testData reads them from these fields later.
        popToBossAdapter.setOnItemClickListener((adapter, view, position) -> {
            BossFactoryBean bossFactoryBean = (BossFactoryBean) adapter.getItem(position);
            factoryBossCode = bossFactoryBean.factoryBossCode;

            edtBoss.clearFocus();
            edtBossPhone.clearFocus();
            edtBoss.setText(bossFactoryBean.factoryName);
            edtBossPhone.setText(bossFactoryBean.factoryPhone);
            EditTextUtil.doEditText(edtBoss, false);
            edtBoss.setTextColor(Color.parseColor("#333333"));

            SoftInputUtils.hideSoftMethod(edtBoss);
            rvBoss.setVisibility(View.GONE);
        });

        // Mirrors the name-list pick, but restores the phone field's editing state and colour and
        // closes the phone list.
        popToBossPhoneAdapter.setOnItemClickListener((adapter, view, position) -> {
            BossFactoryBean bossFactoryBean = (BossFactoryBean) adapter.getItem(position);
            factoryBossCode = bossFactoryBean.factoryBossCode;
            edtBoss.clearFocus();
            edtBossPhone.clearFocus();
            edtBoss.setText(bossFactoryBean.factoryName);
            edtBossPhone.setText(bossFactoryBean.factoryPhone);

            SoftInputUtils.hideSoftMethod(edtBossPhone);
            EditTextUtil.doEditText(edtBossPhone, false);
            edtBossPhone.setTextColor(Color.parseColor("#333333"));
            rvBossPhone.setVisibility(View.GONE);
        });

        // The title bar's right text is the delete action; initThings sets that text only when
        // editing a tender that is not in bidding. Confirming asks the presenter to delete
        // tenderNo.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper()
                        .init(getContext(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result reuses tenderCreate, which posts tenderStatus: the draft tab.
                                tenderStatus = "0";
                                presenter.tenderDel(tenderNo);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The order of steps matters here. The user is requested first. With extras, tenderDetail is
     * asked for using the original tenderNo before create-again blanks it, so the form is filled
     * from the source tender but is submitted as new.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.getUser();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            tenderNo = bundle.getString("tenderNo");
            isCreateAgain = bundle.getBoolean("isCreateAgain");
            isTendingEdit = bundle.getBoolean("isTendingEdit");
            presenter.tenderDetail(tenderNo);

            if (isCreateAgain) {
                tenderNo = "";
            } else {
                titleBar.setTitle("编辑招标");
                // An edit during bidding keeps scope fixed (see the isTendingEdit checks in
                // onClick), and tvSave is hidden so only publish remains.
                if (isTendingEdit) {
                    // 如果是招标中编辑;则隐藏保存按钮
                    tvSave.setVisibility(View.GONE);
                } else {
                    // 不是招标中编辑;则显示删除按钮
                    titleBar.setRightText("删除");
                    titleBar.getTvRight().setTextColor(Color.parseColor("#FF3B30"));
                }
            }
        }
        // Sets the default public scope and its label; the tenderDetail callback overwrites both
        // for an existing tender.
        setSelect(tenderType);
        tvCompany.setText("全部物流公司");

        // The four lookup fields start with doEditText false; their touch listeners switch it to
        // true when the user taps them.
        EditTextUtil.doEditText(edtSendAddress, false);
        EditTextUtil.doEditText(edtToAddress, false);
        EditTextUtil.doEditText(edtBoss, false);
        EditTextUtil.doEditText(edtBossPhone, false);
        edtSendAddress.setTextColor(Color.parseColor("#333333"));
        edtToAddress.setTextColor(Color.parseColor("#333333"));
        edtBoss.setTextColor(Color.parseColor("#333333"));
        edtBossPhone.setTextColor(Color.parseColor("#333333"));

        // 键盘默认隐藏，弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each dropdown has its own adapter and a 1 dp #EEEEEE divider. The two boss lists share a
        // type but keep separate lists, so their contents stay independent.
        rvSendAddress.setAdapter(sendAddressAdapter);
        rvSendAddress.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));

        rvToAddress.setAdapter(toAddressAdapter);
        rvToAddress.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));

        rvBoss.setAdapter(popToBossAdapter);
        rvBoss.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));

        rvBossPhone.setAdapter(popToBossPhoneAdapter);
        rvBossPhone.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1),
                Color.parseColor("#EEEEEE")));

        // The default end time is the next day. 1000*60*60*24 = 86,400,000 ms, which fits in an
        // int. Minutes are shown as ":00", so at 09:37 the display becomes tomorrow's date
        // followed by "09:00".
        Date tomorrowDate = new Date(System.currentTimeMillis() + (1000 * 60 * 60 * 24));
        tvTenderEndTime.setText(DateUtil.convertDate2String(tomorrowDate, "yyyy-MM-dd HH") + ":00");
    }

    @Override
    public CreateTenderPresenter createPresenter() {
        return new CreateTenderPresenter();
    }

    /**
     * Every handled click first closes all four dropdowns. The three scope buttons and the company
     * row are refused with a toast while isTendingEdit is true.
     */
    @OnClick({R.id.tv_invite, R.id.tv_send_location,R.id.tv_public, R.id.tv_appoint,
            R.id.ll_company, R.id.ll_send_time, R.id.ll_loading_time, R.id.ll_predict_time, R.id.ll_tender_end_time,
            R.id.tv_save, R.id.tv_publish,R.id.ll_to_address, R.id.ll_boss, R.id.ll_boss_phone, R.id.ll_send_address})
    public void onClick(View view) {
        rvSendAddress.setVisibility(View.GONE);
        rvToAddress.setVisibility(View.GONE);
        rvBoss.setVisibility(View.GONE);
        rvBossPhone.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.tv_public: // 公开招标
                if (isTendingEdit) {
                    RxToast.normal("招标中不可修改招标范围");
                    return;
                }
                tenderType = "0";
                setSelect(tenderType);
                tvCompany.setText("全部物流公司");
                // Reselecting the current type keeps the chosen company codes. Switching, for
                // example from "1" to "0", clears both code fields. Public scope always shows the
                // all-companies label, so the company check in testData passes for it.
                if (!TextUtils.equals(tenderTypeTemp, tenderType)) {
                    factoryLogisticsCodes = "";
                    factoryLogisticsCode = "";
                }
                tenderTypeTemp = "0";
                break;
            case R.id.tv_invite: // 邀标
                if (isTendingEdit) {
                    RxToast.normal("招标中不可修改招标范围");
                    return;
                }
                tenderType = "1";
                setSelect(tenderType);
                // For invite and appoint, the label is cleared only on a real type change, which
                // forces a new company pick because testData rejects an empty label.
                if (!TextUtils.equals(tenderTypeTemp, tenderType)) {
                    tvCompany.setText("");
                    factoryLogisticsCodes = "";
                    factoryLogisticsCode = "";
                }
                tenderTypeTemp = "1";
                break;
            case R.id.tv_appoint: // 定向指定
                if (isTendingEdit) {
                    RxToast.normal("招标中不可修改招标范围");
                    return;
                }
                tenderType = "2";
                setSelect(tenderType);
                if (!TextUtils.equals(tenderTypeTemp, tenderType)) {
                    factoryLogisticsCodes = "";
                    factoryLogisticsCode = "";
                    tvCompany.setText("");
                }
                tenderTypeTemp = "2";
                break;
            case R.id.ll_send_time: // 发货时间
                setDate(R.id.ll_send_time);
                break;
            case R.id.ll_loading_time: // 装车时间
                setDate(R.id.ll_loading_time);
                break;
            case R.id.ll_predict_time: // 预计到货时间
                setDate(R.id.ll_predict_time);
                break;
            case R.id.ll_tender_end_time:   // 招标结束时间
                setDate(R.id.ll_tender_end_time);

                break;
            // The end time display is "yyyy-MM-dd HH:00", so adding ":00" gives "yyyy-MM-dd
            // HH:00:00". Status "0" saves a draft, and tenderStatus is kept for the refresh event
            // posted by the tenderCreate callback.
            case R.id.tv_save:   // 保存

                endTime = tvTenderEndTime.getText().toString() + ":00";
                if (testData()) {
                    tenderStatus = "0";
                    presenter.tenderCreate(factoryBossCode, tenderType, factoryLogisticsCodes, factoryLogisticsCode, tenderNote, endTime, tenderStatus,
                            sendContact, sendPhone, addressJson, loadTime, deliveryStart, deliveryEnd, toContact, toPhone, tenderNo, ftyAddrAdd,
                            bossFtyAddrAdd);
                }
                break;
            // Same request as save, with status "1" for publish.
            case R.id.tv_publish:   // 发布

                endTime = tvTenderEndTime.getText().toString() + ":00";
                if (testData()) {
                    tenderStatus = "1";
                    presenter.tenderCreate(factoryBossCode, tenderType, factoryLogisticsCodes, factoryLogisticsCode, tenderNote, endTime, tenderStatus,
                            sendContact, sendPhone, addressJson, loadTime, deliveryStart, deliveryEnd, toContact, toPhone, tenderNo, ftyAddrAdd,
                            bossFtyAddrAdd);
                }
                break;
            case R.id.ll_company:   // 点击选择物流公司
                if (isTendingEdit) {
                    RxToast.normal("招标中不可修改招标范围");
                    return;
                }
                // Public scope needs no company. Invite opens a multi-select and appoint a
                // single-select, each with its own request code, and onActivityResult routes the
                // answer by that code.
                switch (tenderType) {
                    case "0":
                        break;
                    case "1": // 邀标 点击跳转到  选择物流公司
                        UiSwitch.bundleRes(this, LogisticsCompanyActivity.class, new BUN()
                                .putString("type", "选择物流公司多选")
                                .ok(), REQUEST_MULTI);
                        break;
                    case "2": // 定向指定 点击跳转到 物流公司列表界面
                        UiSwitch.bundleRes(this, LogisticsCompanyActivity.class, new BUN()
                                .putString("type", "选择物流公司单选")
                                .ok(), REQUEST_SINGLE);
                        break;
                }
                break;
            // Both map pickers use the same screen; the request code decides whether the result
            // fills the sending or the receiving location.
            case R.id.tv_send_location: // 从地图上选择地址
                UiSwitch.singleRes(this, NewMarketAddressActivity.class, REQUEST_SEND_LOCATION);
                break;
            case R.id.ll_to_address: // 从地图上选择地址
                UiSwitch.singleRes(this, NewMarketAddressActivity.class, REQUEST_TO_LOCATION);
                break;
        }
    }

    /**
     * 测试数据输入是否合理
     */
    public boolean testData() {
        String company = tvCompany.getText().toString().trim();
        tenderNote = edtTenderInfo.getText().toString().trim();
        sendPhone = edtSendPhone.getText().toString().trim();
        toContact = edtBoss.getText().toString().trim();
        toPhone = edtBossPhone.getText().toString().trim();
        if (TextUtils.isEmpty(company)) {
            RxToast.normal("请选择招标范围");
            return false;
        }

        // sendContact has no input of its own, so this fails only if neither getUser nor
        // tenderDetail has supplied it.
        if (TextUtils.isEmpty(sendContact)) {
            RxToast.normal("请设置发货人");
            return false;
        }

        if (TextUtils.isEmpty(sendPhone) || !VerifyUtil.phone(sendPhone)) {
            RxToast.normal("请输入正确的发货手机号");
            return false;
        }

        if (TextUtils.isEmpty(sendAddress)) {
            RxToast.normal("请设置装车地址");
            return false;
        }

        if (TextUtils.isEmpty(deliveryStart)) {
            RxToast.normal("请设置发货时间");
            return false;
        }

        if (TextUtils.isEmpty(toContact)) {
            RxToast.normal("请设置收货方");
            return false;
        }

        if (TextUtils.isEmpty(toPhone) || !VerifyUtil.phone(toPhone)) {
            RxToast.normal("请设置正确的收货手机号");
            return false;
        }

        if (TextUtils.isEmpty(toAddress)) {
            RxToast.normal("请设置收货地址");
            return false;
        }

        // These checks run after the address checks. Only the longitude is checked for each end,
        // so a typed address that was not picked from a list or the map, and so has no coordinate,
        // is caught here.
        if (TextUtils.isEmpty(sendLongitude)) {
            RxToast.normal("装车地址没有有效的经纬度");
            return false;
        }

        if (TextUtils.isEmpty(toLongitude)) {
            RxToast.normal("收货地址没有有效的经纬度");
            return false;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("sendProvince", sendProvince);
        map.put("sendCity", sendCity);
        map.put("sendArea", sendArea);
        map.put("sendAddress", sendAddress);
        map.put("sendLongitude", sendLongitude);
        map.put("sendLatitude", sendLatitude);
        map.put("toProvince", toProvince);
        map.put("toCity", toCity);
        map.put("toArea", toArea);
        map.put("toAddress", toAddress);
        map.put("toLongitude", toLongitude);
        map.put("toLatitude", toLatitude);
        addressJson = new Gson().toJson(map);
        return true;
    }

    /**
     * 设置选择的类型
     *
     * @param select 选择状态
     */
    public void setSelect(String select) {
        tvPublic.setSelected(TextUtils.equals("0", select));
        tvInvite.setSelected(TextUtils.equals("1", select));
        tvAppoint.setSelected(TextUtils.equals("2", select));
    }

    /**
     * Builds and shows an hour-level date picker and writes the choice into the row identified by
     * id.
     */
    private void setDate(int id) {
        // 隐藏键盘
        SoftInputUtils.hideSoftMethod(edtSendAddress);

        // Choices are limited to the range from now to one year from now.
        Calendar instance = Calendar.getInstance();
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Each row gets a display string "yyyy-MM-dd HH:00" and a stored string with ":00"
                // added. Picking 15 o'clock, for example, shows "… 15:00" and stores "… 15:00:00".
                switch (id) {
                    case R.id.ll_tender_end_time:
                        tvTenderEndTime.setText(DateUtil.convertDate2String(date,
                                "yyyy-MM-dd HH") + ":00");
                        endTime = DateUtil.convertDate2String(date, "yyyy-MM-dd HH") + ":00:00";
                        break;
                    case R.id.ll_loading_time:
                        tvLoadingTime.setText(DateUtil.convertDate2String(date,
                                "yyyy-MM-dd HH") + ":00");
                        loadTime = DateUtil.convertDate2String(date, "yyyy-MM-dd HH") + ":00:00";
                        break;
                    case R.id.ll_send_time:
                        tvSendTime.setText(DateUtil.convertDate2String(date,
                                "yyyy-MM-dd HH") + ":00");
                        deliveryStart = DateUtil.convertDate2String(date, "yyyy-MM-dd HH")
                                + ":00:00";
                        break;
                    case R.id.ll_predict_time:
                        tvPredictTime.setText(DateUtil.convertDate2String(date,
                                "yyyy-MM-dd HH") + ":00");
                        deliveryEnd = DateUtil.convertDate2String(date, "yyyy-MM-dd HH") + ":00:00";
                        break;
                }

            }
        })
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, true, false, false})
                .setOutSideCancelable(false)
                .setRangDate(instance, nextYear)  //起始终止年月日设定
                .setTitleText("选择时间")
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(false) //是否显示为对齐样式
                .setTextColorCenter(Color.parseColor("#333333")) // 时间字体颜色
                .setCancelColor(Color.parseColor("#ABABAB")) // 取消文字颜色
                .setSubmitColor(Color.parseColor("#4086FF")) // 确定文字颜色
                .setDividerColor(Color.BLACK)// 分割线
                .setContentTextSize(16)
                .setItemVisibleCount(15)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

    /**
     * Request codes that onActivityResult uses to tell apart the company, location and receiver
     * answers.
     */
    private final int REQUEST_MULTI = 100;
    private final int REQUEST_SINGLE = 101;
    private final int REQUEST_SEND_LOCATION = 102;
    private final int REQUEST_TO_LOCATION = 103;
    private final int REQUEST_BOSS = 104;

    /**
     * Acts only on RESULT_OK with data. The location cases also skip a null extras bundle; the
     * other cases read the bundle directly.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_MULTI:
                    factoryLogisticsCodes = bundle.getString("factoryLogisticsCodes");
                    factoryLogisticsNames = bundle.getString("factoryLogisticsNames");
                    tvCompany.setText(factoryLogisticsNames);
                    break;
                case REQUEST_SINGLE:
                    factoryLogisticsCode = bundle.getString("factoryLogisticsCode");
                    factoryLogisticsName = bundle.getString("factoryLogisticsName");
                    tvCompany.setText(factoryLogisticsName);
                    break;
                // A map pick sets all six send values and marks the source "0" (map). Because the
                // field has no focus, setText here starts no lookup.
                case REQUEST_SEND_LOCATION:
                    if (null != bundle) {
                        FactoryDetailBean.AddressBean address = bundle.getParcelable("address");
                        sendProvince = address.province;
                        sendCity = address.city;
                        sendArea = address.area;
                        sendAddress = address.address;
                        sendLongitude = address.longitude;
                        sendLatitude = address.latitude;
                        edtSendAddress.setText(sendAddress);
                        ftyAddrAdd = "0";
                    }
                    break;
                case REQUEST_TO_LOCATION:
                    if (null != bundle) {
                        FactoryDetailBean.AddressBean address = bundle.getParcelable("address");
                        toProvince = address.province;
                        toCity = address.city;
                        toArea = address.area;
                        toAddress = address.address;
                        toLongitude = address.longitude;
                        toLatitude = address.latitude;
                        edtToAddress.setText(toAddress);
                        bossFtyAddrAdd = "0";
                    }
                    break;
                // A new receiver invalidates the old receiving address, so the text is cleared and
                // the coordinates are blanked, which makes the longitude check in testData fail
                // until a new address is chosen.
                case REQUEST_BOSS: // 收货人选择
                    BossFactoryBean bossFactoryBean = bundle.getParcelable("bossFactoryBean");
                    toContact = bossFactoryBean.factoryName;
                    toPhone = bossFactoryBean.factoryPhone;
                    factoryBossCode = bossFactoryBean.factoryBossCode;
                    edtBoss.setText(toContact);
                    edtBossPhone.setText(toPhone);
                    edtToAddress.setText("");
                    toLongitude = "";
                    toLatitude = "";
                    break;
            }
        }
    }

    // 获取当前用户
    @Override
    public void getUser(LoginInfoBean user) {
        sendContact = user.factoryName;
        sendPhone = user.phone;
        tvSendName.setText(user.factoryName);
        edtSendPhone.setText(user.phone);
    }

    @Override
    public void tenderCreate(RES res) {
        RxBus.get().post("refresh_tender_info", tenderStatus);
        finish();
    }

    /**
     * 招标详情回调
     */
    @Override
    public void tenderDetail(TenderDetailBean tenderDetailBean) {
        factoryBossCode = tenderDetailBean.factoryBossCode;
        // tenderTypeTemp follows, so tapping the saved type again keeps its companies.
        tenderType = tenderDetailBean.tenderType;
        tenderTypeTemp = tenderType;
        factoryLogisticsCodes = tenderDetailBean.factoryLogisticsCodes;
        factoryLogisticsCode = tenderDetailBean.factoryLogisticsCode;
        tenderNote = tenderDetailBean.tenderNote;
        endTime = tenderDetailBean.endTime + ":00";
        sendContact = tenderDetailBean.sendContact;
        sendPhone = tenderDetailBean.sendPhone;
        // The end-of-delivery and loading times are optional. The seconds suffix is only added
        // when a value exists, so empty stays empty. Create-again leaves the times blank.
        if (!isCreateAgain && !TextUtils.isEmpty(tenderDetailBean.deliveryEnd)) {
            deliveryEnd = tenderDetailBean.deliveryEnd + ":00";
        }
        toContact = tenderDetailBean.toContact;
        toPhone = tenderDetailBean.toPhone;

        setSelect(tenderType);

        // The address comes as a nested bean and is copied field by field into the shared location
        // state, so testData can rebuild addressJson without any new pick.
        AddressJsonBean address = tenderDetailBean.address;
        sendProvince = address.sendProvince;
        sendCity = address.sendCity;
        sendArea = address.sendArea;
        sendAddress = address.sendAddress;
        sendLongitude = address.sendLongitude;
        sendLatitude = address.sendLatitude;

        toProvince = address.toProvince;
        toCity = address.toCity;
        toArea = address.toArea;
        toAddress = address.toAddress;
        toLongitude = address.toLongitude;
        toLatitude = address.toLatitude;


        // Restores the company label for the stored scope; an unknown type leaves the default
        // label set in initThings.
        switch (tenderType) {
            case "0":// 0-公开招标
                tvCompany.setText("全部物流公司");
                break;
            case "1":// 1-邀标
                tvCompany.setText(tenderDetailBean.factoryLogisticsNames);
                break;
            case "2":// 2-定向指定
                tvCompany.setText(tenderDetailBean.factoryLogisticsName);
                break;
        }
        edtTenderInfo.setText(tenderNote);
        tvSendName.setText(sendContact);
        edtSendPhone.setText(sendPhone);
        edtSendAddress.setText(sendAddress);

        // 再来一单不用设置此处
        if (!isCreateAgain) {
            if (!TextUtils.isEmpty(tenderDetailBean.loadTime)) {
                loadTime = tenderDetailBean.loadTime + ":00";
            }
            deliveryStart = tenderDetailBean.deliveryStart + ":00";
            tvTenderEndTime.setText(tenderDetailBean.endTime);
            tvLoadingTime.setText(tenderDetailBean.loadTime);
            tvSendTime.setText(tenderDetailBean.deliveryStart);
            tvPredictTime.setText(TextUtils.isEmpty(tenderDetailBean.deliveryEnd) ? "" : tenderDetailBean.deliveryEnd);
        }

        edtBoss.setText(toContact);
        edtBossPhone.setText(toPhone);
        edtToAddress.setText(toAddress);
    }

    /**
     * 查询工厂地址列表
     */
    @Override
    public void factoryAddressList(ArrayList<FactoryDetailBean.AddressBean> addressBeans) {
        if (addressBeans.size() > 0) {
            if (edtSendAddress.hasFocus()) {
                rvSendAddress.setVisibility(View.VISIBLE);
                sendAddressAdapter.setList(addressBeans);
            }
        } else {
            rvSendAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 查询老板通讯录地址
     */
    @Override
    public void bossFactoryAddressList(ArrayList<FactoryDetailBean.AddressBean> addressBeans) {
        if (addressBeans.size() > 0) {
            if (edtToAddress.hasFocus()) {
                rvToAddress.setVisibility(View.VISIBLE);
                toAddressAdapter.setList(addressBeans);
            }
        } else {
            rvToAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 查询老板通讯录;进入界面默认不查询;当焦点集中时才查询
     */
    @Override
    public void bossFactoryList(ArrayList<BossFactoryBean> bossFactoryBeans) {
        if (bossFactoryBeans.size() > 0) {
            if (edtBoss.hasFocus()) {
                rvBoss.setVisibility(View.VISIBLE);
                popToBossAdapter.setList(bossFactoryBeans);
            }
            if (edtBossPhone.hasFocus()) {
                rvBossPhone.setVisibility(View.VISIBLE);
                popToBossPhoneAdapter.setList(bossFactoryBeans);
            }
        } else {
            rvBoss.setVisibility(View.GONE);
            rvBossPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Field initialisers run during construction, before initThings and initListeners, so the
     * adapters already exist when those methods use them.
     */
    private SendAddressAdapter sendAddressAdapter = new SendAddressAdapter();
    private SendAddressAdapter toAddressAdapter = new SendAddressAdapter();
    private PopToBossAdapter popToBossAdapter = new PopToBossAdapter();
    private PopToBossAdapter popToBossPhoneAdapter = new PopToBossAdapter();

    @Override
    public void afterTextChanged(Editable s) {
        if (edtSendAddress.hasFocus()) {
            String address = edtSendAddress.getText().toString().trim();
            presenter.factoryAddressList(address);
            if (TextUtils.isEmpty(address)) {
                sendProvince = "";
                sendCity = "";
                sendArea = "";
                sendAddress = "";
                sendLongitude = "";
                sendLatitude = "";
            }
        }

        if (edtToAddress.hasFocus()) {
            String address = edtToAddress.getText().toString().trim();
            // Refreshes toPhone from the phone field so the address lookup always uses the current
            // receiver phone.
            toPhone = edtBossPhone.getText().toString().trim();
            presenter.bossFactoryAddressList(address, "", toPhone);
            if (TextUtils.isEmpty(address)) {
                toProvince = "";
                toCity = "";
                toArea = "";
                toAddress = "";
                toLongitude = "";
                toLatitude = "";
            }
        }


        if (edtBoss.hasFocus()) {
            String toName = edtBoss.getText().toString().trim();
            presenter.bossFactoryList(toName);
        }

        if (edtBossPhone.hasFocus()) {
            // This local toPhone shadows the field, so typing in the phone box only queries and
            // leaves the toPhone field unchanged.
            String toPhone = edtBossPhone.getText().toString().trim();
            presenter.bossFactoryList(toPhone);
        }
    }

    /**
     * Required by TextWatcher; all the work is done in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_create_tender;
    }
}
