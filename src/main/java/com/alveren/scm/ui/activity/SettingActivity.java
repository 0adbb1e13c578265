/*
 * Settings screen that opens the agreement and information pages, the about page, or logs out.
 * Every action goes through onViewClicked, chosen by the clicked view's id, and the screen has no
 * presenter.
 */
package com.alveren.scm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;

/**
 * 系统设置
 */

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_agree_policy)
    BaseLinearLayout llAgreePolicy;
    @BindView(R.id.ll_about_us)
    BaseLinearLayout llAboutUs;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    private String type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen makes no requests, so it supplies no presenter.
        return null;
    }


    @Override
    public void initListeners() {

    }


    @OnClick({R.id.ll_agree_policy, R.id.ll_about_us, R.id.tv_exit, R.id.ll_privacy, R.id.ll_user_info_order, R.id.ll_third_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree_policy:      //协议
                // The four document rows all open WebViewActivity and differ only in the "from"
                // constant, which selects the page shown.
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
                break;
            case R.id.ll_about_us:      //关于我们
                UiSwitch.single(this, AboutUsActivity.class);
                break;
            case R.id.ll_privacy:      //隐私政策
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());
                break;
            case R.id.ll_user_info_order:      //个人信息
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.personal).ok());
                break;
            case R.id.ll_third_order:      //第三方信息
                UiSwitch.bundle(this, WebViewActivity.class, new BUN().putString("from", Constants.share).ok());
                break;
            case R.id.tv_exit:      //退出
                //退出登陆
                SPUtil.remove("token");
                SPUtil.remove("type");
                // Token and type are already removed before the login screen starts; an earlier
                // OneKeyLoginActivity is removed first and the same class is passed to
                // finishOtherActivities as the one to keep.
                BaseApp.getInstance().removeActivity(OneKeyLoginActivity.class);
                UiSwitch.single(this, OneKeyLoginActivity.class);
                BaseApp.getInstance().finishOtherActivities(OneKeyLoginActivity.class);
                RxToast.normal("退出成功");
                break;

        }
    }
}
