/*
 * Fills LogisticsCompanyActivity's view fields from a root view through ButterKnife lookups and
 * wires the confirm button's clicks to the activity's onClick. The one-argument constructor
 * searches the window decor view. unbind clears every field and detaches the listener, and it
 * throws if it is called a second time.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.SearchView;

public class LogisticsCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null in unbind to show the bindings are cleared.
     */
    private LogisticsCompanyActivity target;

    /**
     * Kept apart from the activity's tvSure so the listener can still be removed after that field
     * is cleared.
     */
    private View viewTvSure;

    public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsCompanyActivity_ViewBinding(final LogisticsCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        // If the id is missing from the layout, this required lookup fails with a message naming
        // the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        // The debouncing listener drops repeat taps that come before an earlier click is handled,
        // so a double tap does not confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LogisticsCompanyActivity target = this.target;
        // Clearing the target first turns a repeated unbind into an exception instead of a second
        // clean-up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.sv = null;
        target.llSearch = null;
        target.iRecyclerView = null;
        target.refreshLayout = null;
        target.tvSure = null;
        target.llBottom = null;

        // Detaching the listener drops the button's reference to the activity held by the
        // anonymous listener.
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
