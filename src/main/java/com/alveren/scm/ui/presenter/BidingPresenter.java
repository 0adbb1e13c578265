/*
 * Loads one tender's detail and runs the save, complete and delete actions on a bid. Each reply
 * goes to its own BidingView callback.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.view.BidingView;

public class BidingPresenter extends BasePresenter<BidingView> {



    /**
     * Despite the method name, this calls the bidDetail endpoint with tenderId, while
     * CreateTenderPresenter.tenderDetail calls tenderDetail. The data is cast to TenderDetailBean.
     */
    public void tenderDetail(String tenderId){
        requestNormalData(NetEngine.getService().bidDetail(tenderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidDetail((TenderDetailBean)re.getData());
                return false;
            }
        });
    }

    /**
     * This is the same request and callback as BidStatusPresenter.bidSave.
     */
    public void bidSave(String tenderNo,String bidNo,String amount){
        requestNormalData(NetEngine.getService().bidSave(tenderNo, bidNo, amount), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidSave((RES)re);
                return false;
            }
        },true);
    }
    /**
     * Completing needs only bidNo, and the RES reply goes to view.bidComplete.
     */
    public void bidComplete(String bidNo){
        requestNormalData(NetEngine.getService().bidComplete(bidNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidComplete((RES)re);
                return false;
            }
        },true);
    }
    /**
     * This is the same request and callback as BidStatusPresenter.bidDelete.
     */
    public void bidDel(String bidNo){
        requestNormalData(NetEngine.getService().bidDel(bidNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidDel((RES)re);
                return false;
            }
        },true);
    }

}
