/*
 * Extends BaseView with one method taking TenderDetailBean and three (bidSave, bidComplete and
 * bidDel) that each take RES.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.TenderDetailBean;

public interface BidingView extends BaseView {
    void bidDetail(TenderDetailBean res);

    void bidSave(RES res);

    void bidComplete(RES res);

    void bidDel(RES res);
}
