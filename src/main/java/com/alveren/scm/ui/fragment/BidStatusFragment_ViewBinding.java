/*
 * Binds a BidStatusFragment's RecyclerView and swipe-refresh layout from its root view and nulls
 * them on unbind. Each lookup throws if the view is missing or has another type.
 */
package com.alveren.scm.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.alveren.scm.R;

public class BidStatusFragment_ViewBinding implements Unbinder {
  private BidStatusFragment target;

  public BidStatusFragment_ViewBinding(BidStatusFragment target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BidStatusFragment target = this.target;
    // Unbinding twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
