/*
 * Fetches a one-period order summary for the current identity. The factory or logistics endpoint
 * is chosen from the "type" value saved in SPUtil, not from any argument.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.HomeSingleBean;
import com.alveren.scm.ui.view.MultiLogisticsView;

public class MultiLogisticsPresenter extends BasePresenter<MultiLogisticsView> {
    /**
     * The type parameter is a filter sent to the factory endpoint. It is separate from the stored
     * "type" preference that selects the branch.
     */
    public void homeSingle(String type, String beginDate, String endDate) {
        String identityType = SPUtil.getString("type");
        // Only stored values "1" and "2" trigger a request; any other value leaves the view
        // without a homeSingle callback.
        switch (identityType) {
            case "1":
                // beginDate and endDate are forwarded unchanged, and the HomeSingleBean reaches
                // view.homeSingle.
                requestNormalData(NetEngine.getService().orderFactoryList(type, beginDate, endDate)
                        , new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.homeSingle((HomeSingleBean) res.getData());
                                return false;
                            }
                        });
                break;
            case "2":
                // type is not used on this branch.
                requestNormalData(NetEngine.getService().orderLogisticsList(beginDate, endDate)
                        , new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.homeSingle((HomeSingleBean) res.getData());
                                return false;
                            }
                        });
                break;
        }

    }
}
