/*
 * Fetches the driver list page by page through RLRVPresenter, filtered by a keyword from the view.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.CarManageView;

import java.util.Map;

public class CarManagePresenter extends RLRVPresenter<CarManageView> {

    @Override
    public void getData() {
        Map map = (Map) view.getListParams();
        // A missing "keyWords" entry sends null as the keyword, and getListParams must return a
        // Map for the cast to hold.
        String keyWords = (String) map.get("keyWords");
        requestNormalListData(NetEngine.getService().driverList(keyWords,""+page,""+pageSize));
    }

}
