/*
 * An edit text that reports, through an optional OnKeyBoardHideListener, when the back key is
 * released while the input method is active. All other key events go to the default handling
 * unchanged.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TextEditTextView extends AppCompatEditText {
    OnKeyBoardHideListener onKeyBoardHideListener;
    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_UP){
            // The superclass result is ignored; returning false leaves the back event unconsumed,
            // so it carries on to its usual handling.
            super.onKeyPreIme(keyCode, event);
            // Without a listener nothing is notified.
            if (onKeyBoardHideListener != null) {
                onKeyBoardHideListener.onKeyHide(keyCode, event);
            }
            return false;
        }else{
            return super.onKeyPreIme(keyCode, event);
        }
    }

    /**
     * Passing null stops further notifications.
     */
    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }

    public interface OnKeyBoardHideListener{
        void onKeyHide(int keyCode, KeyEvent event);
    }
}
