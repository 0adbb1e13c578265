/*
 * Extends SwipeRefreshLayout in two ways. onInterceptTouchEvent records the down point, and once a
 * move passes the touch slop mostly sideways, it stops intercepting for the rest of that gesture
 * so children keep horizontal swipes. canChildScrollUp also walks every visible descendant, so a
 * pull starts a refresh only when nothing inside can still scroll up.
 */
package com.cloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh that leaves mostly horizontal drags to its children, and that sees a scrolled
 * list even when the list sits inside a wrapper view.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * The minimum travel in pixels before a drag counts as horizontal, taken from the system's
     * scaled touch slop.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Set once the current drag turned out horizontal; cleared on the next down.
     */
    private boolean horizontalDrag;

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeColors(Color.parseColor("#1677FF"));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each new gesture starts undecided.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) {
                    // Once a drag is horizontal, the rest of the gesture stays with the children,
                    // even if it later turns vertical.
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // For example, with a slop of 16, dx 20 and dy 5 marks the drag horizontal. dx 10
                // is still under the slop, so the base class keeps deciding.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events and undecided moves still reach the base class so it can track a vertical
        // pull.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean canChildScrollUp() {
        // The base check covers only its own target view; the loop also covers the whole subtree
        // of each child.
        if (super.canChildScrollUp()) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (canScrollUp(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a shown view in this subtree can still scroll up.
     */
    private static boolean canScrollUp(View view) {
        // Hidden views are skipped, so a hidden, scrolled list cannot block the refresh.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        // -1 asks whether the view can scroll toward its top.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
