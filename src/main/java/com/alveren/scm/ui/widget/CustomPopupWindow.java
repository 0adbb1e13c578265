/*
 * Wraps one lazily built PopupWindow around a content view and offers several ways to place it.
 * Every show method except the single-argument showAsDropDown first calls initPopupWindow. That
 * call builds the window on first use, with a height chosen by the layout type, and then reapplies
 * the background, soft-input and outside-touch settings; later calls keep the first size.
 * isCancel, set before showing, decides whether outside touches close the popup.
 */
package com.alveren.scm.ui.widget;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alveren.scm.R;

public class CustomPopupWindow {

    private View popupView;
    private PopupWindow mPopupWindow;

    /**
     * Only the height differs between the two types; both are full width.
     */
    private final static int TYPE_MATCH_PARENT = 0, TYPE_WRAP_CONTENT = 1;
    private boolean isCancel;

    public CustomPopupWindow() {
        isCancel = true;
    }

    public CustomPopupWindow(View view) {
        isCancel = true;
        this.popupView = view;
    }

    public void setPopupView(View view) {
        this.popupView = view;
    }

    /**
     * Uses the window from an earlier show call without running initPopupWindow, so one must
     * already have been built.
     */
    public void showAsDropDown(View view) {
        mPopupWindow.showAsDropDown(view);
    }

    public void showAsDropDown(View view, int xOffset, int yOffset) {
        initPopupWindow(TYPE_WRAP_CONTENT);
        mPopupWindow.showAsDropDown(view, xOffset, yOffset);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        initPopupWindow(TYPE_WRAP_CONTENT);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }



    /**
     * Expects the window to exist; errors while closing are printed and swallowed.
     */
    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            try {
                mPopupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 在父view顶部弹出
     *
     * @param parent
     */
    public void showAsPopUp(View parent) {
        // The defaults place the popup 10 pixels above the parent, aligned to its left edge.
        showAsPopUp(parent, 0, 10);
    }

    /**
     * 在父view顶部弹出
     *
     * @param parent
     */
    public void showAsPopUp(View parent, int x, int y) {
        initPopupWindow(TYPE_WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.AnimationUpPopup);
        // Measuring with UNSPECIFIED on both axes gives the content's natural height before it is
        // shown, which is needed to put the popup's bottom edge above the parent.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popHeight = popupView.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        Log.e("view位置", location[0] + "" + "------" + (location[1] - popHeight - y));
        // Example: a parent top at y 1800, a measured height of 300 and y of 10 place the popup's
        // top at 1490, with its left edge shifted x from the parent's.
        mPopupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.TOP, location[0] + x, location[1] - popHeight - y);
    }

    /**
     * 从下部弹出
     *
     * @param parent
     */
    public void showFromBottom(View parent) {
        initPopupWindow(TYPE_MATCH_PARENT);
        mPopupWindow.setAnimationStyle(R.style.AnimationFromButtom);
        mPopupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
    }

    /**
     * 从顶部弹出
     *
     * @param parent
     */
    public void showFromTop(View parent) {
        initPopupWindow(TYPE_MATCH_PARENT);
        mPopupWindow.setAnimationStyle(R.style.AnimationFromTop);
        // Offset by the estimated status bar height so the popup starts below it.
        mPopupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.TOP, 0, getStatusBarHeight());
    }

    /**
     * 设置点击外部区域时是否可以关闭
     *
     * @param isTouch
     */
    public void setCancelable(boolean isTouch) {
        if (isTouch) {
            mPopupWindow.setOutsideTouchable(true);
        } else {
            mPopupWindow.setOutsideTouchable(false);
        }
    }

    public void initPopupWindow(int type) {
        if (mPopupWindow == null) {
            if (type == TYPE_MATCH_PARENT) {
                mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (type == TYPE_WRAP_CONTENT) {
                mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // These settings run on every show, so a change to isCancel takes effect at the next show.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // INPUT_METHOD_NEEDED with ADJUST_RESIZE lets an input field in the popup open the
        // keyboard, with the content resized around it.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setCancelable(isCancel);
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    private int getStatusBarHeight() {
        // A fixed 25 dp estimate: density 2.0 gives 50 pixels, and density 2.75 gives 68.75,
        // rounded to 69.
        return Math.round(25 * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns null until a show method has built the window.
     */
    public PopupWindow getmPopupWindow() {
        if (mPopupWindow != null) {
            return mPopupWindow;
        }
        return null;
    }
}
