/*
 * Binds SelectIdentityActivity's views by id and forwards clicks on the three identity cards and
 * the next button to its onClick(View). The constructor looks up each required view, casts it into
 * the activity's field and attaches a debouncing listener, keeping every clicked view so unbind
 * can detach it. unbind nulls the activity fields and listeners and may run only once; a second
 * call throws.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.SelectIdentityView;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View sivFactoryView;

  private View sivLogisticsCompanyView;

  private View sivDriverView;

  private View tvNextView;

  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description when the id is absent, so a
    // layout missing any of these ids fails at bind time rather than on first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.siv_factory, "field 'sivFactory' and method 'onClick'");
    target.sivFactory = Utils.castView(view, R.id.siv_factory, "field 'sivFactory'", SelectIdentityView.class);
    sivFactoryView = view;
    // The debouncing listener ignores fast repeat taps, which keeps a double tap on a card or on
    // tv_next from calling onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_logistics_company, "field 'sivLogisticsCompany' and method 'onClick'");
    target.sivLogisticsCompany = Utils.castView(view, R.id.siv_logistics_company, "field 'sivLogisticsCompany'", SelectIdentityView.class);
    sivLogisticsCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_driver, "field 'sivDriver' and method 'onClick'");
    target.sivDriver = Utils.castView(view, R.id.siv_driver, "field 'sivDriver'", SelectIdentityView.class);
    sivDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing target first makes a second unbind throw before it touches any
    // already-nulled view.
    SelectIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.sivFactory = null;
    target.sivLogisticsCompany = null;
    target.sivDriver = null;
    target.tvNext = null;
    target.llTip = null;

    // Listeners are removed from the kept views so a late click cannot call back into the released
    // activity.
    sivFactoryView.setOnClickListener(null);
    sivFactoryView = null;
    sivLogisticsCompanyView.setOnClickListener(null);
    sivLogisticsCompanyView = null;
    sivDriverView.setOnClickListener(null);
    sivDriverView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
