/*
 * Connects ReceivingPartyActivity's annotated fields to views in its layout and routes the add
 * button to onClick. The constructor looks up each required id and assigns it into the activity.
 * unbind clears the fields and the one click listener and may run only once.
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

public class ReceivingPartyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReceivingPartyActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field is cleared.
   */
  private View tvAddView;

  public ReceivingPartyActivity_ViewBinding(ReceivingPartyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivingPartyActivity_ViewBinding(final ReceivingPartyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another type; the quoted text names the field
    // in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Fetched as a plain View so the same instance is cast into tvAdd and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // Butterknife's DebouncingOnClickListener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceivingPartyActivity target = this.target;
    // A second call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.llSearch = null;
    target.tvAdd = null;
    target.llBottom = null;

    // Removing the listener stops the button from keeping the activity reachable.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
