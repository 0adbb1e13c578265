/*
 * Extends BaseView with bidAssignDriver taking WeChatPayInfo, matching DistributionDriverView
 * exactly.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.wxapi.WeChatPayInfo;

public interface ServiceFeePayView extends BaseView {
    void bidAssignDriver(WeChatPayInfo res);
}
