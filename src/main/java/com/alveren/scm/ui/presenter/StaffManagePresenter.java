/*
 * Lists staff for a factory ("1") or a logistics company ("2"), filtered by keyword, and passes
 * the result to view.staffList.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.FactoryStaffListBean;
import com.alveren.scm.ui.view.StaffManageView;

public class StaffManagePresenter extends BasePresenter<StaffManageView> {
    public void staffList(String type, String keyWords) {
        // type must not be null, because switching on a null String throws NullPointerException.
        // Values other than "1" and "2" send no request.
        switch (type) {
            case "1":
                requestNormalData(NetEngine.getService().factoryStaffList(keyWords)
                        , new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.staffList((FactoryStaffListBean) res.getData());
                                return false;
                            }
                        });
                break;
            case "2":
                // Logistics staff are also cast to FactoryStaffListBean, so the view renders both
                // lists through one type.
                requestNormalData(NetEngine.getService().logisticsStaffList(keyWords)
                        , new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.staffList((FactoryStaffListBean) res.getData());
                                return false;
                            }
                        });
                break;
        }

    }
}
