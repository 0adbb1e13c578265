package com.alveren.scm.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SimpleDateFormat helpers for the date strings the screens show and send, such as
 * "yyyy-MM-dd", "yyyy-MM-dd HH" and "yyyy-MM-dd HH:mm".
 */
public class DateUtil {

    /**
     * Parses date with format and returns Unix time in seconds, or 0 when the text is null or does
     * not match the format.
     */
    public static long date2TimeStamp(String date, String format) {
        if (date == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String convertDate2String(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * Formats date with format. It does the same as convertDate2String; HomeFragment calls it
     * with the current date.
     */
    public static String timeStamp2Date(Date date, String format) {
        return convertDate2String(date, format);
    }
}
