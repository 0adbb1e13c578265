package com.alveren.scm;

import android.os.Process;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

/**
 * The application. BaseApp keeps the instance and the activity stack; this class registers the
 * WeChat API and starts Umeng once the user has agreed to the privacy policy.
 */
public class App extends BaseApp {

    /**
     * Registered in onCreate with the same app id that WeChatUtil, WXEntryActivity and
     * WXPayEntryActivity use. ServiceFeePayActivity and BidingActivity call isWXAppInstalled() on
     * it without a null check, so it must be set before any screen opens.
     */
    public static IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxapi.registerApp("YOUR_WX_APP_ID");
        // The login screens store "allow_privacy" when the user agrees and start Umeng there. On
        // later launches it is started here, and never before that consent.
        if (SPUtil.getBoolean("allow_privacy")) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                    UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        }
    }

    public static App getInstance() {
        return (App) BaseApp.getInstance();
    }

    /**
     * Finishes every open activity, then ends the process. Callers call finish() afterwards, which
     * is harmless. App is not an activity, so keeping App.class keeps none of them.
     */
    public void killApp() {
        finishOtherActivities(App.class);
        Process.killProcess(Process.myPid());
    }
}
