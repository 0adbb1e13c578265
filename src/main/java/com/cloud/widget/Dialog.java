package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Holds the one progress dialog (a spinner) of the app. Both methods may be called from any
 * thread; the work runs on the main thread.
 */
public class Dialog {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static android.app.Dialog progressDialog;
    /**
     * The context the showing dialog belongs to.
     */
    private static Context owner;

    /**
     * Shows the spinner; back may cancel it.
     */
    public static void showProgressingDialog(Context context) {
        showProgressingDialog(context, true);
    }

    /**
     * Shows the spinner over the given Activity, reusing one already showing there. cancelable
     * tells whether back cancels it. Nothing is shown over a finishing activity.
     */
    public static void showProgressingDialog(Context context, boolean cancelable) {
        runOnMain(() -> {
            if (context instanceof Activity
                    && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing() && owner == context) {
                progressDialog.setCancelable(cancelable);
                return;
            }
            dismiss();
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            try {
                dialog.show();
                progressDialog = dialog;
                owner = context;
            } catch (RuntimeException e) {
                // The window could not be added (the context has no window); show nothing.
            }
        });
    }

    /**
     * Closes the spinner if one is showing.
     */
    public static void dismissProgressDialog() {
        runOnMain(Dialog::dismiss);
    }

    private static void dismiss() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException e) {
                // Its activity is already gone, and with it the window.
            }
            progressDialog = null;
            owner = null;
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
