/*
 * Backs the tender creation screen. It loads the current user, creates, reads and deletes tenders,
 * and fills pickers with factory addresses, boss factory addresses and boss factories. Each method
 * issues one service request and passes the reply, cast to the type the matching CreateTenderView
 * method takes, to that method. Create and delete share view.tenderCreate, while the lookups each
 * have their own callback and pass no trailing flag.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.view.CreateTenderView;

import java.util.ArrayList;

public class CreateTenderPresenter extends BasePresenter<CreateTenderView> {

    /**
     * The user info request takes no arguments, and the data is cast to LoginInfoBean.
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.getUser((LoginInfoBean) re.getData());
                return false;
            }
        });
    }

    /**
     * Arguments are forwarded to tenderCreate by position in exactly this order. Swapping any two
     * Strings still compiles but sends the wrong fields.
     */
    public void tenderCreate(String factoryBossCode, String tenderType, String factoryLogisticsCodes, String factoryLogisticsCode, String tenderNote, String endTime, String tenderStatus, String sendContact,
                             String sendPhone, String addressJson, String loadTime, String deliveryStart, String deliveryEnd, String toContact, String toPhone, String tenderNo,
                             String ftyAddrAdd, String bossFtyAddrAdd) {
        // All eighteen values go through unchanged, including addressJson and the two address
        // flags ftyAddrAdd and bossFtyAddrAdd.
        requestNormalData(NetEngine.getService().tenderCreate(factoryBossCode, tenderType, factoryLogisticsCodes, factoryLogisticsCode, tenderNote, endTime, tenderStatus, sendContact,
                sendPhone, addressJson, loadTime, deliveryStart, deliveryEnd, toContact, toPhone, tenderNo,
                ftyAddrAdd, bossFtyAddrAdd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.tenderCreate((RES) re);
                return false;
            }
        }, true);

    }

    /**
     * This uses the tenderDetail endpoint, unlike BidingPresenter, which loads a TenderDetailBean
     * through bidDetail.
     */
    public void tenderDetail(String id) {
        requestNormalData(NetEngine.getService().tenderDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.tenderDetail((TenderDetailBean) re.getData());
                return false;
            }
        });
    }

    /**
     * Deleting reports through view.tenderCreate with the RES, the same callback as creation.
     */
    public void tenderDel(String id) {
        requestNormalData(NetEngine.getService().tenderDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.tenderCreate((RES) re);
                return false;
            }
        }, true);
    }

    /**
     * Only a keyword is sent, unlike bossFactoryAddressList below, which also takes a boss code
     * and a phone.
     */
    public void factoryAddressList(String keyWords) {
        requestNormalData(NetEngine.getService().factoryAddressList(keyWords), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.factoryAddressList((ArrayList) re.getData());
                return false;
            }
        });
    }

    /**
     * All three filters are passed through here, while AddBossAndCompanyPresenter sends empty
     * strings for keyWords and phone.
     */
    public void bossFactoryAddressList(String keyWords, String factoryBossCode, String phone) {
        requestNormalData(NetEngine.getService().bossFactoryAddressList(keyWords, factoryBossCode, phone), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactoryAddressList((ArrayList) re.getData());
                return false;
            }
        });
    }

    /**
     * The fixed strings "1" and "100" sit in the positions where the list calls in this package
     * send page and pageSize, so only one fixed page of at most that size is asked for.
     */
    public void bossFactoryList(String keyWords) {
        requestNormalData(NetEngine.getService().bossFactoryList(keyWords,"1","100"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactoryList((ArrayList) re.getData());
                return false;
            }
        });
    }

}
