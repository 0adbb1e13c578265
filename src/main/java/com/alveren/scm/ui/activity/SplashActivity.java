package com.alveren.scm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.databinding.ActivitySplashBinding;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.presenter.SplashPresenter;
import com.alveren.scm.ui.view.SplashView;

/**
 * Launcher. Without a stored token it opens the one-key login. With one it loads the user and
 * routes by identity the way the login screens do, then closes itself.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    private ActivitySplashBinding binding;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivitySplashBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        if (TextUtils.isEmpty(SPUtil.getString("token"))) {
            UiSwitch.single(this, OneKeyLoginActivity.class);
            finish();
            return;
        }
        presenter.getUser();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    /**
     * Same routing as the logged-in branch of the login screens. Types "0" and "3" get the stored
     * token, because SelectIdentityActivity logs in with the token from its extras.
     */
    @Override
    public void getUser(LoginInfoBean data) {
        String type = data == null ? null : data.type;
        if (TextUtils.equals("1", type) || TextUtils.equals("2", type)) {
            String companyName = TextUtils.equals("1", type) ? data.factoryName : data.logisticsName;
            if (TextUtils.isEmpty(companyName)) {//未填写完善资料
                UiSwitch.bundle(this, CompleteInfoActivity.class,
                        new BUN().putString("title", "完善信息")
                                .putString("identityType", type)
                                .putString("phone", data.phone)
                                .ok());
            } else {
                SPUtil.putString("type", type);
                UiSwitch.single(this, MainActivity.class);
            }
        } else if (TextUtils.equals("0", type) || TextUtils.equals("3", type)) {//选择身份页
            UiSwitch.bundle(this, SelectIdentityActivity.class,
                    new BUN().putString("token", SPUtil.getString("token"))
                            .putString("phone", data.phone).ok());
        } else {
            UiSwitch.single(this, OneKeyLoginActivity.class);
        }
        finish();
    }

    /**
     * For codes 2001/1003/2004 RES.isOk has already removed the token and opened the login
     * screen, so it is opened here only for other failures.
     */
    @Override
    public void loadFail() {
        if (!TextUtils.isEmpty(SPUtil.getString("token"))) {
            UiSwitch.single(this, OneKeyLoginActivity.class);
        }
        finish();
    }
}
