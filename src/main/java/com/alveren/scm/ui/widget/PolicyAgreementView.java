package com.alveren.scm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.alveren.scm.R;
import com.alveren.scm.ui.activity.WebViewActivity;

/**
 * The "I have read and agree to the user agreement and privacy policy" line of the login screens:
 * a tick box and two document links. The host flips the tick itself in OnAgreePolicyListener;
 * isSelected() then reports it.
 */
public class PolicyAgreementView extends LinearLayout {
    TextView tvAgreement;
    TextView tvPolicy;
    public ImageView ivAgreePolicy;
    LinearLayout llAgreePolicy;

    private OnAgreePolicyListener onAgreePolicyListener;

    /** Called when the tick box or the line around it is tapped. */
    public interface OnAgreePolicyListener {
        void onSelectPolicy();
    }

    public PolicyAgreementView(Context context) {
        super(context);
        init(context);
    }

    public PolicyAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PolicyAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.widget_policy_agreement, this);
        // PolicyAgreementView_ViewBinding searches this view, so the layout is inflated first.
        ButterKnife.bind(this);
    }

    public void setOnAgreePolicyListener(OnAgreePolicyListener onAgreePolicyListener) {
        this.onAgreePolicyListener = onAgreePolicyListener;
    }

    /**
     * The two links open their document; a tap anywhere else on the line goes to the listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                UiSwitch.bundle(getContext(), WebViewActivity.class, new BUN().putString("from", Constants.agreement).ok());
                break;
            case R.id.tv_policy:
                UiSwitch.bundle(getContext(), WebViewActivity.class, new BUN().putString("from", Constants.privacy).ok());
                break;
            case R.id.iv_agree_policy:
            case R.id.ll_agree_policy:
                if (onAgreePolicyListener != null) {
                    onAgreePolicyListener.onSelectPolicy();
                }
                break;
        }
    }

    /**
     * Whether the tick box is ticked. The login screens toggle ivAgreePolicy and then ask the whole
     * view, so this reports the box rather than the view's own selected state. Before the layout
     * is bound (during the super constructor) it is false.
     */
    @Override
    public boolean isSelected() {
        return ivAgreePolicy != null && ivAgreePolicy.isSelected();
    }
}
