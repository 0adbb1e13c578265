/*
 * Extends BaseView with methods taking BossBossSearchBean or BossMemberSearchBean, plus
 * bossSearchFail, which takes no argument and so carries no data.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.BossBossSearchBean;
import com.alveren.scm.ui.bean.BossMemberSearchBean;

public interface AddStaffView extends BaseView {
    void bossBossSearch(BossBossSearchBean res);

    void bossMemberQuery(BossMemberSearchBean res);

    void bossSearchFail();
}
