package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.view.BidingView;

/**
 * Makes the same bidSave and bidDel calls as BidStatusPresenter, plus bidComplete. Each result
 * goes to its own view callback.
 */
public class BidingPresenter extends BasePresenter<BidingView> {



    /**
     * The id is passed to bidDetail, not tenderDetail, and the result is cast to TenderDetailBean.
     */
    public void tenderDetail(String tenderId){
        requestNormalData(NetEngine.getService().bidDetail(tenderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidDetail(((TenderDetailBean)re.getData()));
                return false;
            }
        });
    }

    public void bidSave(String supplyGoodsId,String bossId,String remark){
        requestNormalData(NetEngine.getService().bidSave(supplyGoodsId, bossId, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidSave(((RES)re));
                return false;
            }
        },true);
    }
    public void bidComplete(String supplyGoodsId){
        requestNormalData(NetEngine.getService().bidComplete(supplyGoodsId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidComplete(((RES)re));
                return false;
            }
        },true);
    }
    public void bidDel(String supplyGoodsId){
        requestNormalData(NetEngine.getService().bidDel(supplyGoodsId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bidDel(((RES)re));
                return false;
            }
        },true);
    }

}
