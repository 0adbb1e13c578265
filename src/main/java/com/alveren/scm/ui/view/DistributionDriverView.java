/*
 * Extends BaseView with bidAssignDriver taking WeChatPayInfo, which ServiceFeePayView also
 * declares.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.wxapi.WeChatPayInfo;

public interface DistributionDriverView extends BaseView {
    void bidAssignDriver(WeChatPayInfo res);
}
