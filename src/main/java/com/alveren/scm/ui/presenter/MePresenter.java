/*
 * Backs the profile screen. getUser loads the current user as LoginInfoBean for view.getUser.
 * updateInfo sends a new nickname and passes the RES result to view.updateInfo.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.view.MeView;

public class MePresenter extends BasePresenter<MeView> {

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo()
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getUser((LoginInfoBean) res.getData());
                        return false;
                    }
                });
    }

    public void updateInfo(String nickName) {
        // Only the nickname is sent, and it is passed unchanged.
        requestNormalData(NetEngine.getService().userUpdate(nickName)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.updateInfo((RES) res);
                        return false;
                    }
                }, true);
    }
}
