/*
 * Binds TenderStatusFragment's RecyclerView and refresh layout from the given root view, throwing
 * IllegalStateException if either id is missing or has the wrong class. No listeners are attached,
 * so unbind only clears the two fields, and a second unbind throws because target is already null.
 */
package com.alveren.scm.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.alveren.scm.R;

public class TenderStatusFragment_ViewBinding implements Unbinder {
  private TenderStatusFragment target;

  @UiThread
  public TenderStatusFragment_ViewBinding(TenderStatusFragment target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
  }
}
