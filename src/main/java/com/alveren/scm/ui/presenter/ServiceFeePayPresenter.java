package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.ServiceFeePayView;
import com.alveren.scm.wxapi.WeChatPayInfo;

/**
 * All four calls report through view.bidAssignDriver with WeChatPayInfo, so the view cannot tell
 * which request produced the result.
 */
public class ServiceFeePayPresenter extends BasePresenter<ServiceFeePayView> {
    public void bidAssignDriver(String orderId, String source, String remark) {
        requestNormalData(NetEngine.getService().bidAssignDriver(orderId, source, remark)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }

    /**
     * city and queryStr are passed through unchanged.
     */
    public void bidReAssignDriver(String orderId, String city, String queryStr) {
        requestNormalData(NetEngine.getService().bidReAssignDriver(orderId, city, queryStr)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }

    /**
     * Only the device id is sent.
     */
    public void miniappConfirm(String deviceId) {
        requestNormalData(NetEngine.getService().miniappConfirm(deviceId)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }

    /**
     * bossId comes before orderId, whereas the other methods here take orderId first.
     */
    public void bidToPay(String bossId, String orderId) {
        requestNormalData(NetEngine.getService().bidToPay(bossId, orderId)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }
}
