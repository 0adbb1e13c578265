/*
 * Extends BaseView with five one-argument methods taking ArrayLists of LogisticsCompanyBean and
 * TenderFlowBean, a TenderDetailBean, and RES for both tenderRefresh and tenderWin; implementers
 * must provide all five.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.bean.TenderFlowBean;

import java.util.ArrayList;

public interface TenderingView extends BaseView {
    void tenderLogisticsList(ArrayList<LogisticsCompanyBean> res);

    void tenderFlowList(ArrayList<TenderFlowBean> res);

    void tenderDetail(TenderDetailBean res);

    void tenderRefresh(RES res);

    void tenderWin(RES res);
}
