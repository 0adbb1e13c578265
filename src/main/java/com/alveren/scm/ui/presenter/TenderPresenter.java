/*
 * Declares a presenter for the tender view with no requests of its own.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.ui.view.TenderView;

public class TenderPresenter extends BasePresenter<TenderView> {
}
