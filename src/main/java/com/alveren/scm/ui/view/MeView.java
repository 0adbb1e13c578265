/*
 * Extends BaseView with updateInfo taking RES and getUser taking LoginInfoBean, signatures that
 * other views repeat.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.LoginInfoBean;

public interface MeView extends BaseView {
    void updateInfo(RES res);

    void getUser(LoginInfoBean res);
}
