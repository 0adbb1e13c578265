/*
 * Binds the select-identity screen layout to typed fields, so callers reach its tip row, three
 * SelectIdentityView choices, title bar and next button without their own lookups. Callers start
 * at either inflate overload, or at bind for a view inflated elsewhere. Both inflate paths end in
 * bind, which finds all six children and builds the only instance through the private constructor.
 * Once built, every field holds a non-null view from the same tree as getRoot, and the object
 * keeps no other state.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.SelectIdentityView;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SelectIdentityView sivDriver;

  @NonNull
  public final SelectIdentityView sivFactory;

  @NonNull
  public final SelectIdentityView sivLogisticsCompany;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  private ActivitySelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTip, @NonNull SelectIdentityView sivDriver,
      @NonNull SelectIdentityView sivFactory, @NonNull SelectIdentityView sivLogisticsCompany,
      @NonNull TitleBar titleBar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.sivDriver = sivDriver;
    this.sivFactory = sivFactory;
    this.sivLogisticsCompany = sivLogisticsCompany;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container's layout params are applied and the root stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach, so the inflater only uses parent to build layout params. Attaching
    // happens by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss, so if both siv_factory and tv_next
    // are absent, only siv_factory is named in the error.
    missingId: {
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.siv_driver;
      SelectIdentityView sivDriver = ViewBindings.findChildViewById(rootView, id);
      if (sivDriver == null) {
        break missingId;
      }

      id = R.id.siv_factory;
      SelectIdentityView sivFactory = ViewBindings.findChildViewById(rootView, id);
      if (sivFactory == null) {
        break missingId;
      }

      id = R.id.siv_logistics_company;
      SelectIdentityView sivLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (sivLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivitySelectIdentityBinding((LinearLayout) rootView, llTip, sivDriver,
          sivFactory, sivLogisticsCompany, titleBar, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
