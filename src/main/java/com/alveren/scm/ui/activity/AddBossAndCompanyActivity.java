/*
 * Screen that either adds or edits a logistics company or a receiving factory, chosen by the
 * "type" string in the launching intent's extras. initThings reads that string and the passed
 * beans, adapts the form and, in the two edit types, prefills the fields, greys the phone field
 * and asks the presenter for the factory's saved addresses. Typing an 11-character phone starts a
 * presenter search, and the first hit is offered in a drop-down popup that can copy its phone and
 * name into the form. On confirm, testData checks the inputs and builds the address JSON, then the
 * save call that matches the type goes to the presenter, whose results come back through the
 * AddBossAndCompanyView callbacks below.
 */
package com.alveren.scm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.alveren.scm.ui.adapter.FactoryAddressAdapter;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.presenter.AddBossAndCompanyPresenter;
import com.alveren.scm.ui.view.AddBossAndCompanyView;
import com.alveren.scm.ui.widget.CustomPopupWindow;
import com.alveren.scm.utils.EditTextUtil;
import com.alveren.scm.utils.NumberUtil;
import com.alveren.scm.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBossAndCompanyActivity extends BaseActivity<AddBossAndCompanyPresenter> implements AddBossAndCompanyView, TextWatcher {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_principal)
    EditText edtPrincipal;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_company_name_tip)
    TextView tvCompanyNameTip;
    @BindView(R.id.edt_factory)
    EditText edtFactory;
    @BindView(R.id.ll_factory_info)
    LinearLayout llFactoryInfo;
    @BindView(R.id.edt_service_fee)
    EditText edtServiceFee;
    @BindView(R.id.ll_service_fee)
    LinearLayout llServiceFee;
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

    /**
     * Holds the factory address rows. It is attached to rvAddress only in the two factory types,
     * so in the logistics types its rows are never shown.
     */
    private FactoryAddressAdapter factoryAddressAdapter = new FactoryAddressAdapter();
    private String type;
    private LogisticsCompanyBean logisticsCompanyBean;
    private BossFactoryBean bossFactoryBean;
    /**
     * Search hits kept by the search callbacks so the popup click can later copy their phone and
     * name into the form.
     */
    private BossFactoryBean foundBossFactoryBean;
    private LogisticsCompanyBean foundLogisticsCompanyBean;
    /**
     * Record code, assigned only in the two edit types from the passed bean. When adding it stays
     * null, and it is passed unchanged to the save and delete calls.
     */
    private String code;
    /**
     * Built by testData and read right after it by the factory save call.
     */
    private String addressJson;
    private View popupCompanyName;
    private CustomPopupWindow windowCompanyName;
    private TextView tvTitle;
    private Bundle bundle;
    private String personName;
    private String phone;
    private String factoryName;
    private String serviceFee;
    /**
     * Adapter position of the row whose location button was tapped last. onActivityResult writes
     * the picked address back into this row.
     */
    private int location;
    private final int REQUEST_LOCATION = 100;

    @Override
    public void initListeners() {
        // Both fields share the single afterTextChanged handler below, which tells them apart by
        // which field has focus.
        edtPhone.addTextChangedListener(this);
        edtServiceFee.addTextChangedListener(this);
        factoryAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the picker starts, because the result arrives later in
                // onActivityResult without a position.
                location = position;
                switch (view.getId()) {
                    case R.id.tv_location:
                        UiSwitch.singleRes(AddBossAndCompanyActivity.this, NewMarketAddressActivity.class, REQUEST_LOCATION);
                        break;
                    case R.id.tv_delete:
                        adapter.remove(position);
                        break;
                }
            }
        });
        // The right-hand title text is set only in the edit types, where code is known. The
        // dialog's confirm button sends the delete that matches the type.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                            public void onClick(View view) {
                                switch (type) {
                                    case "编辑物流":
                                        presenter.logisticsDel(code);
                                        break;
                                    case "编辑收货方":
                                        presenter.bossFactoryDel(code);
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });
        // Copies the remembered search hit into the phone and name fields. Focus is cleared first
        // because setText on edtPhone fires afterTextChanged again, and that handler searches only
        // while edtPhone has focus, so no repeat search starts.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtPhone.clearFocus();
                switch (type) {
                    case "添加物流":
                    case "编辑物流":
                        edtPhone.setText(foundLogisticsCompanyBean.logisticsPhone);
                        edtFactory.setText(foundLogisticsCompanyBean.logisticsName);
                        break;
                    case "添加收货方":
                    case "编辑收货方":
                        edtPhone.setText(foundBossFactoryBean.factoryPhone);
                        edtFactory.setText(foundBossFactoryBean.factoryName);
                        break;
                }
                windowCompanyName.dismiss();
                SoftInputUtils.hideSoftMethod(edtPhone);
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_boss_company;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Creates the popup and tvTitle that the search callbacks and the tvTitle click listener
        // depend on.
        showCompanyName();
        // The adapter receives false before any rows are loaded.
        factoryAddressAdapter.setEdit(false);//是否可编辑
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            logisticsCompanyBean = bundle.getParcelable("logisticsCompanyBean");
            bossFactoryBean = bundle.getParcelable("bossFactoryBean");
            titleBar.setTitle(type);
            // Each type sets the name label and hint and shows either the service-fee block
            // (logistics) or the address block (factory). The edit types also prefill from the
            // bean.
            switch (type) {
                case "添加物流":
                    tvCompanyNameTip.setText("物流名称");
                    llServiceFee.setVisibility(View.VISIBLE);
                    edtFactory.setHint("请输入物流公司名称");
                    break;
                case "添加收货方":
                    tvCompanyNameTip.setText("工厂名称");
                    llFactoryAddress.setVisibility(View.VISIBLE);
                    rvAddress.setAdapter(factoryAddressAdapter);
                    rvAddress.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                            UiUtils.dp2Px(this, 67), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
                    edtFactory.setHint("请输入工厂名称");
                    break;
                case "编辑物流":
                    tvCompanyNameTip.setText("物流名称");
                    llServiceFee.setVisibility(View.VISIBLE);
                    edtPrincipal.setText(logisticsCompanyBean.logisticsContact);
                    edtPhone.setText(logisticsCompanyBean.logisticsPhone);
                    edtFactory.setText(logisticsCompanyBean.logisticsName);
                    edtServiceFee.setText(logisticsCompanyBean.serviceFee);
                    // In edit mode EditTextUtil.doEditText is called with false on the phone
                    // field, and the field is greyed. The record is addressed by code rather than
                    // by the phone.
                    EditTextUtil.doEditText(edtPhone, false);
                    edtPhone.setTextColor(Color.parseColor("#cccccc"));
                    code = logisticsCompanyBean.factoryLogisticsCode;
                    titleBar.setRightText("删除");
                    titleBar.getTvRight().setTextColor(Color.parseColor("#FF3B30"));
                    edtFactory.setHint("请输入物流公司名称");
                    break;
                case "编辑收货方":
                    tvCompanyNameTip.setText("工厂名称");
                    llFactoryAddress.setVisibility(View.VISIBLE);
                    edtPrincipal.setText(bossFactoryBean.factoryContact);
                    edtPhone.setText(bossFactoryBean.factoryPhone);
                    edtFactory.setText(bossFactoryBean.factoryName);
                    EditTextUtil.doEditText(edtPhone, false);
                    edtPhone.setTextColor(Color.parseColor("#cccccc"));
                    // The saved addresses arrive asynchronously in bossFactoryAddressList, which
                    // replaces the adapter's rows.
                    presenter.bossFactoryAddressList(bossFactoryBean.factoryBossCode);
                    code = bossFactoryBean.factoryBossCode;
                    titleBar.setRightText("删除");
                    titleBar.getTvRight().setTextColor(Color.parseColor("#FF3B30"));
                    rvAddress.setAdapter(factoryAddressAdapter);
                    rvAddress.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                            UiUtils.dp2Px(this, 67), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
                    edtFactory.setHint("请输入工厂名称");
                    break;
            }
        }
    }

    @Override
    public AddBossAndCompanyPresenter createPresenter() {
        return new AddBossAndCompanyPresenter();
    }

    /**
     * Copies the four trimmed fields into the instance fields that the save calls read, and
     * returns false after a toast at the first failed check. The checks run in this order: phone
     * empty or rejected by VerifyUtil.phone, then the name, then the service fee for the logistics
     * types only. On success it also stores the address rows in addressJson.
     */
    public boolean testData() {
        personName = edtPrincipal.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        factoryName = edtFactory.getText().toString().trim();
        serviceFee = edtServiceFee.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !VerifyUtil.phone(phone)) {
            RxToast.normal("请输入正确的手机号");
            return false;
        }
        switch (type) {
            case "添加物流":
            case "编辑物流":
                if (TextUtils.isEmpty(factoryName)) {
                    RxToast.normal("请输入物流公司名称");
                    return false;
                } else if (TextUtils.isEmpty(serviceFee)) {
                    RxToast.normal("请输入服务费");
                    return false;
                }
                break;
            case "添加收货方":
            case "编辑收货方":
                if (TextUtils.isEmpty(factoryName)) {
                    RxToast.normal("请输入工厂名称");
                    return false;
                }
                break;
        }
        // Rows whose on-screen place text is empty are left out. A kept row carries the bean's
        // location fields, not the typed text. For example, with row 0 filled and row 1 empty,
        // addressJson holds a one-element array built from row 0's bean.
        List<FactoryDetailBean.AddressBean> addressBeanList = factoryAddressAdapter.getData();
        List list = new ArrayList();
        for (int i = 0; i < addressBeanList.size(); i++) {
            FactoryDetailBean.AddressBean addressBean = addressBeanList.get(i);
            Map hashMap = new HashMap<String, Object>();
            // Reads the place text from the row's bound view in the RecyclerView, not from the
            // bean.
            EditText editText = (EditText) factoryAddressAdapter.getViewByPosition(i, R.id.edt_place);
            String place = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(place)) {
                hashMap.put("province", addressBean.province);
                hashMap.put("city", addressBean.city);
                hashMap.put("area", addressBean.area);
                hashMap.put("address", addressBean.address);
                hashMap.put("longitude", addressBean.longitude);
                hashMap.put("latitude", addressBean.latitude);
                list.add(hashMap);
            }
        }
        addressJson = new Gson().toJson(list);
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Handles changes to both watched fields. A search runs only when the phone text is exactly 11
     * characters long and edtPhone has focus. The type decides whether the logistics search or the
     * factory search runs.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        phone = edtPhone.getText().toString().trim();
        if (phone.length() == 11 && edtPhone.hasFocus()) {
            switch (type) {
                case "添加物流":
                case "编辑物流":
                    presenter.logisticsSearch(phone);
                    break;
                case "添加收货方":
                case "编辑收货方":
                    presenter.bossFactorySearch(phone);
                    break;
            }
        }
        // NumberUtil.setNumber, with arguments 5 and 2, is applied only while the service-fee
        // field has focus. Phone edits therefore skip it.
        if (edtServiceFee.hasFocus()) {
            NumberUtil.setNumber(edtServiceFee, editable, 5, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. A returned address replaces the
        // row at the stored location position.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_LOCATION:
                    if (bundle != null) {
                        FactoryDetailBean.AddressBean addressBean = bundle.getParcelable("address");
                        factoryAddressAdapter.setData(location, addressBean);
                    }
                    break;
            }
        }
    }

    /**
     * Posts the refresh_logistics_company event on RxBus with an empty payload, then closes the
     * screen.
     */
    @Override
    public void logisticsSave(RES res) {
        RxBus.get().post("refresh_logistics_company", "");
        finish();
    }

    @Override
    public void bossFactoryAddressList(ArrayList<FactoryDetailBean.AddressBean> addressBeanArrayList) {
        // Replaces all rows with the loaded list. This is the only place that fills the adapter
        // from saved data.
        factoryAddressAdapter.setList(addressBeanArrayList);
    }

    /**
     * Uses only the first hit: its name appears in the popup shown below edtPhone. An empty list
     * hides the popup, so a stale suggestion does not stay visible.
     */
    @Override
    public void logisticsSearch(ArrayList<LogisticsCompanyBean> logisticsCompanyBeanArrayList) {
        if (logisticsCompanyBeanArrayList.size() > 0) {
            foundLogisticsCompanyBean = logisticsCompanyBeanArrayList.get(0);
            tvTitle.setText(foundLogisticsCompanyBean.logisticsName);
            windowCompanyName.showAsDropDown(edtPhone);
        } else {
            windowCompanyName.dismiss();
        }
    }

    /**
     * Same flow as logisticsSearch, but it stores the factory hit that the popup click reads in
     * the factory types.
     */
    @Override
    public void bossFactorySearch(ArrayList<BossFactoryBean> bossFactoryBeanArrayList) {
        if (bossFactoryBeanArrayList.size() > 0) {
            foundBossFactoryBean = bossFactoryBeanArrayList.get(0);
            tvTitle.setText(foundBossFactoryBean.factoryName);
            windowCompanyName.showAsDropDown(edtPhone);
        } else {
            windowCompanyName.dismiss();
        }
    }

    /**
     * Inflates the popup layout and keeps its tv_title, which both shows the found name and serves
     * as the popup's clickable entry. The popup window is set up with initPopupWindow(1).
     */
    private void showCompanyName() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCompanyName = inflater.inflate(R.layout.popup_list_2, new LinearLayout(this));
        tvTitle = popupCompanyName.findViewById(R.id.tv_title);
        windowCompanyName = new CustomPopupWindow(popupCompanyName);
        windowCompanyName.initPopupWindow(1);
    }

    /**
     * Add-place is refused while any row still has an empty address, and also when five rows
     * exist. New rows are therefore added one at a time, each after the previous row has a picked
     * address. For example, with rows [filled, empty] the toast appears and nothing is added.
     */
    @OnClick({ R.id.tv_add_place, R.id.tv_sure })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_place:
                List<FactoryDetailBean.AddressBean> addressBeanArrayList = new ArrayList<>();
                List<FactoryDetailBean.AddressBean> addressBeanList = factoryAddressAdapter.getData();
                for (int i = 0; i < addressBeanList.size(); i++) {
                    if (TextUtils.isEmpty(addressBeanList.get(i).address)) {
                        RxToast.normal("请添加地址");
                        return;
                    }
                }
                if (factoryAddressAdapter.getData().size() == 5) {
                    RxToast.normal("最多添加5条工厂地址");
                    return;
                }
                FactoryDetailBean.AddressBean addressBean = new FactoryDetailBean.AddressBean();
                factoryAddressAdapter.addData(addressBean);
                break;
            case R.id.tv_sure:
                // Saves only after testData succeeds, using the fields it has just filled. Delete
                // is handled separately through the title bar.
                if (testData()) {
                    switch (type) {
                        case "添加物流":
                        case "编辑物流":
                            presenter.logisticsSave(factoryName, serviceFee, code, personName, phone);
                            break;
                        case "添加收货方":
                        case "编辑收货方":
                            presenter.bossFactorySave(addressJson, code, phone, personName, factoryName);
                            break;
                    }
                }
                break;
        }
    }
}
