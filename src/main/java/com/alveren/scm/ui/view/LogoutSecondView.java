/*
 * Extends BaseView with sendSms and accountCancel, each taking one RES.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;

public interface LogoutSecondView extends BaseView {
    void sendSms(RES res);

    void accountCancel(RES res);
}
