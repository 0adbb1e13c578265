/*
 * Runs a logistics company search by key and gives the result list to
 * AddLogisticsCompanyView.logisticsSearch.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.AddLogisticsCompanyView;

import java.util.ArrayList;

public class AddLogisticsCompanyPresenter extends BasePresenter<AddLogisticsCompanyView> {


    /**
     * This is the same call as AddBossAndCompanyPresenter.logisticsSearch, except that it passes
     * true as the last argument.
     */
    public void logisticsSearch(String key){
        requestNormalData(NetEngine.getService().logisticsSearch(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSearch((ArrayList)re.getData());
                return false;
            }
        },true);
    }
}
