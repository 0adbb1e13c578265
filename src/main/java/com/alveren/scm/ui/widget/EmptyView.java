/*
 * Provides a placeholder for empty content: an image and a message inside a root layout, inflated
 * from empty_view into this widget when any constructor runs. The setters return this so calls can
 * be chained, and the layout setters replace the root's layout params outright.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.UiUtils;
import com.alveren.scm.R;

public class EmptyView extends LinearLayout {
    private View view;

    private TextView tvEmpty;
    private ImageView ivEmpty;
    private LinearLayout llRoot;

    public EmptyView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Inflating with this as the root adds the layout as a child, so the three lookups below
        // find views inside this widget.
        view = inflate(context, R.layout.empty_view, this);
        tvEmpty = view.findViewById(R.id.tv_empty);
        ivEmpty = view.findViewById(R.id.iv_empty);
        llRoot = view.findViewById(R.id.ll_root);

    }


    /**
     * Exposes the root layout so callers can adjust it beyond what these setters offer.
     */
    public LinearLayout getLlRoot() {
        return llRoot;
    }

    public EmptyView setText(String text) {
        tvEmpty.setText(text);
        return this;
    }


    public EmptyView setImg(int resId) {
        ivEmpty.setImageResource(resId);
        return this;
    }

    /**
     * GONE removes the view from layout as well as hiding it; no setter here makes it visible
     * again.
     */
    public EmptyView setImgGone() {
        ivEmpty.setVisibility(GONE);
        return this;
    }

    public EmptyView setTxtGone() {
        tvEmpty.setVisibility(GONE);
        return this;
    }

    public EmptyView setTxtColor(int color){
        tvEmpty.setTextColor(color);
        return this;
    }

    public EmptyView setBgColor(int color){
        llRoot.setBackgroundColor(color);
        return this;
    }

    public EmptyView setBg(int res){
        llRoot.setBackgroundResource(res);
        return this;
    }

    /**
     * Replaces llRoot's layout params. Margin and height are in dp. For example, margin 16 and
     * height 200 give full width less 16dp on each side, at 200dp tall.
     */
    public EmptyView setMargin(float margin,int height){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.dp2Px(getContext(),height));
        layoutParams.setMargins(UiUtils.dp2Px(getContext(),margin),0,UiUtils.dp2Px(getContext(),margin),0);
        llRoot.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * The new params replace the old ones, so this discards any margins from setMargin; call
     * setMargin instead when both are needed.
     */
    public EmptyView setHeight(int height){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.dp2Px(getContext(),height));
        llRoot.setLayoutParams(layoutParams);
        return this;
    }
}
