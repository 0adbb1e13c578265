package com.alveren.scm.utils;

import android.widget.EditText;

/**
 * Locks and unlocks an EditText for typing.
 */
public class EditTextUtil {

    /**
     * With editable false the field can no longer take focus, loses the focus it has and hides its
     * cursor. It stays enabled, so its OnTouchListener still gets touches: CreateTenderActivity
     * unlocks its fields from there. With editable true the field can take focus again, asks for
     * it and shows its cursor.
     */
    public static void doEditText(EditText editText, boolean editable) {
        if (editable) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setCursorVisible(true);
            editText.requestFocus();
        } else {
            editText.clearFocus();
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
        }
    }
}
