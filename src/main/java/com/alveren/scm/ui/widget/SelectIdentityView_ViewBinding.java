/*
 * Looks up the four required child views of a SelectIdentityView and stores them in its fields.
 * There are no click handlers, so unbind only has to null those fields, and it may run once.
 */
package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.scm.R;

public class SelectIdentityView_ViewBinding implements Unbinder {
  private SelectIdentityView target;

  /**
   * Binds the widget against itself as the view root.
   */
  public SelectIdentityView_ViewBinding(SelectIdentityView target) {
    this(target, target);
  }

  public SelectIdentityView_ViewBinding(SelectIdentityView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCurrentType = Utils.findRequiredViewAsType(source, R.id.tv_current_type, "field 'tvCurrentType'", TextView.class);
    target.llIdentity = Utils.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectIdentityView target = this.target;
    // A nulled target marks a finished unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCurrentType = null;
    target.llIdentity = null;
  }
}
