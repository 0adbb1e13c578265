/*
 * Shows a short toast with the application context, posting to the main looper when called from
 * another thread.
 */
package com.cloud.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Plain short toasts, shown on the main thread from any thread.
 */
public class Toasts {

    public static void toast(Context context, String msg) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            // The lambda captures app and msg and runs later on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
