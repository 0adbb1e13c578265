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

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.getUser(((LoginInfoBean) re.getData()));
                return false;
            }
        });
    }

    /**
     * Arguments are forwarded to tenderCreate by position in exactly this order. consignee and
     * congnee are separate parameters, and swapping any two Strings still compiles but sends the
     * wrong fields.
     */
    public void tenderCreate(String orderId, String id, String villageCode, String village, String address, String street, String address_location, String productName,
                             String consignee, String mobile, String planTime, String transportType, String payType, String shipper, String congnee, String createTender,
                             String amount, String billingUnitType) {
        requestNormalData(NetEngine.getService().tenderCreate(orderId, id, villageCode, village, address, street, address_location, productName,
                consignee, mobile, planTime, transportType, payType, shipper, congnee, createTender,
                amount, billingUnitType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.tenderCreate(((RES) re));
                return false;
            }
        }, true);

    }

    public void tenderDetail(String id) {
        requestNormalData(NetEngine.getService().tenderDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.tenderDetail(((TenderDetailBean) re.getData()));
                return false;
            }
        });
    }

    public void tenderDel(String id) {
        requestNormalData(NetEngine.getService().tenderDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                // Deletion reuses view.tenderCreate, so the view handles create and delete results
                // together.
                view.tenderCreate(((RES) re));
                return false;
            }
        }, true);
    }

    public void factoryAddressList(String villageCode) {
        requestNormalData(NetEngine.getService().factoryAddressList(villageCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.factoryAddressList(((ArrayList) re.getData()));
                return false;
            }
        });
    }

    /**
     * Unlike AddBossAndCompanyPresenter, all three filters come from the caller here.
     */
    public void bossFactoryAddressList(String realName, String villageCode, String shipperName) {
        requestNormalData(NetEngine.getService().bossFactoryAddressList(realName, villageCode, shipperName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactoryAddressList(((ArrayList) re.getData()));
                return false;
            }
        });
    }

    public void bossFactoryList(String realName) {
        // The last two arguments are fixed at "1" and "100" rather than taken from the caller.
        requestNormalData(NetEngine.getService().bossFactoryList(realName,"1","100"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactoryList(((ArrayList) re.getData()));
                return false;
            }
        });
    }

}
