/*
 * Builds the screen configuration for the quick-login library's UnifyUiConfig: login button text,
 * colours, size and offsets, the privacy-agreement text and colour, and the checkbox images. Every
 * call returns a new configuration built against the given context.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.graphics.Color;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.alveren.scm.R;

/**
 * 一键登录UI配置
 */
public class QuickLoginUiConfig {

    /**
     * Drawables are named by resource name strings, so a renamed resource fails only when the
     * library resolves it. The privacy state starts as false.
     */
    public static UnifyUiConfig getUiConfig(Context context) {
        return new UnifyUiConfig.Builder()
                .setSloganColor(Color.parseColor("#1677FF"))
                .setLoginBtnText("本机号码一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("btn_shape_login_onepass")
                .setLoginBtnWidth(315)
                .setLoginBtnHeight(45)
                .setLoginBtnTextSize(15)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(230)
                .setLoginBtnBottomYOffset(0)
                .setPrivacyTextStart("同意")
                .setPrivacyTextEnd("且授权示例应用一键登录")
                .setPrivacyProtocolColor(context.getResources().getColor(R.color.color_theme))
                .setPrivacyState(false)
                .setPrivacySize(12)
                .setPrivacyBottomYOffset(20)
                .setPrivacyTextGravityCenter(true)
                .setCheckedImageName("ic_checkbox_checked")
                .setUnCheckedImageName("ic_checkbox_unchecked")
                .build(context);
    }
}
