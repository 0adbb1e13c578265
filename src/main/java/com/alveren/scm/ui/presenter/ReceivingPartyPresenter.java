/*
 * Supplies the paged receiving-party list for RLRVPresenter, sending the view's "keyWords"
 * parameter as the factory-name filter.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.ReceivingPartyView;

import java.util.Map;

public class ReceivingPartyPresenter extends RLRVPresenter<ReceivingPartyView> {
    @Override
    public void getData() {
        Map<String, String> params = (Map<String, String>) view.getListParams();
        String factoryName = params.get("keyWords");
        // page and pageSize are sent as strings.
        requestNormalListData(NetEngine.getService().bossFactoryList(factoryName, page + "", pageSize + ""));
    }
}
