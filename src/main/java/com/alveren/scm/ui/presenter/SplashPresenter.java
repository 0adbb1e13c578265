/*
 * Loads the current user for the splash screen. Success passes the LoginInfoBean to view.getUser,
 * and failure is routed to view.loadFail through an OnFailListener.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.view.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo()
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getUser((LoginInfoBean) res.getData());
                        return false;
                    }
                }, new OnFailListener() {
                    // The Res passed to onFail is not used; the view only learns that loading
                    // failed.
                    @Override
                    public void onFail(Res res) {
                        view.loadFail();
                    }
                });
    }
}
