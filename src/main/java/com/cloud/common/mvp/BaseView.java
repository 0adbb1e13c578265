package com.cloud.common.mvp;

import android.content.Context;

/**
 * What a presenter needs from its screen.
 */
public interface BaseView {
    /**
     * The screen's Activity context; responses act on it (login screen, dialogs).
     */
    Context getContext();

    /**
     * Called after each request of the presenter ends, so the screen can stop its pull-to-refresh
     * spinner.
     */
    void onRequestFinished();
}
