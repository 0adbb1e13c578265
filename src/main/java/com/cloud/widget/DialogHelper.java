package com.cloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Fluent builder of a dialog around a content view:
 * new DialogHelper().init(activity, gravity).setContentView(..).setText(..)...show().
 * A BOTTOM dialog spans the width and slides up; a CENTER one takes 80% of the width.
 */
public class DialogHelper {

    /**
     * The dialog itself, set by init.
     */
    public android.app.Dialog dialog;
    private View contentView;
    private int gravity;

    /**
     * Creates the dialog over the Activity context.
     */
    public DialogHelper init(Context context, int gravity) {
        this.gravity = gravity;
        dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public DialogHelper setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(dialog.getContext()).inflate(layoutId, null));
    }

    public DialogHelper setContentView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        contentView = view;
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            if (gravity == Gravity.BOTTOM) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            } else {
                params.width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return this;
    }

    /**
     * Sets the text and makes the view visible.
     */
    public DialogHelper setText(int id, CharSequence text) {
        TextView view = getView(id);
        if (view != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public DialogHelper setTextColor(int id, int color) {
        TextView view = getView(id);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    /**
     * gone: GONE, else VISIBLE.
     */
    public DialogHelper setGone(int id, boolean gone) {
        View view = getView(id);
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * visible: VISIBLE, else GONE.
     */
    public DialogHelper setVisible(int id, boolean visible) {
        return setGone(id, !visible);
    }

    /**
     * A click dismisses the dialog, then runs the listener if there is one.
     */
    public DialogHelper setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        }
        return this;
    }

    public DialogHelper cancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Whether back cancels the dialog.
     */
    public DialogHelper setCancle(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Shows the dialog; may be called again after a dismiss.
     */
    public DialogHelper show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A view of the content by id, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }
}
