/*
 * Extends BaseView with updateInfo taking RES and uploadSuccess taking a String url.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;

public interface UserInfoView extends BaseView {
    void updateInfo(RES res);

    void uploadSuccess(String url);
}
