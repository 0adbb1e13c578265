/*
 * Extends BaseView with logisticsDetail, taking LogisticsDetailBean, and factorySave, taking RES;
 * implementers must provide both.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.LogisticsDetailBean;

public interface CompleteInfoView extends BaseView {
    void logisticsDetail(LogisticsDetailBean res);

    void factorySave(RES res);
}
