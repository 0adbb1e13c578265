/*
 * A selectable identity option that inflates its layout, fills its title and description from XML
 * attributes, and lets callers switch its selected state. setSelect marks the container and both
 * text views together, so the three share one selected state. tvCurrentType is public and left for
 * callers to fill.
 */
package com.alveren.scm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.scm.R;

public class SelectIdentityView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_current_type)
    public TextView tvCurrentType;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;

    public SelectIdentityView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SelectIdentityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SelectIdentityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final View view = inflate(context, R.layout.widget_select_identity, this);
        ButterKnife.bind(this, view);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SelectIdentityView, defStyle, 0);
        String title = ta.getString(R.styleable.SelectIdentityView_sivTitle);
        String desc = ta.getString(R.styleable.SelectIdentityView_sivDesc);
        // Empty or missing attributes keep whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(desc)) tvDesc.setText(desc);
        ta.recycle();
    }


    /**
     * tvCurrentType is not included, so its selected state never changes here.
     */
    public void setSelect(boolean select) {
        llIdentity.setSelected(select);
        tvDesc.setSelected(select);
        tvTitle.setSelected(select);
    }
}
