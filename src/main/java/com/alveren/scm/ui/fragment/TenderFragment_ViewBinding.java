/*
 * Binds TenderFragment's title bar, tab strip, view pager and floating create button from the
 * given root view, and forwards debounced clicks on the button to the fragment's no-argument
 * onClick. unbind clears those four fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.alveren.scm.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.DragFloatActionButton;

public class TenderFragment_ViewBinding implements Unbinder {
  private TenderFragment target;

  private View ivCreateTenderView;

  @UiThread
  public TenderFragment_ViewBinding(final TenderFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tabTender = Utils.findRequiredViewAsType(source, R.id.tab_tender, "field 'tabTender'", SlidingTabLayout.class);
    target.vpTender = Utils.findRequiredViewAsType(source, R.id.vp_tender, "field 'vpTender'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_create_tender, "field 'ivCreateTender' and method 'onClick'");
    target.ivCreateTender = Utils.castView(view, R.id.iv_create_tender, "field 'ivCreateTender'", DragFloatActionButton.class);
    ivCreateTenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Nulling this.target first makes a repeat call fail. Removing the listener drops its capture of
   * the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    TenderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabTender = null;
    target.vpTender = null;
    target.ivCreateTender = null;

    ivCreateTenderView.setOnClickListener(null);
    ivCreateTenderView = null;
  }
}
