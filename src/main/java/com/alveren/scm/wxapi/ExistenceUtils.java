package com.alveren.scm.wxapi;

import android.app.Activity;

/**
 * Tells whether an activity is already gone, so the WeChat callbacks do not finish it or toast
 * for it twice.
 */
public class ExistenceUtils {

    /**
     * Returns true when the activity is null, finishing or destroyed, and false while it is
     * alive. WXEntryActivity finishes and toasts only on false.
     */
    public static boolean isExistence(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
