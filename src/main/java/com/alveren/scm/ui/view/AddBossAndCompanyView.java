/*
 * Extends BaseView with four single-argument methods: ArrayLists of BossFactoryBean,
 * FactoryDetailBean.AddressBean and LogisticsCompanyBean, plus a RES for logisticsSave;
 * implementers must provide all four.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;

import java.util.ArrayList;

public interface AddBossAndCompanyView extends BaseView {
    void bossFactorySearch(ArrayList<BossFactoryBean> res);

    void bossFactoryAddressList(ArrayList<FactoryDetailBean.AddressBean> res);

    void logisticsSave(RES res);

    void logisticsSearch(ArrayList<LogisticsCompanyBean> res);
}
