/*
 * Extends BaseView with sendSms taking RES, as in LogoutSecondView, and phoneLogin taking
 * PhoneLoginBean.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.PhoneLoginBean;

public interface PhoneLoginView extends BaseView {
    void sendSms(RES res);

    void phoneLogin(PhoneLoginBean res);
}
