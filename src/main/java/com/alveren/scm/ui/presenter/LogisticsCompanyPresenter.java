/*
 * Supplies the paged logistics company list for RLRVPresenter, using the view's "keyWords"
 * parameter as the carrier-name filter.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.LogisticsCompanyView;

import java.util.Map;

public class LogisticsCompanyPresenter extends RLRVPresenter<LogisticsCompanyView> {
    @Override
    public void getData() {
        // page and pageSize come from RLRVPresenter and are sent as strings.
        Map<String, String> params = (Map<String, String>) view.getListParams();
        String carrierName = params.get("keyWords");
        requestNormalListData(NetEngine.getService().logisticsList(carrierName, page + "", pageSize + ""));
    }
}
