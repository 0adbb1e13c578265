/*
 * Runs the account cancellation flow. sendSms requests a verification code for a phone number, and
 * accountCancel submits that phone with the code. Both results reach the view as RES through its
 * matching method.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.LogoutSecondView;

public class LogoutSecondPresenter extends BasePresenter<LogoutSecondView> {
    /**
     * phone and verificationCode are passed to accountCancel unchanged.
     */
    public void accountCancel(String phone, String verificationCode) {
        // Unlike sendSms, this call omits the trailing true argument to requestNormalData.
        requestNormalData(NetEngine.getService().accountCancel(phone, verificationCode)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.accountCancel((RES) res);
                        return false;
                    }
                });
    }

    /**
     * 发送验证码
     * @param phone 手机号
     */
    public void sendSms(String phone, String type) {
        // type is forwarded unchanged along with the phone number.
        requestNormalData(NetEngine.getService().sendSms(phone, type)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.sendSms((RES) res);
                        return false;
                    }
                }, true);
    }
}
