/*
 * Extends BaseView with factoryDetail, which takes a whole FactoryDetailBean.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.FactoryDetailBean;

public interface FactoryInfoView extends BaseView {
    void factoryDetail(FactoryDetailBean res);
}
