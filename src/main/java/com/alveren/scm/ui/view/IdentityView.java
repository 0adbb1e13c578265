/*
 * Extends BaseView with one method, userLogin, which takes a LoginInfoBean.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.LoginInfoBean;

public interface IdentityView extends BaseView {
    void userLogin(LoginInfoBean res);
}
