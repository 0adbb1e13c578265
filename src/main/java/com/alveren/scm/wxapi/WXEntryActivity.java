/*
 * Receives the WeChat SDK callback after a login authorization or a share returns to the app.
 * onCreate builds an IWXAPI and passes it the launching intent, and the SDK then calls onResp with
 * the result. On denial or cancel the activity finishes. On success it either sets RESULT_OK for a
 * SendAuth login response or shows the share toast through Prompt. The activity registers with
 * RxBus in onCreate and unregisters in onDestroy, so those two calls must stay paired.
 */
package com.alveren.scm.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onResp(BaseResp resp) {
        // The branch is chosen by errCode alone. Any code other than denied, cancelled or OK
        // reaches default and leaves the activity open until the back key is pressed.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                // Finishes only when ExistenceUtils.isExistence(this) returns false; otherwise the
                // activity stays on screen.
                if (!ExistenceUtils.isExistence(this)) {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                // An OK response of type SendAuth.Resp comes from the login request sent by
                // WeChatUtil.setWXLoigin, and every other OK response is treated as a share
                // result.
                if (resp instanceof SendAuth.Resp) {
                    Log.e("ssss", "222");
                    SendAuth.Resp sr = (SendAuth.Resp) resp;
                    String code = sr.code;
                    // setResult has to run before finish, or the caller that started this activity
                    // for a result would not receive RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Prompt();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the share-success toast and closes the activity, under the same ExistenceUtils guard
     * used for cancel and denial.
     */
    public void Prompt() { // 分享回调的吐司提示

        if (!ExistenceUtils.isExistence(this)) {
            RxToast.normal("分享成功");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        // This activity is passed as the handler, which is how the parsed response reaches onResp.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity directly, and returning false reports the key event as not
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

}
