package com.cloud.utils;

import android.content.Context;

/**
 * Display unit helpers.
 */
public class UiUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
