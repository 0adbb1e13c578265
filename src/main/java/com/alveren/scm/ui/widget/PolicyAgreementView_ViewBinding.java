/*
 * Connects a PolicyAgreementView to its layout. The constructor looks up four child views by id,
 * stores each one in a target field, and sends clicks on all four to the target's single
 * onViewClicked, which has to tell them apart by the clicked view. Each clickable view is also
 * kept here so that unbind can detach its listener later. unbind may run only once; after it, the
 * target's view fields are null and using them fails.
 */
package com.alveren.scm.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.scm.R;

public class PolicyAgreementView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were cleared.
   */
  private PolicyAgreementView target;

  /**
   * Kept only so unbind can remove the listener, because the target's own field is cleared
   * separately.
   */
  private View tvAgreementClickView;

  private View tvPolicyClickView;

  private View ivAgreePolicyClickView;

  private View llAgreePolicyClickView;

  /**
   * Uses the target as its own view root, for a widget that inflated its layout into itself.
   */
  public PolicyAgreementView_ViewBinding(PolicyAgreementView target) {
    this(target, target);
  }

  public PolicyAgreementView_ViewBinding(final PolicyAgreementView target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is absent from source; castView then throws
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onViewClicked'");
    target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    tvPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree_policy, "field 'ivAgreePolicy' and method 'onViewClicked'");
    target.ivAgreePolicy = Utils.castView(view, R.id.iv_agree_policy, "field 'ivAgreePolicy'", ImageView.class);
    ivAgreePolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree_policy, "field 'llAgreePolicy' and method 'onViewClicked'");
    target.llAgreePolicy = Utils.castView(view, R.id.ll_agree_policy, "field 'llAgreePolicy'", LinearLayout.class);
    llAgreePolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyAgreementView target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreement = null;
    target.tvPolicy = null;
    target.ivAgreePolicy = null;
    target.llAgreePolicy = null;

    tvAgreementClickView.setOnClickListener(null);
    tvAgreementClickView = null;
    tvPolicyClickView.setOnClickListener(null);
    tvPolicyClickView = null;
    ivAgreePolicyClickView.setOnClickListener(null);
    ivAgreePolicyClickView = null;
    llAgreePolicyClickView.setOnClickListener(null);
    llAgreePolicyClickView = null;
  }
}
