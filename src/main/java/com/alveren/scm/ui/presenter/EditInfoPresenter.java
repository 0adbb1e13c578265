/*
 * Sends one updated user value to the userUpdate endpoint and passes the RES reply to
 * EditInfoView.updateInfo.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.EditInfoView;

public class EditInfoPresenter extends BasePresenter<EditInfoView> {


    /**
     * Only the value is sent, not which field it belongs to.
     */
    public void updateInfo(String value) {
        requestNormalData(NetEngine.getService().userUpdate(value), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.updateInfo((RES) re);
                return false;
            }
        }, true);
    }
}
