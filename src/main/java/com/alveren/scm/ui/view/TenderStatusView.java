/*
 * Extends RLRVView without adding methods, like CarManageView and LogisticsCompanyView.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.RLRVView;

public interface TenderStatusView extends RLRVView {
}
