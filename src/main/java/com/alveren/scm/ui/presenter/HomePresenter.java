/*
 * Loads the home screen's order statistics. It picks factory or logistics endpoints from the
 * identity type in the view's list parameters, and picks a single summary or a paged report from
 * the date range. getData is RLRVPresenter's data hook and uses its page and pageSize fields for
 * the report calls. getUser fetches the current user separately.
 */
package com.alveren.scm.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RLRES;
import com.alveren.scm.ui.bean.HomeSingleBean;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.view.HomeView;

import java.util.Map;

public class HomePresenter extends RLRVPresenter<HomeView> {
    @Override
    public void getData() {
        // The view must supply identityType, type, beginTime and endTime. identityType must not be
        // null, because a switch on a null String throws NullPointerException.
        Map<String, String> params = (Map<String, String>) view.getListParams();
        String userType = params.get("identityType");
        String type = params.get("type");
        String startDate = params.get("beginTime");
        String endDate = params.get("endTime");

        // Only "1" (factory endpoints) and "2" (logistics endpoints) issue a request; any other
        // identityType makes getData do nothing.
        switch (userType) {
            case "1":
                // TextUtils.equals is true for equal strings and also when both are null, so an
                // unset range takes the summary path. A one-day range with equal begin and end
                // yields a HomeSingleBean for view.homeSingle.
                if (TextUtils.equals(startDate, endDate)) {
                    requestNormalData(NetEngine.getService().orderFactoryList(type, startDate, endDate)
                            , new OnAcceptResListener() {
                                @Override
                                public boolean onResAccept(Res res) {
                                    view.homeSingle((HomeSingleBean) res.getData());
                                    return false;
                                }
                            });
                } else {
                    // A range whose ends differ is fetched page by page. page and pageSize are
                    // turned into strings, so page 2 with size 20 sends "2" and "20", and the
                    // RLRES result goes to view.orderFactoryList.
                    requestNormalListData(NetEngine.getService().orderFactoryReportList(type, startDate, endDate, page + "", pageSize + "")
                            , new OnAcceptResListener() {
                                @Override
                                public boolean onResAccept(Res res) {
                                    view.orderFactoryList((RLRES) res);
                                    return false;
                                }
                            });
                }
                break;
            case "2":
                if (TextUtils.equals(startDate, endDate)) {
                    // The logistics branch never sends type.
                    requestNormalListData(NetEngine.getService().orderLogisticsList(startDate, endDate)
                            , new OnAcceptResListener() {
                                @Override
                                public boolean onResAccept(Res res) {
                                    view.homeSingle((HomeSingleBean) res.getData());
                                    return false;
                                }
                            });
                } else {
                    // Logistics reports reuse view.orderFactoryList, so the view receives both
                    // identities' reports through one method.
                    requestNormalListData(NetEngine.getService().orderLogisticsReportList(startDate, endDate, page + "", pageSize + "")
                            , new OnAcceptResListener() {
                                @Override
                                public boolean onResAccept(Res res) {
                                    view.orderFactoryList((RLRES) res);
                                    return false;
                                }
                            });
                }

                break;
        }
    }

    /**
     * The result is cast to LoginInfoBean and passed to view.getUser.
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo()
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getUser((LoginInfoBean) res.getData());
                        return false;
                    }
                });
    }

}
