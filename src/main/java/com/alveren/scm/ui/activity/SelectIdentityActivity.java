/*
 * Lets the user pick a factory or logistics-company identity, then either switches identity or
 * logs in through SelectIdentityPresenter, and routes on from the result. initThings reads the
 * identity saved in SPUtil under "type", preselects its card and styles the screen. onClick
 * records the choice in identityType and, on tv_next, calls switchIdentity or userLogin depending
 * on the flag extra. userLogin is the view callback: it stores the session, then opens
 * CompleteInfoActivity when the chosen company has no name yet, otherwise MainActivity.
 * gotoComplete is set there and later decides whether going back also opens OneKeyLoginActivity.
 */
package com.alveren.scm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.presenter.SelectIdentityPresenter;
import com.alveren.scm.ui.view.IdentityView;
import com.alveren.scm.ui.widget.SelectIdentityView;

public class SelectIdentityActivity extends BaseActivity<SelectIdentityPresenter> implements IdentityView {

    @BindView(R.id.title_bar)
    TitleBar               titleBar;
    @BindView(R.id.siv_factory)
    SelectIdentityView     sivFactory;
    @BindView(R.id.siv_logistics_company)
    SelectIdentityView     sivLogisticsCompany;
    @BindView(R.id.siv_driver)
    SelectIdentityView     sivDriver;
    @BindView(R.id.tv_next)
    TextView               tvNext;
    @BindView(R.id.ll_tip)
    LinearLayout           llTip;
    private String         token;
    private String         phone;
    /**
     * Starts empty so tv_next refuses to go on until a card is picked; initThings then overwrites
     * it with the stored type.
     */
    private String         identityType = "";
    /**
     * Holds the intent extra "type", which is separate from the SPUtil "type" read in initThings;
     * only the switch-identity value compared in onClick and onBackPressed changes behaviour.
     */
    private String         flag;              // 外部传入参数
    /**
     * Set only when userLogin routes to CompleteInfoActivity, and read only by onBackPressed.
     */
    private boolean        gotoComplete;

    @Override
    public SelectIdentityPresenter createPresenter() {
        return new SelectIdentityPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Identity saved by an earlier login; the card checks below treat "1" as factory, "2" as
        // logistics company and "3" as driver.
        String type = SPUtil.getString("type");
        if (getIntent().getExtras() != null) {
            token = getIntent().getExtras().getString("token");
            phone = getIntent().getExtras().getString("phone");
            flag = getIntent().getExtras().getString("type");
            // The switch-identity styling depends on the stored type, not on the extras, but it
            // only applies when extras exist; with no extras the screen keeps the grey first-time
            // status bar.
            if (!TextUtils.isEmpty(type)) {
                llTip.setVisibility(View.GONE);
                titleBar.getToolBar().setBackgroundColor(Color.parseColor("#ffffff"));
                titleBar.setTitle("切换身份");
                StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
            } else {
                StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
            }
        } else {
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        }
        // setSelect on the next line always enables tvNext, so the button ends up enabled here
        // even with no stored type; the empty check in onClick is what stops a submit with nothing
        // chosen.
        tvNext.setEnabled(false);
        setSelect(type);
        identityType = type;
        // Marks the card of the stored identity as current; for example a stored "2" shows the
        // label only on the logistics card.
        sivFactory.tvCurrentType.setVisibility(TextUtils.equals("1", type) ? View.VISIBLE : View.GONE);
        sivLogisticsCompany.tvCurrentType.setVisibility(TextUtils.equals("2", type) ? View.VISIBLE : View.GONE);
        sivDriver.tvCurrentType.setVisibility(TextUtils.equals("3", type) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_identity;
    }

    /**
     * Selects at most one card by code; any other value, including null or "", clears all three,
     * and tv_next is enabled either way.
     */
    public void setSelect(String select) {
        sivFactory.setSelect(TextUtils.equals("1", select));
        sivLogisticsCompany.setSelect(TextUtils.equals("2", select));
        sivDriver.setSelect(TextUtils.equals("3", select));
        tvNext.setEnabled(true);
    }

    @Override
    public void userLogin(LoginInfoBean data) {
        // Token and phone are saved on every path, but type and company names only on the
        // MainActivity path, so an unfinished profile leaves the stored type unchanged.
        SPUtil.putString("token", data.token);
        SPUtil.putString("phone", data.phone);
        // A factory without factoryName, or a logistics company without logisticsName, goes to
        // profile completion, carrying the phone extra this screen received rather than
        // data.phone.
        if (TextUtils.equals("1", data.type) && TextUtils.isEmpty(data.factoryName)) {      //生产工厂
            UiSwitch.bundle(this, CompleteInfoActivity.class, new BUN().putString("title", "完善信息").putString("identityType", data.type)
                .putString("phone", phone).ok());
            gotoComplete = true;
        } else if (TextUtils.equals("2", data.type) && TextUtils.isEmpty(data.logisticsName)) {     //物流公司
            UiSwitch.bundle(this, CompleteInfoActivity.class, new BUN().putString("title", "完善信息").putString("identityType", data.type)
                .putString("phone", phone).ok());
            gotoComplete = true;
        } else {
            UiSwitch.single(this, MainActivity.class);
            SPUtil.putString("type", data.type);
            SPUtil.putString("factory_name", data.factoryName);
            SPUtil.putString("logistics_name", data.logisticsName);
            SPUtil.putString("factory_phone", data.phone);
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first; then, only for the switch-identity entry that went on to profile
        // completion, the login screen is opened as well.
        super.onBackPressed();
        if (TextUtils.equals(flag, "我的跳切换身份") && gotoComplete) {
            UiSwitch.single(this, OneKeyLoginActivity.class);
        }
    }

    @OnClick({
        R.id.siv_factory, R.id.siv_logistics_company, R.id.siv_driver, R.id.tv_next
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.siv_factory:      //生产工厂
                identityType = "1";
                setSelect("1");
                break;
            case R.id.siv_logistics_company:        //物流公司
                identityType = "2";
                setSelect("2");
                break;
            case R.id.siv_driver:           //司机
                // The driver card only shows an in-development toast and leaves identityType as it
                // was.
                RxToast.normal("开发中");
                break;
            case R.id.tv_next:
                if (!TextUtils.isEmpty(identityType)) {
                    // The switch-identity entry sends just the type; any other entry logs in with
                    // the token extra, the device_token kept in SPUtil, the fixed "0" argument and
                    // the chosen type.
                    if (TextUtils.equals(flag, "我的跳切换身份")) {
                        presenter.switchIdentity(identityType);
                    } else {
                        String deviceToken = SPUtil.getString("device_token");
                        presenter.userLogin(token, deviceToken, "0", identityType);
                    }
                } else {
                    RxToast.normal("请选择身份类型");
                }
                break;

        }
    }
}
