/*
 * Extends RLRVView rather than BaseView, adding bidSave and bidDel, each taking RES.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.alveren.scm.constants.RES;

public interface BidStatusView extends RLRVView {
    void bidSave(RES res);

    void bidDel(RES res);
}
