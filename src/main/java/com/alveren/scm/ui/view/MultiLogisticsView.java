/*
 * Extends BaseView with homeSingle, the same HomeSingleBean method that HomeView declares.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.HomeSingleBean;

public interface MultiLogisticsView extends BaseView {
    void homeSingle(HomeSingleBean res);
}
