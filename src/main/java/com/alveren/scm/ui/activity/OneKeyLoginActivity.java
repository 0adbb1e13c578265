/*
 * Login screen offering carrier one-key login through the QuickLogin SDK, with a fallback to
 * phone-code login. initThings clears the stored "token" and "type". Once the policy is accepted,
 * tapping the one-key entry records consent, starts Umeng and sets up the shared QuickLogin
 * instance. It then prefetches the number and requests an operator token, which goes to the
 * presenter. The presenter answers through oneKeyLogin(PhoneLoginBean), which stores the session
 * token and routes by login status and identity type, while Close and a confirmed Back kill the
 * whole app.
 */
package com.alveren.scm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.githang.statusbar.StatusBarCompat;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.alveren.scm.App;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.bean.PhoneLoginBean;
import com.alveren.scm.ui.presenter.OneKeyLoginPresenter;
import com.alveren.scm.ui.view.OneKeyLoginView;
import com.alveren.scm.ui.widget.PolicyAgreementView;
import com.alveren.scm.ui.widget.QuickLoginUiConfig;
import com.umeng.commonsdk.UMConfigure;

/**
 * 一键登陆
 */
public class OneKeyLoginActivity extends BaseActivity<OneKeyLoginPresenter> implements OneKeyLoginView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_one_key_login)
    TextView tvOneKeyLogin;
    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;
    @BindView(R.id.pav_policy)
    PolicyAgreementView pavPolicy;
    @BindView(R.id.button)
    Button button;

    /**
     * Null until the one-key branch of onViewClicked assigns the SDK singleton; the extra button's
     * listener checks it, so that button does nothing before the first one-key attempt.
     */
    private QuickLogin login;

    private String content = "为了更好地保障您的合法权益，请您阅读并同意《用户协议》和《隐私政策》";


    @Override
    public void initListeners() {
        // Each tap of the policy row flips the agreement image's selected state.
        pavPolicy.setOnAgreePolicyListener(new PolicyAgreementView.OnAgreePolicyListener() {
            @Override
            public void onSelectPolicy() {
                pavPolicy.ivAgreePolicy.setSelected(!pavPolicy.ivAgreePolicy.isSelected());
            }
        });
        // The extra button gets its listener here through findViewById, since its binding adds no
        // click handler; it repeats the number prefetch and, on either outcome, only dismisses the
        // progress dialog.
        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until the one-key entry has set QuickLogin up.
                if (login == null) return;
                login.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                    @Override
                    public void onGetMobileNumberSuccess(String token, String msg) {
                        Dialog.dismissProgressDialog();
                    }

                    @Override
                    public void onGetMobileNumberError(String token, String errMsg) {
                        Dialog.dismissProgressDialog();
                    }
                });
            }
        });

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Clearing these on entry keeps an old session from carrying over to this screen;
        // oneKeyLogin writes them back only when a login completes.
        SPUtil.remove("token");
        SPUtil.remove("type");
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));

        // Starts unchecked, so consent has to be given again on each visit.
        pavPolicy.ivAgreePolicy.setSelected(false);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    public OneKeyLoginPresenter createPresenter() {
        return new OneKeyLoginPresenter();
    }

    @OnClick({R.id.iv_close, R.id.tv_one_key_login, R.id.tv_other_login})
    public void onViewClicked(View view) {
        // Extra guard against rapid repeat taps, on top of the debouncing that the binding adds.
        if (!ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_close:
                App.getInstance().killApp();
                finish();
                break;
            case R.id.tv_one_key_login:
                // Nothing below runs, analytics init included, until the policy view reports
                // selected.
                if (!pavPolicy.isSelected()) {
                    RxToast.normal("请先阅读同意隐私政策");
                    return;
                }
                Dialog.showProgressingDialog(this,false);
                // Consent is saved and Umeng initialised only after the user has agreed.
                SPUtil.putBoolean("allow_privacy", true);
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                        UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
                // The SDK is initialised and given the look of its authorisation page before any
                // prefetch; the instance is kept in login so the callbacks and the extra button
                // reuse it.
                login = QuickLogin.getInstance();
                login.init(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
                login.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(OneKeyLoginActivity.this));
                login.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                    @Override
                    public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                        Dialog.dismissProgressDialog();
                        // The callback can arrive after unbind has nulled the view, hence the
                        // check.
                        if(tvPhone!=null){
                            tvPhone.setText(mobileNumber);
                        }

                        // Second step: with the number prefetched, onePass asks the operator for
                        // the access code; a failure here sends the user on to code login.
                        login.onePass(new QuickLoginTokenListener() {
                            @Override
                            public void onGetTokenSuccess(String YDToken, String accessCode) {
                                Log.e(TAG, "YDToken and accessCode received");
                                login.quitActivity(); //授权页消失
                                // The device token saved in prefs is passed along, with "0" as the
                                // third argument.
                                String deviceToken = SPUtil.getString("device_token");
                                presenter.oneKeyLogin(accessCode, YDToken, "0",deviceToken);
                            }

                            @Override
                            public void onGetTokenError(String accessCode, int code, String reason) {
                                Log.e(TAG, "获取运营商授权码失败:" + reason);
                                RxToast.normal("一键登录失败,请使用验证码登录");
                                UiSwitch.single(OneKeyLoginActivity.this,PhoneLoginActivity.class);
                            }
                        });
                    }

                    @Override
                    public void onGetMobileNumberError(String YDToken, String msg) {
                        // A prefetch failure leaves the user on this screen, where the other-login
                        // entry is still available.
                        RxToast.normal("一键登录失败,请使用验证码登录");
                        Dialog.dismissProgressDialog();
                    }
                });
                break;
            case R.id.tv_other_login:
                UiSwitch.single(this, PhoneLoginActivity.class);
                break;
        }
    }

    @Override
    public void oneKeyLogin(PhoneLoginBean phoneLoginBean) {
        // Status "0" means there is no account session yet: the temporary token and phone go to
        // identity selection as extras, and nothing is stored.
        if (TextUtils.equals("0", phoneLoginBean.status)) {//未登录
            UiSwitch.bundle(this, SelectIdentityActivity.class,
                    new BUN().putString("token", phoneLoginBean.token)
                            .putString("phone", phoneLoginBean.phone).ok());
        } else {//已登录
            // Any other status stores the session token first, even when the type matches no case
            // below, in which case no screen opens.
            SPUtil.putString("token", phoneLoginBean.loginInfo.token);
            switch (phoneLoginBean.loginInfo.type) {
                case "0"://选择身份页
                case "3"://选择身份页
                    UiSwitch.single(this, SelectIdentityActivity.class);
                    break;
                case "1"://工厂端
                    // Example: status "1", type "1" and an empty factoryName open
                    // CompleteInfoActivity with title, identityType "1" and phone, leaving "type"
                    // unset; a non-empty name opens MainActivity and saves "type" = "1".
                    if (TextUtils.isEmpty(phoneLoginBean.loginInfo.factoryName)) {//未填写完善资料
                        UiSwitch.bundle(this, CompleteInfoActivity.class,
                                new BUN().putString("title", "完善信息")
                                        .putString("identityType", phoneLoginBean.loginInfo.type)
                                        .putString("phone", phoneLoginBean.loginInfo.phone)
                                        .ok());
                    } else {
                        UiSwitch.single(this, MainActivity.class);
                        SPUtil.putString("type", phoneLoginBean.loginInfo.type);
                    }

                    break;
                case "2"://物流端
                    // Logistics accounts follow the same rule, keyed on logisticsName instead.
                    if (TextUtils.isEmpty(phoneLoginBean.loginInfo.logisticsName)) {//未填写完善资料
                        UiSwitch.bundle(this, CompleteInfoActivity.class,
                                new BUN().putString("title", "完善信息")
                                        .putString("identityType",phoneLoginBean.loginInfo.type)
                                        .putString("phone", phoneLoginBean.loginInfo.phone)
                                        .ok());
                    } else {
                        UiSwitch.single(this, MainActivity.class);
                        SPUtil.putString("type", phoneLoginBean.loginInfo.type);
                    }

                    break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The app is killed only when RxToast.doubleClickExit reports a confirming second press;
        // false is returned in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && RxToast.doubleClickExit()) {
            App.getInstance().killApp();
            finish();
        }
        return false;
    }

}
