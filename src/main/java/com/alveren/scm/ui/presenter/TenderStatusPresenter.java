/*
 * Requests one page of the tender list, filtered by the handleStatus entry from the view's list
 * parameters, sending the inherited page and pageSize counters as strings.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.TenderStatusView;

import java.util.Map;

public class TenderStatusPresenter extends RLRVPresenter<TenderStatusView> {

    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getListParams();
        String handleStatus = map.get("handleStatus");
        requestNormalListData(NetEngine.getService().tenderList(handleStatus, page + "", pageSize + ""));
    }
}
