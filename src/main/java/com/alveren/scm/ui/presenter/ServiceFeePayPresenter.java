/*
 * Starts service-fee payments for bids. Each of the four calls sends its identifiers to a
 * different endpoint and casts the result to WeChatPayInfo for view.bidAssignDriver. The view
 * therefore handles every payment start the same way, whichever call produced it.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.ServiceFeePayView;
import com.alveren.scm.wxapi.WeChatPayInfo;

public class ServiceFeePayPresenter extends BasePresenter<ServiceFeePayView> {
    /**
     * Assigns drivers to the bid bidNo. logisticsDriverCodes is sent as one string, and payType is
     * forwarded as given.
     */
    public void bidAssignDriver(String bidNo, String logisticsDriverCodes, String payType) {
        requestNormalData(NetEngine.getService().bidAssignDriver(bidNo, logisticsDriverCodes, payType)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }

    /**
     * logisticsDriverCodes and payType are passed through unchanged.
     */
    public void bidReAssignDriver(String bidNo, String logisticsDriverCodes, String payType) {
        // Mirrors bidAssignDriver against the reassign endpoint and uses the same result path.
        requestNormalData(NetEngine.getService().bidReAssignDriver(bidNo, logisticsDriverCodes, payType)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }

    /**
     * Only the bidDriverId is sent.
     */
    public void miniappConfirm(String bidDriverId) {
        // The result is still read as WeChatPayInfo even though no pay type is passed.
        requestNormalData(NetEngine.getService().miniappConfirm(bidDriverId)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }

    /**
     * Pays for the bid bidNo, with carPlates sent as a single string.
     */
    public void bidToPay(String bidNo, String carPlates) {
        requestNormalData(NetEngine.getService().bidToPay(bidNo, carPlates)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.bidAssignDriver((WeChatPayInfo) res.getData());
                        return false;
                    }
                },true);
    }
}
