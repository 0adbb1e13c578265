/*
 * Extends BaseView with bossFactorySearch, taking BossFactoryBean items, the same signature
 * AddBossAndCompanyView declares.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.BossFactoryBean;

import java.util.ArrayList;

public interface AddReceivingPartyView extends BaseView {
    void bossFactorySearch(ArrayList<BossFactoryBean> res);
}
