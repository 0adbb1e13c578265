/*
 * Binds the activity's title bar, list and refresh layout fields to views by id, failing at once
 * if a view is missing or has the wrong type, and clears those fields again on unbind.
 */
package com.alveren.scm.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class MultiLogisticsActivity_ViewBinding implements Unbinder {
  private MultiLogisticsActivity target;

  public MultiLogisticsActivity_ViewBinding(MultiLogisticsActivity target) {
    // Without an explicit root view, the lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MultiLogisticsActivity_ViewBinding(MultiLogisticsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MultiLogisticsActivity target = this.target;
    // Unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
