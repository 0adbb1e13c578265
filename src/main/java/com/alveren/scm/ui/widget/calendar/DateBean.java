package com.alveren.scm.ui.widget.calendar;

import java.util.Date;

/**
 * One cell of CalendarList: a month title row, a blank cell that pads the first week of a month,
 * or a day. Cells are kept in date order, month by month.
 */
public class DateBean {

    /** A month title row, spanning the whole week. */
    public static final int TYPE_MONTH = 0;
    /** A day cell, or a blank one when it has no day. */
    public static final int TYPE_DAY = 1;

    /** Not selected. */
    public static final int STATE_NORMAL = 0;
    /** The first day of the selected range. */
    public static final int STATE_START = 1;
    /** A day strictly inside the selected range. */
    public static final int STATE_MIDDLE = 2;
    /** The last day of the selected range. */
    public static final int STATE_END = 3;
    /** A range of one day: both its first and its last day. */
    public static final int STATE_START_END = 4;

    private int itemType;
    private String monthStr;
    private String day;
    private Date date;
    private boolean enabled;
    private int itemState = STATE_NORMAL;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /** The month the cell belongs to, as "yyyy-MM". */
    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    /** The day of the month without a leading zero ("5"), or null for a title or blank cell. */
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /** Midnight of the day, or of the first of the month for a title or blank cell. */
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /** Whether the day lies between the calendar's min and max dates and can be picked. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** One of the STATE_ constants. */
    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }
}
