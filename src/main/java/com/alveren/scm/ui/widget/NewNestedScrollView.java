package com.alveren.scm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The scrolling form of CreateTenderActivity. It is a NestedScrollView, so the suggestion lists
 * inside it scroll on their own and the screen can listen with NestedScrollView's
 * OnScrollChangeListener.
 */
public class NewNestedScrollView extends NestedScrollView {

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
