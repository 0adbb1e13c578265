/*
 * Typed view holder for the activity_add_boss_company layout, a screen with factory, phone,
 * principal and service-fee inputs, an address list and a confirm button. inflate builds the tree
 * and hands it to bind, which must find all fourteen child views before it returns a binding. A
 * layout whose root is not a RelativeLayout fails at the cast in bind.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public final class ActivityAddBossCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFactory;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPrincipal;

  @NonNull
  public final EditText edtServiceFee;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFactoryAddress;

  @NonNull
  public final LinearLayout llFactoryInfo;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddPlace;

  @NonNull
  public final TextView tvCompanyNameTip;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddBossCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFactory, @NonNull EditText edtPhone, @NonNull EditText edtPrincipal,
      @NonNull EditText edtServiceFee, @NonNull ImageView ivClear, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFactoryAddress, @NonNull LinearLayout llFactoryInfo,
      @NonNull LinearLayout llServiceFee, @NonNull RecyclerView rvAddress,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddPlace,
      @NonNull TextView tvCompanyNameTip, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtFactory = edtFactory;
    this.edtPhone = edtPhone;
    this.edtPrincipal = edtPrincipal;
    this.edtServiceFee = edtServiceFee;
    this.ivClear = ivClear;
    this.llBottom = llBottom;
    this.llFactoryAddress = llFactoryAddress;
    this.llFactoryInfo = llFactoryInfo;
    this.llServiceFee = llServiceFee;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvAddPlace = tvAddPlace;
    this.tvCompanyNameTip = tvCompanyNameTip;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBossCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBossCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand when
    // requested, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_boss_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBossCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every missing view into one exit path. Each lookup stores its id
    // first, so after a break, id names the view that was not found. Ids are checked in
    // alphabetical order, and the first missing one stops the search.
    missingId: {
      id = R.id.edt_factory;
      EditText edtFactory = ViewBindings.findChildViewById(rootView, id);
      if (edtFactory == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_principal;
      EditText edtPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (edtPrincipal == null) {
        break missingId;
      }

      id = R.id.edt_service_fee;
      EditText edtServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (edtServiceFee == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      // The ids edt_phone, iv_clear, ll_bottom, title_bar and tv_sure also appear in other
      // layouts; each binding searches only below its own root, so these lookups do not clash.
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_factory_address;
      LinearLayout llFactoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llFactoryAddress == null) {
        break missingId;
      }

      id = R.id.ll_factory_info;
      LinearLayout llFactoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFactoryInfo == null) {
        break missingId;
      }

      id = R.id.ll_service_fee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.rv_address;
      // The list is only looked up here; this class sets no adapter or layout manager on it.
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_place;
      TextView tvAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlace == null) {
        break missingId;
      }

      id = R.id.tv_company_name_tip;
      TextView tvCompanyNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast requires the layout's root
      // to be a RelativeLayout.
      return new ActivityAddBossCompanyBinding((RelativeLayout) rootView, edtFactory, edtPhone,
          edtPrincipal, edtServiceFee, ivClear, llBottom, llFactoryAddress, llFactoryInfo,
          llServiceFee, rvAddress, titleBar, tvAddPlace, tvCompanyNameTip, tvSure);
    }
    // Example: if tv_add_place is absent, the eleven lookups before it succeed, id is left at
    // R.id.tv_add_place, and the message ends with the resource name id/tv_add_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
