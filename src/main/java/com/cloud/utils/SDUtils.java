package com.cloud.utils;

import android.os.Environment;

/**
 * External storage state.
 */
public class SDUtils {

    /**
     * Whether external storage is mounted and writable.
     */
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
