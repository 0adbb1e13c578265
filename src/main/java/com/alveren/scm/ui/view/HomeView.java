/*
 * Extends RLRVView with homeSingle taking HomeSingleBean, getUser taking LoginInfoBean, and
 * orderFactoryList taking RLRES instead of RES.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.alveren.scm.constants.RLRES;
import com.alveren.scm.ui.bean.HomeSingleBean;
import com.alveren.scm.ui.bean.LoginInfoBean;

public interface HomeView extends RLRVView {
    void homeSingle(HomeSingleBean res);

    void getUser(LoginInfoBean res);

    void orderFactoryList(RLRES res);
}
