/*
 * Screen for entering or editing a factory's or logistics company's name, contact, phone and, for
 * factories, a service fee and up to five addresses; the intent extras "title" and "identityType"
 * decide which fields show and what the confirm button does. initThings reads the extras and fills
 * the fields from a parcelled detail bean, or, for the "物流公司" title, asks the presenter and fills
 * them when logisticsDetail is called back. On confirm, testData checks the inputs, copies them
 * into fields and builds addressJson, and onClick then passes those fields to a presenter save
 * call. factorySave stores the type, name and phone, posts "refresh_factory_info" and closes the
 * screen.
 */
package com.alveren.scm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.CustomDividerItemDecoration;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.adapter.FactoryAddressAdapter;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.LogisticsDetailBean;
import com.alveren.scm.ui.presenter.CompleteInfoPresenter;
import com.alveren.scm.ui.view.CompleteInfoView;
import com.alveren.scm.utils.EditTextUtil;
import com.alveren.scm.utils.NumberUtil;
import com.alveren.scm.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 完善信息
 */
public class CompleteInfoActivity extends BaseActivity<CompleteInfoPresenter> implements CompleteInfoView,TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.edt_factory)
    EditText edtFactory;
    @BindView(R.id.edt_principal)
    EditText edtPrincipal;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.line_service_fee)
    View lineServiceFee;
    @BindView(R.id.edt_service_fee)
    EditText edtServiceFee;
    @BindView(R.id.ll_service_fee)
    LinearLayout llServiceFee;
    @BindView(R.id.ll_factory_info)
    LinearLayout llFactoryInfo;

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.tv_add_place)
    TextView tvAddPlace;
    @BindView(R.id.ll_factory_address)
    LinearLayout llFactoryAddress;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_company_name_tip)
    TextView tvCompanyNameTip;

    /**
     * These five fields are set by testData, and onClick and factorySave read them only after
     * testData has returned true.
     */
    private String factoryName;
    private String factoryContact;
    private String factoryPhone;
    private String serviceFee;
    /**
     * JSON array of address maps, built by testData only when type is "1"; for other types it
     * keeps its earlier value, null at first.
     */
    private String addressJson;

    private String title;
    /**
     * Value of the "identityType" extra: "1" shows the service fee section, "2" hides the address
     * block, "3" changes nothing. factorySave also saves it under "type".
     */
    private String type;

    /**
     * Adapter position of the last row whose delete or location child was clicked;
     * onActivityResult writes the picked address back at this position.
     */
    private int location;
    private Bundle bundle;
    private FactoryDetailBean factoryDetailBean;
    private LogisticsDetailBean logisticsDetailBean;

    private FactoryAddressAdapter factoryAddressAdapter = new FactoryAddressAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void initListeners() {
        // Both fields share this watcher, but afterTextChanged only acts while the service fee
        // field has focus.
        edtServiceFee.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        factoryAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch, so the location result that comes back later knows
                // which row to replace.
                location = position;
                switch (view.getId()) {
                    case R.id.tv_delete:
                        adapter.remove(position);
                        break;
                    case R.id.tv_location:
                        // The picked address comes back in onActivityResult under request code
                        // REQUEST_LOCATION.
                        UiSwitch.singleRes(CompleteInfoActivity.this,NewMarketAddressActivity.class,REQUEST_LOCATION);
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        factoryAddressAdapter.setEdit(false);
        rvAddress.setAdapter(factoryAddressAdapter);


        bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            String phone = bundle.getString("phone");
            if (!TextUtils.isEmpty(phone)){
                edtPhone.setText(phone);
            }
            type = bundle.getString("identityType");
            factoryDetailBean = bundle.getParcelable("factoryDetailBean");
            logisticsDetailBean = bundle.getParcelable("logisticsDetailBean");
            titleBar.setTitle(title);

            // The type sets labels and sections first, and the title switch below runs afterwards
            // and can override it; for example, "完善信息" hides the service fee that type "1" has
            // just shown.
            if (TextUtils.equals("1",type)){
                tvCompanyNameTip.setText("工厂名称");
                edtFactory.setHint("请输入工厂名称");
                llServiceFee.setVisibility(View.VISIBLE);
                lineServiceFee.setVisibility(View.VISIBLE);
            }else if (TextUtils.equals("2",type)){
                tvCompanyNameTip.setText("公司名称");
                edtFactory.setHint("请输入公司名称");
                llFactoryAddress.setVisibility(View.GONE);
            }else if (TextUtils.equals("3",type)){

            }

            // The title picks the mode: "编辑工厂信息" fills from factoryDetailBean, "编辑物流公司" fills from
            // logisticsDetailBean, and "物流公司" loads its data through the presenter.
            switch (title){
                case "完善信息":
                    llServiceFee.setVisibility(View.GONE);
                    lineServiceFee.setVisibility(View.GONE);
                    break;
                case "编辑工厂信息":
                    if (factoryDetailBean!=null){
                        edtFactory.setText(factoryDetailBean.factoryName);
                        edtPrincipal.setText(factoryDetailBean.factoryContact);
                        edtPhone.setText(factoryDetailBean.factoryPhone);
                        edtServiceFee.setText(factoryDetailBean.serviceFee);
                        factoryAddressAdapter.setList(factoryDetailBean.address);
                    }
                    break;
                case "编辑物流公司":
                    tvSure.setText("确定");
                    // The edit mode passes true to EditTextUtil.doEditText for the three fields,
                    // while the "物流公司" view passes false.
                    EditTextUtil.doEditText(edtFactory, true);
                    EditTextUtil.doEditText(edtPrincipal, true);
                    EditTextUtil.doEditText(edtPhone, true);

                    if (logisticsDetailBean!=null){
                        edtFactory.setText(logisticsDetailBean.logisticsName);
                        edtPrincipal.setText(logisticsDetailBean.logisticsContact);
                        edtPhone.setText(logisticsDetailBean.logisticsPhone);
                    }

                    break;
                case "物流公司":
                    String logisticsStaffRole = bundle.getString("logisticsStaffRole");
                    // When the "logisticsStaffRole" extra is "2", the bottom bar with the confirm
                    // button is hidden, so that role gets no way into the edit mode.
                    llBottom.setVisibility(TextUtils.equals("2", logisticsStaffRole) ? View.GONE : View.VISIBLE);
                    tvSure.setText("编辑");
                    // The reply arrives asynchronously in logisticsDetail, which fills the three
                    // fields and keeps the bean for the edit screen.
                    presenter.logisticsDetail();
                    EditTextUtil.doEditText(edtFactory, false);
                    EditTextUtil.doEditText(edtPrincipal, false);
                    EditTextUtil.doEditText(edtPhone, false);
                    break;
            }

        }


        rvAddress.addItemDecoration(new CustomDividerItemDecoration(this
                , 0
                , UiUtils.dp2Px(this, 67)
                , UiUtils.dp2Px(this, 1)
                , Color.parseColor("#EEEEEE")));
    }

    @Override
    public CompleteInfoPresenter createPresenter() {
        return new CompleteInfoPresenter();
    }

    @OnClick({R.id.tv_add_place, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // testData both validates the inputs and fills the fields passed below, so it must
                // run before any save.
                if (testData()){
                    switch (title){
                        case "完善信息":
                            //完善信息
                            if (TextUtils.equals("1",type)){
                                if (TextUtils.isEmpty(serviceFee)){
                                    // In first-time entry the service fee field is hidden, so a
                                    // type "1" save sends an empty fee as "5".
                                    serviceFee = "5";
                                }
                                presenter.factorySave(factoryName,factoryContact,factoryPhone,addressJson,serviceFee);
                            }else if (TextUtils.equals("2",type)){
                                presenter.logisticsInfoSave(factoryName,factoryContact,factoryPhone);
                            }
                            break;
                        case "编辑工厂信息":
                            //编辑工厂信息
                            presenter.factorySave(factoryName,factoryContact,factoryPhone,addressJson,serviceFee);
                            break;
                        case "物流公司":
                            //物流公司
                            UiSwitch.bundle(this,CompleteInfoActivity.class,new BUN()
                                    .putString("title","编辑物流公司")
                                    .putP("logisticsDetailBean",logisticsDetailBean)
                                    .putString("identityType",type)
                                    .ok()
                            );
                            break;
                        case "编辑物流公司":
                            //编辑物流
                            presenter.logisticsInfoSave(factoryName,factoryContact,factoryPhone);
                            break;
                    }
                }
                break;

            case R.id.tv_add_place:
                List<FactoryDetailBean.AddressBean> addressBeans = new ArrayList<>();
                addressBeans = factoryAddressAdapter.getData();
                // Adding is refused while any existing row still has no address, so rows are
                // filled one at a time.
                for (int i = 0; i < addressBeans.size(); i++) {
                    if (TextUtils.isEmpty(addressBeans.get(i).address)){
                        RxToast.normal("请添加地址");
                        return;
                    }
                }
                // Caps the list at five rows: with five rows the method returns before addData.
                if (factoryAddressAdapter.getData().size()==5){
                    RxToast.normal("最多添加5条工厂地址");
                    return;
                }

                FactoryDetailBean.AddressBean addressBean = new FactoryDetailBean.AddressBean();
                // The new row starts empty; its address fields are filled later by the location
                // result.
                factoryAddressAdapter.addData(addressBean);

                break;
        }
    }

    /**
     * Request code that onActivityResult matches to accept a picked address.
     */
    private final int REQUEST_LOCATION = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK&&data!=null){
            Bundle bundle = data.getExtras();
            if (requestCode == REQUEST_LOCATION&&bundle!=null){
                FactoryDetailBean.AddressBean addressBean = bundle.getParcelable("address");
                // The picked bean supplies the location fields, but the row's existing id is
                // copied over, so the replaced row keeps the id it had.
                addressBean.id = factoryAddressAdapter.getData().get(location).id;
                factoryAddressAdapter.setData(location, addressBean);
            }
        }
    }

    /*
     *  数据判空
     */
    public boolean testData() {

        // All four inputs are trimmed into fields before any check, so they are updated even when
        // validation fails.
        factoryName = edtFactory.getText().toString().trim();
        factoryContact = edtPrincipal.getText().toString().trim();
        factoryPhone = edtPhone.getText().toString().trim();
        serviceFee = edtServiceFee.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast: the name, then the phone
        // through VerifyUtil.phone, then the service fee, which is needed only for type "1"
        // outside "完善信息". An empty name with a type other than "1" or "2" shows no toast but still
        // returns false.
        if (TextUtils.isEmpty(factoryName)) {
            if (TextUtils.equals("1", type)) {
                RxToast.normal("请输入工厂名称");
            } else if (TextUtils.equals("2",type)) {
                RxToast.normal("请输入公司名称");
            }
            return false;
        } else if (TextUtils.isEmpty(factoryPhone)||!VerifyUtil.phone(factoryPhone)) {
            RxToast.normal("请输入正确的手机号码");
            return false;
        } else if (TextUtils.equals("1",type)&&TextUtils.isEmpty(serviceFee) && !TextUtils.equals("完善信息",title)) {
            RxToast.normal("请输入服务费");
            return false;
        }

        if (TextUtils.equals("1",type)){
            List<FactoryDetailBean.AddressBean> addressBeans = new ArrayList<>();
            addressBeans = factoryAddressAdapter.getData();
            List<Map<String, Object>> factoryList = new ArrayList<>();
            for (int i = 0; i < addressBeans.size(); i++) {
                FactoryDetailBean.AddressBean region = addressBeans.get(i);

                Map<String, Object> map = new HashMap<>();
                // The row's EditText is read from the adapter's views only to decide whether to
                // skip the row; the map values come from the bean, including region.address.
                EditText edtPlaceAddress = (EditText) factoryAddressAdapter.getViewByPosition(i, R.id.edt_place);
                String address = edtPlaceAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    continue;
                }

                map.put("province", region.province);
                map.put("city", region.city);
                map.put("area", region.area);
                map.put("address", region.address);
                map.put("longitude", region.longitude);
                map.put("latitude", region.latitude);
                factoryList.add(map);
            }

            Gson gson = new Gson();
            // Rows whose text is empty are left out; for example, three rows with one of them
            // empty give a two-element JSON array.
            addressJson = gson.toJson(factoryList);
        }


        return true;
    }

    @Override
    public void factorySave(RES res) {
        SPUtil.putString("type",type);
        // Any open instance of this screen receives the event in refreshData.
        RxBus.get().post("refresh_factory_info","");
        // First-time entry moves on to MainActivity, while the edit modes close every open
        // CompleteInfoActivity through BaseApp before this one finishes.
        if (TextUtils.equals("完善信息",title)){
            UiSwitch.single(this,MainActivity.class);
        }else {
            BaseApp.getInstance().removeActivity(CompleteInfoActivity.class);
        }
        SPUtil.putString("factory_name",factoryName);
        SPUtil.putString("factory_phone",factoryPhone);
        finish();
    }

    @Subscribe(tags = {
            @Tag("refresh_factory_info")
    })
    public void refreshData(Object object){
        // Only the read-only logistics view reloads on the event; the other modes ignore it.
        if (TextUtils.equals(title,"物流公司")){
            presenter.logisticsDetail();
        }
    }

    @Override
    public void logisticsDetail(LogisticsDetailBean logisticsDetailBean) {
        this.logisticsDetailBean = logisticsDetailBean;
        edtFactory.setText(logisticsDetailBean.logisticsName);
        edtPrincipal.setText(logisticsDetailBean.logisticsContact);
        edtPhone.setText(logisticsDetailBean.logisticsPhone);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The focus check keeps NumberUtil.setNumber away from phone edits and from text that is
        // set in code while the fee field is not focused.
        if (edtServiceFee.hasFocus()){
            NumberUtil.setNumber(edtServiceFee,s,5,2);
        }
    }
}
