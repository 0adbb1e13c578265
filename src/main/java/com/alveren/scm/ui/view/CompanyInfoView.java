/*
 * Extends BaseView with staffDelete and factoryStaffAdd, both taking a RES.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;

public interface CompanyInfoView extends BaseView {
    void staffDelete(RES res);

    void factoryStaffAdd(RES res);
}
