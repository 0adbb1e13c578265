package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.DistributionDriverView;
import com.alveren.scm.wxapi.WeChatPayInfo;

public class DistributionDriverPresenter extends BasePresenter<DistributionDriverView> {


    /**
     * Assigning and reassigning both deliver WeChatPayInfo to view.bidAssignDriver. Reassignment
     * sends a detailId where first assignment sends a recordId.
     */
    public void bidAssignDriver(String supplyGoodsId,String dispatchNo,String recordId){
        requestNormalData(NetEngine.getService().bidAssignDriver(supplyGoodsId, dispatchNo, recordId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidAssignDriver(((WeChatPayInfo)re.getData()));
                return false;
            }
        },true);
    }
    public void bidReAssignDriver(String supplyGoodsId,String dispatchNo,String detailId){
        requestNormalData(NetEngine.getService().bidReAssignDriver(supplyGoodsId, dispatchNo, detailId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidAssignDriver(((WeChatPayInfo)re.getData()));
                return false;
            }
        },true);
    }
}
