/*
 * Extends BaseView with one method that takes an ArrayList of LogisticsCompanyBean, the same
 * signature AddBossAndCompanyView declares.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;

import java.util.ArrayList;

public interface AddLogisticsCompanyView extends BaseView {
    void logisticsSearch(ArrayList<LogisticsCompanyBean> res);
}
