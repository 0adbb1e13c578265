package com.cloud.utils;

import android.os.SystemClock;

/**
 * Guards against repeated clicks.
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * Returns true when the click may go on: at least one second has passed since the last
     * accepted click (which this then becomes). Returns false for a too quick repeat.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
