/*
 * Extends BaseView with staffList, taking a single FactoryStaffListBean rather than an ArrayList.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.FactoryStaffListBean;

public interface StaffManageView extends BaseView {
    void staffList(FactoryStaffListBean res);
}
