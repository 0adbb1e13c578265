/*
 * Supports phone-number login. sendSms asks for a verification code, and phoneLogin submits the
 * phone and code with the device type and device token. The login result reaches view.phoneLogin
 * as PhoneLoginBean, the same bean type that one-key login produces. The SMS outcome reaches
 * view.sendSms as RES.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.PhoneLoginBean;
import com.alveren.scm.ui.view.PhoneLoginView;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {

    /**
     * All four values are forwarded unchanged in this order.
     */
    public void phoneLogin(String phone, String verificationCode, String deviceType, String deviceToken) {
        requestNormalData(NetEngine.getService().phoneLogin(phone, verificationCode, deviceType, deviceToken)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.phoneLogin((PhoneLoginBean) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * 发送验证码
     * @param phone 手机号
     */
    public void sendSms(String phone, String type) {
        // type is passed through together with the phone.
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
