/*
 * It adds no requests of its own and only binds BidView to BasePresenter.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.ui.view.BidView;

public class BidPresenter extends BasePresenter<BidView> {

}
