/*
 * Saves the company profile for a factory or for a logistics company, and loads the logistics
 * company's stored details. Both saves report through view.factorySave, and the detail call passes
 * a LogisticsDetailBean to view.logisticsDetail.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.LogisticsDetailBean;
import com.alveren.scm.ui.view.CompleteInfoView;

public class CompleteInfoPresenter extends BasePresenter<CompleteInfoView> {


    /**
     * The five Strings are sent in the declared order, and addressJson goes over unchanged as one
     * String.
     */
    public void factorySave(String factoryName, String factoryContact, String factoryPhone, String addressJson, String serviceFee) {
        requestNormalData(NetEngine.getService().factorySave(factoryName, factoryContact, factoryPhone, addressJson, serviceFee), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.factorySave((RES) re);
                return false;
            }
        }, true);
    }

    /**
     * The logistics variant takes no addressJson or serviceFee and reports through view.factorySave, just
     * like the factory save.
     */
    public void logisticsInfoSave(String logisticsName, String logisticsContact, String logisticsPhone) {
        requestNormalData(NetEngine.getService().logisticsInfoSave(logisticsName, logisticsContact, logisticsPhone), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.factorySave((RES) re);
                return false;
            }
        }, true);

    }


    /**
     * The request takes no arguments, so the service must know from the call alone which logistics
     * company to return. The data is cast to LogisticsDetailBean.
     */
    public void logisticsDetail() {
        requestNormalData(NetEngine.getService().logisticsDetail(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsDetail((LogisticsDetailBean) re.getData());
                return false;
            }
        }, true);
    }

}
