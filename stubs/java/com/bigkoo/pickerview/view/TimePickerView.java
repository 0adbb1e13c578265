// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which is not served here.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A time picker made of Android's DatePickerDialog (when year, month or day is picked) followed by
 * a 24-hour TimePickerDialog (when hour or minute is picked). Confirming the last dialog calls
 * onTimeSelect with the chosen time; minutes that are not picked are 0, seconds always are. As the
 * wheels do, the time given is kept within the range (setRangDate). Cancelling either dialog picks nothing.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final boolean[] type;
    private final boolean outSideCancelable;
    private final Calendar startDate;
    private final Calendar endDate;
    private final String title;
    private final int cancelColor;
    private final int submitColor;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, boolean[] type,
                          boolean outSideCancelable, Calendar startDate, Calendar endDate, String title,
                          int cancelColor, int submitColor) {
        this.context = context;
        this.listener = listener;
        this.date = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.type = type;
        this.outSideCancelable = outSideCancelable;
        this.startDate = startDate;
        this.endDate = endDate;
        this.title = title;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
    }

    public void show() {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        if (!type[4]) {
            chosen.set(Calendar.MINUTE, 0);
        }
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                chosen.set(year, month, day);
                pickTime(chosen);
            }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (startDate != null) {
                dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
            }
            open(dialog);
        } else {
            pickTime(chosen);
        }
    }

    /** Second step: the hour (and minute), or straight to the answer if neither is picked. */
    private void pickTime(Calendar chosen) {
        if (!type[3] && !type[4]) {
            listener.onTimeSelect(within(chosen).getTime(), null);
            return;
        }
        TimePickerDialog dialog = new TimePickerDialog(context, (view, hour, minute) -> {
            chosen.set(Calendar.HOUR_OF_DAY, hour);
            chosen.set(Calendar.MINUTE, type[4] ? minute : 0);
            listener.onTimeSelect(within(chosen).getTime(), null);
        }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true);
        open(dialog);
    }

    /** The time, or the nearer end of the range when it lies outside. */
    private Calendar within(Calendar chosen) {
        if (startDate != null && chosen.before(startDate)) {
            return startDate;
        }
        if (endDate != null && chosen.after(endDate)) {
            return endDate;
        }
        return chosen;
    }

    private void open(AlertDialog dialog) {
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        if (cancelColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
        if (submitColor != 0) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(submitColor);
        }
    }
}
