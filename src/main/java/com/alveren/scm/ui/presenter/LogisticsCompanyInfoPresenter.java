/*
 * Wraps six service calls for the logistics company and driver screens. Each call goes through
 * requestNormalData with the trailing true argument, and its result is cast for the matching view
 * method. The address list arrives as an untyped ArrayList, saves and driver changes as RES, and
 * driver detail as DriverDetailBean. No state is kept between calls.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.DriverDetailBean;
import com.alveren.scm.ui.view.LogisticsCompanyInfoView;

import java.util.ArrayList;

/**
 * Presenter for factory addresses by factoryBossCode, the logistics and receiver saves, plus driver detail, rename
 * and delete.
 */
public class LogisticsCompanyInfoPresenter extends BasePresenter<LogisticsCompanyInfoView> {
    /**
     * The list reaches view.bossFactoryAddressList as an untyped ArrayList, so the view decides
     * the element type.
     */
    public void bossFactoryAddressList(String factoryBossCode) {
        // Only factoryBossCode is filled in. The first and third arguments are always empty strings.
        requestNormalData(NetEngine.getService().bossFactoryAddressList("", factoryBossCode, ""),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossFactoryAddressList((ArrayList) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * The five fields are passed in this order. Swapping two String arguments still compiles, so
     * callers must keep the order.
     */
    public void logisticsSave(String logisticsName, String serviceFee, String factoryLogisticsCode,
                              String logisticsContact, String logisticsPhone) {
        requestNormalData(NetEngine.getService().logisticsSave(logisticsName, serviceFee, factoryLogisticsCode,
                logisticsContact, logisticsPhone), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.logisticsSave((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * addressJson is sent as one string beside four plain fields; the presenter neither builds nor
     * checks it.
     */
    public void bossFactorySave(String addressJson, String factoryBossCode, String factoryPhone, String bossName,
                                String factoryName) {
        requestNormalData(NetEngine.getService().bossFactorySave(addressJson, factoryBossCode, factoryPhone,
                bossName, factoryName), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bossFactorySave((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * Looks up one driver by logisticsDriverCode and hands the DriverDetailBean to
     * view.driverDetail.
     */
    public void driverDetail(String logisticsDriverCode) {
        requestNormalData(NetEngine.getService().driverDetail(logisticsDriverCode),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.driverDetail((DriverDetailBean) res.getData());
                        return false;
                    }
                }, true);
    }

    /**
     * Renames the driver identified by driverId; the RES outcome goes to view.driverEdit.
     */
    public void driverEdit(String driverId, String driverName) {
        requestNormalData(NetEngine.getService().driverEdit(driverId, driverName),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.driverEdit((RES) res);
                        return false;
                    }
                }, true);
    }

    /**
     * Deletes by driverId, the same id that driverEdit takes, and reports the RES outcome to
     * view.driverDelete.
     */
    public void driverDelete(String driverId) {
        requestNormalData(NetEngine.getService().driverDelete(driverId),
                new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.driverDelete((RES) res);
                        return false;
                    }
                }, true);
    }
}
