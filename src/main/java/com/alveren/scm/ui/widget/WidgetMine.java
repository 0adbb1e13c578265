/*
 * A row widget with an icon, a title, and either a trailing arrow or a phone label, configured
 * from XML attributes during construction. The arrow and the phone label never show together. When
 * wmArrow is true, which is the default, the arrow shows and the phone text is hidden; false does
 * the reverse. wmLine, also true by default, controls whether the line view is visible.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.scm.R;

public class WidgetMine extends LinearLayout {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Toggled by wmLine; the local boolean in init shadows this name, which is why init writes
     * this.line.
     */
    @BindView(R.id.line)
    View line;

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public WidgetMine(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WidgetMine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WidgetMine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final View view = inflate(context, R.layout.widget_mine, this);
        ButterKnife.bind(this, view);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.WidgetMine, defStyle, 0);
        Drawable icon = ta.getDrawable(R.styleable.WidgetMine_wmIcon);
        String title = ta.getString(R.styleable.WidgetMine_wmTitle);
        boolean line = ta.getBoolean(R.styleable.WidgetMine_wmLine, true);
        boolean next = ta.getBoolean(R.styleable.WidgetMine_wmArrow, true);
        // An empty or missing title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        tvPhone.setVisibility(next?GONE:VISIBLE);
        ivNext.setVisibility(next?VISIBLE:GONE);
        // Without a wmIcon attribute the widget falls back to R.mipmap.ic_logo.
        if (icon == null) {
            ivIcon.setImageResource(R.mipmap.ic_logo);
        } else {
            ivIcon.setImageDrawable(icon);
        }
        this.line.setVisibility(line ? VISIBLE : GONE);
        // Recycled last, after every attribute has been read and applied.
        ta.recycle();
    }
}
