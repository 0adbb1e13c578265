/*
 * Handles phone-number login with an SMS code. One TextWatcher serves both inputs: it caches the
 * trimmed phone and code and enables the login button only when both are non-empty. Both buttons
 * check the phone number first. The code button asks the presenter to send an SMS, and the
 * presenter's sendSms callback starts a 60-step countdown on that button; its Disposable is
 * released in onDestroy. Login needs the policy agreement, or a dialog whose agree button logs in.
 * The presenter's phoneLogin callback then picks the next screen from status and loginInfo.type.
 */
package com.alveren.scm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.PhoneLoginBean;
import com.alveren.scm.ui.presenter.PhoneLoginPresenter;
import com.alveren.scm.ui.view.PhoneLoginView;
import com.alveren.scm.ui.widget.PolicyAgreementView;
import com.alveren.scm.utils.CountDownUtil;
import com.alveren.scm.utils.VerifyUtil;

import io.reactivex.disposables.Disposable;

/**
 * Implements TextWatcher itself, so one listener instance is registered on both EditTexts; the
 * presenter reports back through the PhoneLoginView methods phoneLogin and sendSms.
 */
public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginView, TextWatcher {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pav_policy)
    PolicyAgreementView pavPolicy;

    /**
     * Caches refreshed only in afterTextChanged; they start as empty strings so the emptiness
     * check in onViewClicked works before any typing.
     */
    private String phone = "", code = "";
    /**
     * Null until the first successful code request; onDestroy checks for that.
     */
    private Disposable disposable;
    /**
     * The spans in policyDialog are located with indexOf, so both bracketed titles must stay in
     * this text or setSpan gets a start of -1 and throws.
     */
    private String content = "为了更好地保障您的合法权益，请您阅读并同意《用户协议》和《隐私政策》";

    @Override
    public void initListeners() {
        pavPolicy.setOnAgreePolicyListener(new PolicyAgreementView.OnAgreePolicyListener() {
            @Override
            public void onSelectPolicy() {
                // Each tap flips the check image between selected and unselected.
                pavPolicy.ivAgreePolicy.setSelected(!pavPolicy.ivAgreePolicy.isSelected());
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Stays disabled until afterTextChanged sees both fields non-empty.
        tvLogin.setEnabled(false);
        edtCode.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        StatusBarCompat.setStatusBarColor(this,Color.parseColor("#F5F5F5"));
        // Agreement starts cleared every time the screen is initialised.
        pavPolicy.ivAgreePolicy.setSelected(false);
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_login;
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Proceeds only when ClickUtils.isFastClick() returns true; otherwise the click is dropped
        // without feedback.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Emptiness is tested before format so each case gets its own toast, and both buttons need
        // a valid number before anything is sent.
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal("请输入手机号");
            return;
        }
        if (!VerifyUtil.phone(phone)) {
            RxToast.normal("请输入正确的手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The result comes back through sendSms(RES), which starts the countdown.
                presenter.sendSms(phone, "1");
                break;
            case R.id.tv_login:
                if (!pavPolicy.isSelected()) {
                    policyDialog();
                    return;
                }
                // The device token from SPUtil goes with the login request, and "allow_privacy" is
                // stored as soon as the request is issued, not when it succeeds.
                String deviceToken = SPUtil.getString("device_token");
                presenter.phoneLogin(phone, code, "0", deviceToken);
                SPUtil.putBoolean("allow_privacy", true);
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
        // Both fields are read whatever field changed, because this watcher cannot tell its
        // source; trimming makes whitespace-only input count as empty.
        phone = edtPhone.getText().toString().trim();
        code = edtCode.getText().toString().trim();
        tvLogin.setEnabled((!TextUtils.isEmpty(phone)) && (!TextUtils.isEmpty(code)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no code was ever requested.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void phoneLogin(PhoneLoginBean bean) {
        // Status "0" goes to identity selection with the top-level token and phone, and no token
        // is saved in this branch.
        if (TextUtils.equals("0", bean.status)) {
            //跳转到选择身份页面
            UiSwitch.bundle(this, SelectIdentityActivity.class, new BUN().putString("token", bean.token).putString("phone", bean.phone).ok());
        } else {
            // Every other status saves loginInfo.token before routing, so it is stored even when
            // the type below matches no case and no screen opens.
            SPUtil.putString("token", bean.loginInfo.token);
            // "0" goes to identity selection; "1" and "2" go to CompleteInfoActivity while
            // factoryName or logisticsName is empty, else to MainActivity; "3" goes to identity
            // selection with bean.token.
            switch (bean.loginInfo.type) {
                case "0":
                    //未选择身份
                    UiSwitch.single(this, SelectIdentityActivity.class);
                    break;
                case "1":
                    //工厂老板
                    //判断是否完善信息
                    if (TextUtils.isEmpty(bean.loginInfo.factoryName)) {
                        //进入完善信息
                        UiSwitch.bundle(this, CompleteInfoActivity.class, new BUN().putString("title", "完善信息").putString("identityType", bean.loginInfo.type).putString("phone", bean.loginInfo.phone).ok());
                    } else {
                        //进入工厂身份的主页
                        UiSwitch.single(this, MainActivity.class);
                        // The "type" preference is written only on the MainActivity path.
                        SPUtil.putString("type", bean.loginInfo.type);
                    }
                    break;
                case "2":
                    //物流老板
                    //判断是否完善信息
                    if (TextUtils.isEmpty(bean.loginInfo.logisticsName)) {
                        //进入完善信息
                        UiSwitch.bundle(this, CompleteInfoActivity.class, new BUN().putString("title", "完善信息").putString("identityType", bean.loginInfo.type).putString("phone", bean.loginInfo.phone).ok());
                    } else {
                        //进入物流身份的主页
                        UiSwitch.single(this, MainActivity.class);
                        SPUtil.putString("type", bean.loginInfo.type);
                    }
                    break;
                case "3":
                    // Unlike case "0", this passes bean.token and loginInfo.phone as extras.
                    UiSwitch.bundle(this, SelectIdentityActivity.class, new BUN().putString("token", bean.token).putString("phone", bean.loginInfo.phone).ok());
                    break;
            }
        }
    }

    @Override
    public void sendSms(RES res) {
        // The countdown is tied to tvGetCode, and the returned Disposable is kept so onDestroy can
        // stop it.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    /**
     * "Cancel" has no listener. "Agree" selects the check image and then sends the same login
     * request and preference write as the login button.
     */
    public void policyDialog() {
        TextView tvContent = new DialogHelper()
                .init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_cancel, "不同意")
                .setText(R.id.tv_sure, "同意").setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pavPolicy.ivAgreePolicy.setSelected(true);
                        String deviceToken = SPUtil.getString("device_token");
                        presenter.phoneLogin(phone, code, "0", deviceToken);
                        SPUtil.putBoolean("allow_privacy", true);
                    }
                }).show().getView(R.id.tv_content);
        tvContent.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content);
        // With this text, 《用户协议》 starts at index 21 and 《隐私政策》 at 28; adding 6, the length of each
        // bracketed title, gives the spans [21,27) and [28,34).
        int agreementStart = content.indexOf("《用户协议》");
        int privacyStart = content.indexOf("《隐私政策》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides ClickableSpan's default link colour and underline so the links look
                // like plain dark text.
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the web page chosen by Constants.agreement through the "from" extra.
                UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
            }
        }, agreementStart, agreementStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                UiSwitch.bundle(PhoneLoginActivity.this, WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());
            }
        }, privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);
    }
}
