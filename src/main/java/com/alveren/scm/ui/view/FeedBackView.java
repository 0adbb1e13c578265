/*
 * Extends BaseView with uploadSuccess taking a String url and feedBack taking RES.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;

public interface FeedBackView extends BaseView {
    void uploadSuccess(String url);

    void feedBack(RES res);
}
