package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.scm.R;

/**
 * Binds the five views of a WidgetMine row by id. Written by hand in the style of the generated
 * bindings; WidgetMine has no click handlers.
 */
public class WidgetMine_ViewBinding implements Unbinder {
  private WidgetMine target;

  public WidgetMine_ViewBinding(WidgetMine target) {
    // Uses the widget itself as the root, so its layout must be inflated before binding.
    this(target, target);
  }

  public WidgetMine_ViewBinding(WidgetMine target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    WidgetMine target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.ivNext = null;
    target.line = null;
  }
}
