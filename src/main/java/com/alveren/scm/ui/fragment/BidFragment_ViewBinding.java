/*
 * Binds a BidFragment's title bar, tab strip and pager from its root view, and clears them again
 * on unbind.
 */
package com.alveren.scm.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.alveren.scm.R;

public class BidFragment_ViewBinding implements Unbinder {
  private BidFragment target;

  public BidFragment_ViewBinding(BidFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabTender = Utils.findRequiredViewAsType(source, R.id.tab_tender, "field 'tabTender'", SlidingTabLayout.class);
    target.vpTender = Utils.findRequiredViewAsType(source, R.id.vp_tender, "field 'vpTender'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BidFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabTender = null;
    target.vpTender = null;
  }
}
