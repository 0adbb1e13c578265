/*
 * Extends BaseView with six single-argument methods taking ArrayLists of BossFactoryBean and of
 * FactoryDetailBean.AddressBean, a TenderDetailBean, a RES from tenderCreate, and a LoginInfoBean.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.bean.TenderDetailBean;

import java.util.ArrayList;

public interface CreateTenderView extends BaseView {
    void bossFactoryList(ArrayList<BossFactoryBean> res);

    void bossFactoryAddressList(ArrayList<FactoryDetailBean.AddressBean> res);

    void tenderDetail(TenderDetailBean res);

    void tenderCreate(RES res);

    void getUser(LoginInfoBean res);

    /**
     * Takes the same AddressBean list type as bossFactoryAddressList above, so both deliver values
     * of one shape.
     */
    void factoryAddressList(ArrayList<FactoryDetailBean.AddressBean> res);
}
