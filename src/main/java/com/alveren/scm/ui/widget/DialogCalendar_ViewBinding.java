/*
 * Binds DialogCalendar's annotated fields to views found by id under a source view, and forwards
 * clicks on the reset, cancel and confirm views to onViewClicked. The constructor does all lookups
 * and listener setup. unbind undoes them and can run only once, throwing IllegalStateException on
 * a second call.
 */
package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.scm.R;
import com.alveren.scm.ui.widget.calendar.CalendarList;

public class DialogCalendar_ViewBinding implements Unbinder {
  private DialogCalendar target;

  private View resetView;
  private View cancelView;
  private View sureView;

  public DialogCalendar_ViewBinding(DialogCalendar target) {
    // The single-argument form searches the widget itself as the view tree.
    this(target, target);
  }

  public DialogCalendar_ViewBinding(final DialogCalendar target, View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.cvStart = Utils.findRequiredViewAsType(source, R.id.cv_start, "field 'cvStart'", CalendarList.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogCalendar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvStart = null;
    target.tvReset = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.rlBg = null;

    // The clicked views are kept in their own fields so that their listeners can still be removed
    // here after the target's references are nulled.
    resetView.setOnClickListener(null);
    resetView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
