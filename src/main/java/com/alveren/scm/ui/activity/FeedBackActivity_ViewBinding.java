/*
 * Fills FeedBackActivity's view fields from the given root view using ButterKnife lookups, and
 * sends clicks on the photo view and the submit view to the activity's onViewClicked. The
 * one-argument constructor searches the activity's whole window decor view. unbind reverses every
 * binding and detaches both listeners. It may run once only, because a second call finds the
 * target already null and throws.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets it to null to mark the bindings as cleared.
     */
    private FeedBackActivity target;

    /**
     * The photo view is kept here, apart from the activity field, so unbind can still remove its
     * click listener after clearing the field.
     */
    private View viewIvPhoto;

    private View viewTvSubmit;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
        // A required lookup fails when the id is not in the layout, and its message names this
        // field and method.
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
        target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        viewIvPhoto = view;
        // The debouncing listener ignores repeat taps that arrive before an earlier click has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and cleared before any work is done, so a second call hits the null
        // check instead of clearing fields again.
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edtFeedback = null;
        target.ivPhoto = null;
        target.edtPhone = null;
        target.tvSubmit = null;
        target.llInput = null;
        target.tvCount = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        viewIvPhoto.setOnClickListener(null);
        viewIvPhoto = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
