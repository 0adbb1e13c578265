/*
 * Extends BaseView with updateInfo taking RES, matching MeView and UserInfoView.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;

public interface EditInfoView extends BaseView {
    void updateInfo(RES res);
}
