/*
 * Declares a presenter for the car plate view with no requests of its own.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.ui.view.SetCarPlateView;

public class SetCarPlatePresenter extends BasePresenter<SetCarPlateView> {
}
