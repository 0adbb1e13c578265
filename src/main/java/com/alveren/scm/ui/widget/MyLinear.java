package com.alveren.scm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The container of OrderDetailActivity's order panel. Nothing is called on it beyond
 * LinearLayout.
 */
public class MyLinear extends LinearLayout {

    public MyLinear(Context context) {
        super(context);
    }

    public MyLinear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
