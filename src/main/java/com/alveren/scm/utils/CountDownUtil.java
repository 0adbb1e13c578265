package com.alveren.scm.utils;

import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Second-by-second countdown on a "get code" button.
 */
public class CountDownUtil {

    /**
     * Disables textView at once and shows the seconds left ("60s", "59s", ... "1s"), updated on
     * the main thread once a second. When the time is up the button is enabled again with the text
     * it had before. Dispose the result to stop early, e.g. when the screen is destroyed; the
     * button is then left as it is.
     */
    public static Disposable countDown(Context context, int seconds, TextView textView) {
        final CharSequence label = textView.getText();
        textView.setEnabled(false);
        return Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    long left = seconds - tick;
                    if (left > 0) {
                        textView.setText(left + "s");
                    } else {
                        textView.setText(label);
                        textView.setEnabled(true);
                    }
                });
    }
}
