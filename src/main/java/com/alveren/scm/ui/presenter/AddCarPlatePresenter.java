/*
 * Sends a new driver's name, phone and car plate to the service and passes the RES reply to
 * AddCarPlateView.driverAdd.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.AddCarPlateView;

public class AddCarPlatePresenter extends BasePresenter<AddCarPlateView> {


    /**
     * The three Strings go to driverAdd in the declared order, and the call passes true as the
     * last argument of requestNormalData.
     */
    public void driverAdd(String name,String phone,String carPlate){
        requestNormalData(NetEngine.getService().driverAdd(name,phone, carPlate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.driverAdd((RES)re);
                return false;
            }
        },true);
    }
}
