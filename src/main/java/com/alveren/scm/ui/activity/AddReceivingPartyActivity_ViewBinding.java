/*
 * Butter Knife binding for AddReceivingPartyActivity. The constructor assigns the five bound views
 * by id and throws if one is missing or has the wrong type. unbind nulls them again. There is no
 * click listener to detach, so unbind only clears fields.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.SearchView;

public class AddReceivingPartyActivity_ViewBinding implements Unbinder {
  private AddReceivingPartyActivity target;

  public AddReceivingPartyActivity_ViewBinding(AddReceivingPartyActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddReceivingPartyActivity_ViewBinding(AddReceivingPartyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SearchView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AddReceivingPartyActivity target = this.target;
    // Calling unbind a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sv = null;
    target.llSearch = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
