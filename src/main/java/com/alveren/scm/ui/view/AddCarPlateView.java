/*
 * Extends BaseView with one method, driverAdd, that takes a RES value.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;

public interface AddCarPlateView extends BaseView {
    void driverAdd(RES res);
}
