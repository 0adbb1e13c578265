package com.cloud.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.cloud.common.BaseApp;

/**
 * App-wide toasts, shown on the main thread from any thread.
 */
public class RxToast {

    private static final long EXIT_INTERVAL = 2000;
    private static long lastBackTime;

    /**
     * A short toast; null or empty messages are ignored.
     */
    public static void normal(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * The first back press shows "再按一次退出" and returns false; a second one within two
     * seconds returns true.
     */
    public static boolean doubleClickExit() {
        long now = SystemClock.elapsedRealtime();
        if (lastBackTime != 0 && now - lastBackTime < EXIT_INTERVAL) {
            lastBackTime = 0;
            return true;
        }
        lastBackTime = now;
        normal("再按一次退出");
        return false;
    }
}
