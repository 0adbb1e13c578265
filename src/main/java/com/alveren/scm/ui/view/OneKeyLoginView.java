/*
 * Extends BaseView with oneKeyLogin, taking the PhoneLoginBean that PhoneLoginView also uses.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.PhoneLoginBean;

public interface OneKeyLoginView extends BaseView {
    void oneKeyLogin(PhoneLoginBean res);
}
