/*
 * Loads the current factory's details and hands them to FactoryInfoView as a FactoryDetailBean.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.view.FactoryInfoView;

public class FactoryInfoPresenter extends BasePresenter<FactoryInfoView> {


    /**
     * The request takes no arguments and passes true as the last argument of requestNormalData.
     */
    public void factoryDetail(){
        requestNormalData(NetEngine.getService().factoryDetail(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                  view.factoryDetail((FactoryDetailBean)re.getData());
                return false;
            }
        },true);
    }
}
