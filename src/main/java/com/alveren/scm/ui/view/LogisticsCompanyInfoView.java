/*
 * Extends BaseView with six one-argument methods: logisticsSave, bossFactorySave, driverEdit and
 * driverDelete take RES, driverDetail takes DriverDetailBean, and bossFactoryAddressList takes
 * AddressBean items.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.DriverDetailBean;
import com.alveren.scm.ui.bean.FactoryDetailBean;

import java.util.ArrayList;

public interface LogisticsCompanyInfoView extends BaseView {
    void logisticsSave(RES res);

    void bossFactoryAddressList(ArrayList<FactoryDetailBean.AddressBean> res);

    void bossFactorySave(RES res);

    void driverDetail(DriverDetailBean res);

    void driverEdit(RES res);

    void driverDelete(RES res);
}
