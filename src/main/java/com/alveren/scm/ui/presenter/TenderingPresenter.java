/*
 * Wraps the tender detail, bid result, logistics list, flow list and refresh calls of the network
 * service. Each method sends one request through the inherited requestNormalData and passes the
 * accepted response to the matching view callback. Each listener calls view directly, so responses
 * are expected to arrive while the view is attached.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.view.TenderingView;

import java.util.ArrayList;

public class TenderingPresenter extends BasePresenter<TenderingView> {

    public void tenderDetail(String id) {
        requestNormalData(NetEngine.getService().tenderDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // tenderWin and tenderRefresh pass the whole response to the view, cast to RES,
                // while the detail and list calls pass only its data payload.
                view.tenderDetail((TenderDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    public void tenderWin(String isBid, String bidNo, String tenderNo) {
        requestNormalData(NetEngine.getService().tenderWin(isBid, bidNo, tenderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.tenderWin((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Unlike the other three calls, the logistics and flow list requests use the two-argument
     * requestNormalData without the trailing true flag. Their payload reaches the view as a raw
     * ArrayList.
     */
    public void tenderLogisticsList(String id) {
        requestNormalData(NetEngine.getService().tenderLogisticsList(id), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.tenderLogisticsList((ArrayList) res.getData());
                        return false;
                    }
                }
        );
    }

    public void tenderFlowList(String id) {
        requestNormalData(NetEngine.getService().tenderFlowList(id), new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        view.tenderFlowList((ArrayList) res.getData());
                        return false;
                    }
                }
        );
    }

    public void tenderRefresh(String id) {
        requestNormalData(NetEngine.getService().tenderRefresh(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.tenderRefresh((RES) res);
                return false;
            }
        }, true);
    }
}
