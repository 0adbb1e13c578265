/*
 * Exchanges one-key login tokens for a login result. oneKeyLogin forwards the two flash tokens
 * with the device type and device token, and hands the PhoneLoginBean result to view.oneKeyLogin.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.PhoneLoginBean;
import com.alveren.scm.ui.view.OneKeyLoginView;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginView> {

    public void oneKeyLogin(String flashAccessToken, String flashToken, String deviceType, String deviceToken) {
        // deviceType comes before deviceToken here, the reverse of
        // SelectIdentityPresenter.userLogin.
        requestNormalData(NetEngine.getService().oneKeyLogin(flashAccessToken, flashToken, deviceType, deviceToken)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.oneKeyLogin((PhoneLoginBean) res.getData());
                        return false;
                    }
                }, true);
    }
}
