/*
 * Looks up boss factories by company name and hands the reply data to AddReceivingPartyView as a
 * raw ArrayList.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.view.AddReceivingPartyView;

import java.util.ArrayList;

public class AddReceivingPartyPresenter extends BasePresenter<AddReceivingPartyView> {


    /**
     * The companyName argument is sent as the search key of bossFactorySearch, and the call passes
     * the trailing true flag.
     */
    public void bossFactorySearch(String companyName){
        requestNormalData(NetEngine.getService().bossFactorySearch(companyName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactorySearch((ArrayList)re.getData());
                return false;
            }
        },true);
    }

}
