/*
 * Assigns drivers to a bid, or reassigns them, with a chosen payType, and passes the payment info
 * from the reply to DistributionDriverView.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.DistributionDriverView;
import com.alveren.scm.wxapi.WeChatPayInfo;

public class DistributionDriverPresenter extends BasePresenter<DistributionDriverView> {


    /**
     * Assigning and reassigning both deliver WeChatPayInfo to view.bidAssignDriver.
     */
    public void bidAssignDriver(String bidNo,String logisticsDriverCodes,String payType){
        // logisticsDriverCodes is a single String, so several drivers must already be joined in
        // whatever format the service expects. The data is cast to WeChatPayInfo.
        requestNormalData(NetEngine.getService().bidAssignDriver(bidNo, logisticsDriverCodes, payType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidAssignDriver((WeChatPayInfo)re.getData());
                return false;
            }
        },true);
    }
    /**
     * The arguments and the reply handling are the same as in bidAssignDriver, and only the
     * endpoint differs.
     */
    public void bidReAssignDriver(String bidNo,String logisticsDriverCodes,String payType){
        requestNormalData(NetEngine.getService().bidReAssignDriver(bidNo, logisticsDriverCodes, payType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidAssignDriver((WeChatPayInfo)re.getData());
                return false;
            }
        },true);
    }
}
