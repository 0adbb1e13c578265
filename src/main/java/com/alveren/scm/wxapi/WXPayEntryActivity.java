/*
 * Receives WeChat Pay results and turns them into toasts and RxBus events. onCreate reuses
 * App.wxapi when it is set, otherwise it creates and registers a new IWXAPI, then hands it the
 * launching intent. onNewIntent forwards any later intent to the same api, so a running instance
 * still reaches onResp. Only pay-type responses are handled: cancel and success post "pay_cancel"
 * or "pay_success" for subscribers, and every pay response ends the activity.
 */
package com.alveren.scm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate, which always runs before onNewIntent, so onNewIntent can use it without a
     * null check.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (App.wxapi != null) {
            api = App.wxapi;
        } else {
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WX_APP_ID");
        }

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses that are not of the pay type are ignored and do not finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // A general failure only shows a toast and posts no RxBus event, so subscribers hear
            // about cancel and success only.
            if (resp.errCode == (BaseResp.ErrCode.ERR_COMM)) {
                RxToast.normal("支付失败");
            } else
            if (resp.errCode == (BaseResp.ErrCode.ERR_USER_CANCEL)) {
                RxToast.normal("支付取消");
                RxBus.get().post("pay_cancel", "");
            } else
            if (resp.errCode == (BaseResp.ErrCode.ERR_OK)) {
                RxToast.normal("支付成功");
                RxBus.get().post("pay_success", "");
            }
            // Runs for every pay response, including error codes that match none of the three
            // branches.
            finish();
        }
    }
}
