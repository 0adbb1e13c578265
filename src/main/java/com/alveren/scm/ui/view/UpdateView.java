/*
 * Extends BaseView and declares no methods, leaving only BaseView's contract.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;

public interface UpdateView extends BaseView {
}
