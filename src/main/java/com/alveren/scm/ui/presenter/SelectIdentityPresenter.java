/*
 * Handles identity selection. userLogin logs in with a token, device data and the chosen type,
 * while switchIdentity sends only the new type. Both deliver a LoginInfoBean to view.userLogin, so
 * the view follows one path either way.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.view.IdentityView;

public class SelectIdentityPresenter extends BasePresenter<IdentityView> {
    public void switchIdentity(String type) {
        requestNormalData(NetEngine.getService().switchIdentity(type)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.userLogin((LoginInfoBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void userLogin(String token, String deviceToken, String deviceType, String type) {
        // deviceToken comes before deviceType here, and the values are forwarded in this order.
        requestNormalData(NetEngine.getService().userLogin(token, deviceToken, deviceType, type)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.userLogin((LoginInfoBean) res.getData());
                        return false;
                    }
                }, true);
    }
}
