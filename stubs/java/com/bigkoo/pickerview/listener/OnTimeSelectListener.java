// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), which is not served here.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the confirmed time on the main thread.
 */
public interface OnTimeSelectListener {
    /**
     * @param date the chosen time; parts the picker does not show are zero
     * @param v    the view that confirmed; null in the stand-in
     */
    void onTimeSelect(Date date, View v);
}
