/*
 * Shows and edits one record in a mode picked by the "type" extra: a logistics company with an
 * editable service fee, a receiving party with a list of factory addresses, or a driver with a
 * remark name, document images, a plate and a delete action. initThings reads the parcelled beans,
 * shows the sections for that mode and keeps the code or id the later requests use. Presenter
 * requests come back through the view callbacks, which either redraw the screen or post an RxBus
 * refresh event and finish. Address rows are edited in place: a row's location button records its
 * position, and onActivityResult writes the picked address into that row.
 */
package com.alveren.scm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.adapter.FactoryAddressAdapter;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.bean.DriverDetailBean;
import com.alveren.scm.ui.bean.DriverListBean;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.presenter.LogisticsCompanyInfoPresenter;
import com.alveren.scm.ui.view.LogisticsCompanyInfoView;
import com.alveren.scm.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LogisticsCompanyInfoActivity
 * @Description 物流公司信息
 */
public class LogisticsCompanyInfoActivity extends BaseActivity<LogisticsCompanyInfoPresenter> implements LogisticsCompanyInfoView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_driving_license)
    TextView tvDrivingLicense;
    @BindView(R.id.edt_service_fee)
    EditText edtServiceFee;
    @BindView(R.id.ll_service_fee)
    LinearLayout llServiceFee;
    @BindView(R.id.tv_service_fee_tip)
    TextView tvServiceFeeTip;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_add_place)
    TextView tvAddPlace;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.iv_idcard)
    ImageView ivIdcard;
    @BindView(R.id.ll_driving_licence)
    LinearLayout llDrivingLicence;
    @BindView(R.id.iv_driving_license)
    ImageView ivDrivingLicense;
    @BindView(R.id.ll_travel_license)
    LinearLayout llTravelLicense;
    @BindView(R.id.iv_travel_license)
    ImageView ivTravelLicense;
    @BindView(R.id.ll_car_plate)
    LinearLayout llCarPlate;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.tv_no_car_plate)
    TextView tvNoCarPlate;
    @BindView(R.id.tv_no_travel)
    TextView tvNoTravel;
    @BindView(R.id.ll_travel_license_bg)
    LinearLayout llTravelLicenseBg;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_info_tips)
    TextView tvInfoTips;
    /**
     * Mode string from the intent; initThings, onClick and onRefresh all branch on these same
     * literal values, so a new mode must be added in each place.
     */
    private String type;
    private String addressJson;//工厂地址列表json对象
    private LogisticsCompanyBean logisticsCompanyBean;
    private DriverListBean driverListBean;
    /**
     * Holds the receiving party's address rows; onClick reads it for the row limit and the save,
     * and onActivityResult replaces rows in it.
     */
    private FactoryAddressAdapter factoryAddressAdapter = new FactoryAddressAdapter();
    /**
     * Position of the address row last tapped in the adapter; onActivityResult uses it to know
     * which row the picked address belongs to.
     */
    private int location;
    private String serviceFee;
    /**
     * Image URLs filled only by driverDetail, so they stay null until the detail request returns;
     * onClick checks the ID and driving licence ones before opening the image browser.
     */
    private String licenseImg, driverImg, authImg;

    /**
     * 物流商id
     */
    private String logisticsId;
    /**
     * 物流商编码
     */
    private String factoryLogisticsCode;
    /**
     * 收货方id
     */
    private String factoryId;
    /**
     * 老板工厂编码
     */
    private String factoryBossCode;
    /**
     * Request code for the address picker; onActivityResult ignores results carrying any other
     * code.
     */
    private final int REQUEST_LOCATION = 100;
    private BossFactoryBean bossFactoryBean;

    @Override
    public void initListeners() {
        // Registering the activity as watcher routes every fee edit through afterTextChanged,
        // including the setText in initThings.
        edtServiceFee.addTextChangedListener(this);
        factoryAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so that a tap on the location button leaves the row
                // index ready for the picker result.
                location = position;
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Removing a row shifts every later row up by one position.
                        adapter.remove(position);
                        break;
                    case R.id.tv_location:
                        // Opens the address picker with REQUEST_LOCATION; the chosen address
                        // arrives in onActivityResult.
                        UiSwitch.singleRes(LogisticsCompanyInfoActivity.this, NewMarketAddressActivity.class, REQUEST_LOCATION);
                        break;
                }
            }
        });

        // The listener is attached in every mode, but only the driver mode sets the right-hand
        // text; the confirm button deletes the driver by its code and driverDelete handles the
        // reply.
        titleBar.getTvRight().setOnClickListener(view -> {
            new DialogHelper().init(getContext(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                    .setText(R.id.tv_sure, "删除").setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.driverDelete(driverListBean.logisticsDriverCode);
                        }
                    })
                    .show();
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logistics_company_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras nothing is set, type stays null and every section keeps its layout
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            logisticsCompanyBean = bundle.getParcelable("logisticsCompanyBean");
            bossFactoryBean = bundle.getParcelable("bossFactoryBean");
            driverListBean = bundle.getParcelable("driverListBean");
            // The manage and add variants of a mode share the same layout setup; they differ only
            // in the key kept by the switch below.
            if (TextUtils.equals(type, "物流管理") || TextUtils.equals(type, "添加物流")) {
                llServiceFee.setVisibility(View.VISIBLE);
                tvServiceFeeTip.setVisibility(View.VISIBLE);
                titleBar.setTitle("物流公司信息");
                tvCompany.setText(logisticsCompanyBean.logisticsName);
                edtServiceFee.setText(logisticsCompanyBean.serviceFee);
                tvPhone.setText("电话号码：" + logisticsCompanyBean.logisticsPhone);
            }
            if (TextUtils.equals(type, "收货方管理") || TextUtils.equals(type, "添加收货方")) {
                llAddress.setVisibility(View.VISIBLE);
                titleBar.setTitle("收货方信息");
                tvFactory.setVisibility(View.VISIBLE);
                tvFactory.setText(bossFactoryBean.factoryName);
                tvCompany.setText(bossFactoryBean.factoryContact);
                tvPhone.setText("电话号码：" + bossFactoryBean.factoryPhone);
                factoryAddressAdapter.setEdit(false);
                rvAddress.setAdapter(factoryAddressAdapter);
                // Divider between address rows, inset by 67dp on one side and 1dp thick.
                rvAddress.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 67), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
            }
            if (TextUtils.equals(type, "司机信息")) {
                llBottom.setVisibility(View.GONE);
                llRemark.setVisibility(View.VISIBLE);
                llIdCard.setVisibility(View.VISIBLE);
                llDrivingLicence.setVisibility(View.VISIBLE);
                llTravelLicense.setVisibility(View.VISIBLE);
                llCarPlate.setVisibility(View.VISIBLE);
                titleBar.setTitle("车辆信息");
                // Driver fields come from the server rather than the parcel; driverDetail fills
                // them when the request returns.
                presenter.driverDetail(driverListBean.logisticsDriverCode);
                titleBar.setRightText("删除");
                titleBar.getTvRight().setTextColor(Color.parseColor("#FF3B30"));
            }
            // Manage modes keep the existing record code that save and refresh send; add modes
            // keep the picked record's id; only receiver-manage mode loads the addresses already
            // saved.
            switch (type) {
                case "物流管理":
                    factoryLogisticsCode = logisticsCompanyBean.factoryLogisticsCode;
                    break;
                case "添加物流":
                    logisticsId = logisticsCompanyBean.id;
                    break;
                case "收货方管理":
                    factoryBossCode = bossFactoryBean.factoryBossCode;
                    presenter.bossFactoryAddressList(factoryBossCode);
                    break;
                case "添加收货方":
                    factoryId = bossFactoryBean.id;
                    break;
            }
        }
    }

    @Override
    public LogisticsCompanyInfoPresenter createPresenter() {
        return new LogisticsCompanyInfoPresenter();
    }


    @OnClick({R.id.tv_sure, R.id.ll_remark, R.id.iv_idcard, R.id.ll_id_card, R.id.tv_idcard, R.id.ll_driving_licence, R.id.iv_driving_license, R.id.tv_driving_license, R.id.iv_travel_license, R.id.tv_add_place})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_remark:
                showUpdateDialog();
                break;
            case R.id.iv_idcard:
            case R.id.ll_id_card:
            case R.id.tv_idcard:
                // Without a stored ID image the user gets a toast and no browser opens; the same
                // rule applies to the driving licence below.
                if (TextUtils.isEmpty(authImg)) {
                    RxToast.normal("司机暂未实名认证");
                    return;
                }
                ArrayList<String> authList = new ArrayList<>();
                authList.add(authImg);
                UiSwitch.imageBrowser(getContext(), authList, 0);
                break;
            case R.id.iv_driving_license:
            case R.id.ll_driving_licence:
            case R.id.tv_driving_license:
                if (TextUtils.isEmpty(driverImg)) {
                    RxToast.normal("司机暂未上传驾驶证");
                    return;
                }
                ArrayList<String> drivingList = new ArrayList<>();
                drivingList.add(driverImg);
                UiSwitch.imageBrowser(getContext(), drivingList, 0);
                break;
            // No emptiness check is needed here, because driverDetail hides this image view
            // whenever licenseImg is empty.
            case R.id.iv_travel_license:
                ArrayList<String> licenseList = new ArrayList<>();
                licenseList.add(licenseImg);
                UiSwitch.imageBrowser(getContext(), licenseList, 0);
                break;
            case R.id.tv_add_place:
                // Rows are added one at a time through this button, so once the list holds five
                // the button only shows the limit toast.
                if (factoryAddressAdapter.getData().size() == 5) {
                    RxToast.normal("最多添加5条工厂地址");
                    return;
                }
                List<FactoryDetailBean.AddressBean> listData = new ArrayList<>();
                listData = factoryAddressAdapter.getData();
                // A new blank row is allowed only when every existing row has an address; for rows
                // [A, blank] the second row fails the check, so at most one blank row is added at
                // a time.
                for (int i = 0; i < listData.size(); i++) {
                    FactoryDetailBean.AddressBean addressBean = listData.get(i);
                    if (TextUtils.isEmpty(addressBean.address)) {
                        RxToast.normal("请添加地址");
                        return;
                    }
                }

                // The new row starts empty and gets its address from the picker after its location
                // button is tapped.
                FactoryDetailBean.AddressBean bean = new FactoryDetailBean.AddressBean();
                factoryAddressAdapter.addData(bean);
                break;
            case R.id.tv_sure:
                // The logistics modes save the fee; the receiver modes save the address rows.
                switch (type) {
                    case "物流管理":
                    case "添加物流":
                        // The fee text is trimmed and sent as a string; afterTextChanged has
                        // already shaped it while typing.
                        serviceFee = edtServiceFee.getText().toString().trim();
                        presenter.logisticsSave(logisticsCompanyBean.logisticsName, serviceFee, factoryLogisticsCode,
                                logisticsCompanyBean.logisticsContact, logisticsCompanyBean.logisticsPhone);
                        break;
                    case "收货方管理":
                    case "添加收货方":
                        // Every adapter row, including any still blank, is sent as one JSON array.
                        addressJson = new Gson().toJson(factoryAddressAdapter.getData());
                        presenter.bossFactorySave(addressJson, factoryBossCode, bossFactoryBean.factoryPhone,
                                bossFactoryBean.factoryContact, bossFactoryBean.factoryName);
                        break;
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit with the field, the edit and the limits 5 and 2, so the fee
        // field's text is passed through NumberUtil.setNumber each time it changes.
        NumberUtil.setNumber(edtServiceFee, s, 5, 2);
    }

    @Override
    public void logisticsSave(RES data) {
        // Both save callbacks post the same refresh event and also close the add screen, so
        // finishing returns past it to the list that refreshes.
        RxBus.get().post("refresh_logistics_company", "");
        BaseApp.getInstance().removeActivity(AddLogisticsCompanyActivity.class);
        finish();
    }

    @Override
    public void bossFactorySave(RES data) {
        RxBus.get().post("refresh_logistics_company", "");
        BaseApp.getInstance().removeActivity(AddReceivingPartyActivity.class);
        finish();
    }

    @Override
    public void driverEdit(RES data) {
        // After the remark is saved the detail is fetched again, so the name shown on the screen
        // comes from the server.
        presenter.driverDetail(driverListBean.logisticsDriverCode);
    }

    @Override
    public void driverDelete(RES data) {
        RxBus.get().post("refresh_driver_info", "");//删除司机后刷新司机列表
        finish();
    }

    /**
     * 修改姓名弹窗
     */
    private void showUpdateDialog() {
        // The dialog must be shown before its views are looked up below.
        DialogHelper helper = new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_change_nickname)
                .setText(R.id.tv_title, "备注姓名")
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        EditText edtNickname = helper.getView(R.id.edt_nickname);
        edtNickname.setHint("请输入备注名");
        // Prefills the current name with the cursor at its end so the user can edit it directly.
        edtNickname.setText(tvCompany.getText().toString());
        edtNickname.setSelection(tvCompany.getText().length());
        edtNickname.setFocusable(true);
        edtNickname.setFocusableInTouchMode(true);
        edtNickname.requestFocus();

        TextView tvSure = helper.getView(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remark = edtNickname.getText().toString().trim();
                // An empty remark keeps the dialog open with a toast; a valid one is sent and the
                // dialog closes.
                if (TextUtils.isEmpty(remark)) {
                    RxToast.normal("请输入备注名");
                    return;
                }
                presenter.driverEdit(driverListBean.logisticsDriverCode,remark);
                helper.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Every non-driver mode reloads addresses with factoryBossCode, which initThings sets only
        // in receiver-manage mode.
        if (TextUtils.equals(type, "司机信息")) {
            presenter.driverDetail(driverListBean.logisticsDriverCode);
        } else {
            presenter.bossFactoryAddressList(factoryBossCode);
        }
    }

    @Override
    public void driverDetail(DriverDetailBean data) {
        tvCompany.setText(data.driverName);
        tvPhone.setText("电话号码：" + data.driverPhone);
        // The icon and its label share one selected state, set only when the flag equals "0"; the
        // driving licence pair below follows the same rule.
        ivIdcard.setSelected(TextUtils.equals("0", data.isAuth));
        tvIdcard.setSelected(TextUtils.equals("0", data.isAuth));
        ivDrivingLicense.setSelected(TextUtils.equals("0", data.isDriver));
        tvDrivingLicense.setSelected(TextUtils.equals("0", data.isDriver));
        tvCarPlate.setText(data.carPlate);
        // Plate and "no plate" views are exact opposites, so one of them is visible at a time; the
        // travel licence views below follow the same rule.
        tvCarPlate.setVisibility(TextUtils.isEmpty(data.carPlate) ? View.GONE:View.VISIBLE);
        tvNoCarPlate.setVisibility(TextUtils.isEmpty(data.carPlate) ? View.VISIBLE : View.GONE);
        ivTravelLicense.setVisibility(TextUtils.isEmpty(data.licenseImg) ? View.GONE : View.VISIBLE);
        tvNoTravel.setVisibility(TextUtils.isEmpty(data.licenseImg) ? View.VISIBLE : View.GONE);
        llTravelLicenseBg.setVisibility(TextUtils.isEmpty(data.licenseImg) ? View.GONE : View.VISIBLE);
        // The travel licence image is loaded here; the ID and driving licence images are opened
        // only on tap from the stored URLs.
        GlideUtils.lImg(LogisticsCompanyInfoActivity.this, data.licenseImg, ivTravelLicense);
        // Kept for onClick, which opens these URLs in the image browser.
        licenseImg = data.licenseImg;
        driverImg = data.driverImg;
        authImg = data.authImg;
    }

    @Override
    public void bossFactoryAddressList(ArrayList<FactoryDetailBean.AddressBean> data) {
        // Replaces every row with the server list, discarding unsaved local edits.
        factoryAddressAdapter.setList(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one returning no intent leaves the rows unchanged.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (requestCode == REQUEST_LOCATION && bundle != null) {
                FactoryDetailBean.AddressBean addressBean = bundle.getParcelable("address");
                // Replaces the row at the stored position with the picked address, which fills the
                // blank row the add button created.
                factoryAddressAdapter.setData(location, addressBean);
            }
        }
    }
}
