package com.alveren.scm.utils;

import android.text.Editable;
import android.widget.EditText;

/**
 * Keeps a decimal amount field within a number of integer and decimal digits while it is typed.
 */
public class NumberUtil {

    /**
     * Called from afterTextChanged with the field's Editable. Each call makes at most one edit to
     * s; that edit fires the watcher again, which fixes the next problem, until the text is valid
     * and nothing changes. A leading "." becomes "0.", a second "." is dropped, a leading zero
     * before a digit is dropped, and digits beyond maxInteger before the point or maxDecimal after
     * it are cut off. The EditText is not needed for this; the Editable is its text.
     */
    public static void setNumber(EditText editText, Editable s, int maxInteger, int maxDecimal) {
        String text = s.toString();
        if (text.length() == 0) {
            return;
        }
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        if (dot >= 0) {
            int second = text.indexOf('.', dot + 1);
            if (second >= 0) {
                s.delete(second, second + 1);
                return;
            }
        }
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        int integerLength = dot < 0 ? text.length() : dot;
        if (integerLength > maxInteger) {
            s.delete(maxInteger, integerLength);
            return;
        }
        if (dot >= 0) {
            if (maxDecimal <= 0) {
                s.delete(dot, text.length());
            } else if (text.length() - dot - 1 > maxDecimal) {
                s.delete(dot + 1 + maxDecimal, text.length());
            }
        }
    }
}
