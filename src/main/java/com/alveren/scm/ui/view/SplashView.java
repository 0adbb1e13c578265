/*
 * Extends BaseView with getUser taking LoginInfoBean and loadFail taking nothing.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.LoginInfoBean;

public interface SplashView extends BaseView {
    void getUser(LoginInfoBean data);

    void loadFail();
}
