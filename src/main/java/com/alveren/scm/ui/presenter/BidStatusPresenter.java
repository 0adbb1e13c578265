/*
 * Pages through bids filtered by status using RLRVPresenter's list machinery, and also saves or
 * deletes single bids. The base class calls getData, which reads the filter from the view and
 * pairs it with the inherited page and pageSize.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.BidStatusView;

import java.util.Map;

/**
 * 招标状态
 */
public class BidStatusPresenter extends RLRVPresenter<BidStatusView> {

    @Override
    public void getData() {
        // getListParams must return a Map. A missing "status" key sends null as the status.
        Map map = (Map) view.getListParams();
        String status = (String) map.get("status");
        // page and pageSize are turned into decimal Strings by concatenation, so page 3 and
        // pageSize 20 are sent as "3" and "20".
        requestNormalListData(NetEngine.getService().bidList(status, ""+page,""+pageSize));

    }
    /**
     * tenderNo, bidNo and amount are all sent as Strings, so amount is sent just as the caller
     * formatted it.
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
     * The reply goes to view.bidDel, a callback separate from bidSave.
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
