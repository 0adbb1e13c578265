package com.alveren.scm.utils;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alveren.scm.R;

/**
 * The licence-plate keyboard of AddCarPlateActivity, drawn by the activity's KeyboardView
 * (R.id.keyboard_view). It starts on the province keyboard (R.xml.keyboard_province) and moves
 * to letters and digits (R.xml.keyboard_letter) once the province is typed; it goes back when the
 * field is emptied. A key's code is the Unicode code point of the character it types, except
 * Keyboard.KEYCODE_MODE_CHANGE (-2), which switches keyboards, and Keyboard.KEYCODE_DELETE (-5).
 * The activity shows and hides the keyboard's container itself.
 */
public class KeyboardUtil {

    /** The longest plate: a new-energy plate has 8 characters. */
    private static final int MAX_LENGTH = 8;

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;

    public KeyboardUtil(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        keyboardView = activity.findViewById(R.id.keyboard_view);
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_letter);
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(listener);
    }

    /**
     * Keeps the system input method away from the plate field: it no longer opens on focus and is
     * closed if it is open.
     */
    public void hideSoftInputMethod() {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Shows the keyboard that fits the field: provinces while it is empty, letters and digits
     * after.
     */
    public void showKeyboard() {
        keyboardView.setKeyboard(editText.length() == 0 ? provinceKeyboard : letterKeyboard);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    private final KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int cursor = editText.getSelectionStart();
            if (cursor < 0) {
                cursor = editable.length();
            }
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (cursor > 0) {
                    editable.delete(cursor - 1, cursor);
                }
                if (editable.length() == 0) {
                    keyboardView.setKeyboard(provinceKeyboard);
                }
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                keyboardView.setKeyboard(keyboardView.getKeyboard() == provinceKeyboard ? letterKeyboard : provinceKeyboard);
            } else if (editable.length() < MAX_LENGTH) {
                editable.insert(cursor, new String(Character.toChars(primaryCode)));
                if (keyboardView.getKeyboard() == provinceKeyboard) {
                    keyboardView.setKeyboard(letterKeyboard);
                }
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
