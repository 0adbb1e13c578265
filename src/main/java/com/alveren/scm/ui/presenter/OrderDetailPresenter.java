/*
 * Loads data for one order's detail screen, keyed by order number. This covers the detail itself,
 * chosen by the stored identity type, plus the vehicle's current location and track.
 * checkTruckExist queries by plate number instead. Each call casts the service result and passes
 * it to the view method of the same name.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.CarListLocationBean;
import com.alveren.scm.ui.bean.CheckTruckExistBean;
import com.alveren.scm.ui.bean.OrderFactoryDetailBean;
import com.alveren.scm.ui.view.OrderDetailView;

import java.util.ArrayList;

/**
 * Order detail screen: order detail, truck existence check, and current location and track for an
 * order.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {
    public void orderFactoryDetail(String orderNo) {
        // The branch comes from the "type" preference in SPUtil, so the caller never states
        // whether the order is a factory or logistics order.
        String type = SPUtil.getString("type");
        // "1" reads the factory detail and "2" the logistics detail; any other stored value sends
        // nothing.
        switch (type) {
            case "1":
                requestNormalData(NetEngine.getService().orderFactoryDetail(orderNo)
                        , new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.orderFactoryDetail((OrderFactoryDetailBean) res.getData());
                                return false;
                            }
                        }, true);
                break;
            case "2":
                // The logistics detail is cast to the same OrderFactoryDetailBean, so the view
                // handles both identities through one method.
                requestNormalData(NetEngine.getService().orderLogisticsDetail(orderNo)
                        , new OnAcceptResListener() {
                            @Override
                            public boolean onResAccept(Res res) {
                                view.orderFactoryDetail((OrderFactoryDetailBean) res.getData());
                                return false;
                            }
                        }, true);
                break;
        }

    }

    /**
     * Sends the plate number and passes the CheckTruckExistBean answer to the view.
     */
    public void checkTruckExist(String plateNumber) {
        requestNormalData(NetEngine.getService().checkTruckExist(plateNumber)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.checkTruckExist((CheckTruckExistBean) res.getData());
                        return false;
                    }
                }, true);
    }

    public void getLocation(String orderNo) {
        // Unlike the other calls here, getLocation omits the trailing true argument to
        // requestNormalData.
        requestNormalData(NetEngine.getService().getLocation(orderNo)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getLocation((CarListLocationBean) res.getData());
                        return false;
                    }
                });
    }

    public void getTrack(String orderNo) {
        // The track arrives as an untyped ArrayList for view.getTrack.
        requestNormalData(NetEngine.getService().getTrack(orderNo)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.getTrack((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }
}
