/*
 * Holds typed references to the named child views of the activity_distribution_driver layout.
 * inflate builds the tree from that layout, attaches it to a parent only on request, and passes
 * the root to bind. bind resolves each child by ID in field order and hands them to the private
 * constructor, or throws a NullPointerException naming the first ID it cannot find. The root must
 * be a RelativeLayout.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Obtainable only through bind, so every field of an instance is non-null.
 */
public final class ActivityDistributionDriverBinding implements ViewBinding {
  /**
   * Root view, cast from the View given to bind; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llFee;

  /**
   * A plain androidx RecyclerView, so any RecyclerView subclass with ID rv_car in the layout
   * passes the assignment.
   */
  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvCompanyPay;

  @NonNull
  public final TextView tvDriverPay;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnitFee;

  /**
   * Stores each argument as given; bind has already rejected nulls, so no checks happen here.
   */
  private ActivityDistributionDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCarPlate, @NonNull LinearLayout llFee,
      @NonNull RecyclerView rvCar, @NonNull TitleBar titleBar, @NonNull TextView tvAddCar,
      @NonNull TextView tvCarCount, @NonNull TextView tvCompanyPay, @NonNull TextView tvDriverPay,
      @NonNull TextView tvServiceFee, @NonNull TextView tvSure, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUnitFee) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCarPlate = llCarPlate;
    this.llFee = llFee;
    this.rvCar = rvCar;
    this.titleBar = titleBar;
    this.tvAddCar = tvAddCar;
    this.tvCarCount = tvCarCount;
    this.tvCompanyPay = tvCompanyPay;
    this.tvDriverPay = tvDriverPay;
    this.tvServiceFee = tvServiceFee;
    this.tvSure = tvSure;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnitFee = tvUnitFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityDistributionDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is invoked on it.
   */
  @NonNull
  public static ActivityDistributionDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_distribution_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast at construction throws
   * ClassCastException even when every ID resolves.
   */
  @NonNull
  public static ActivityDistributionDriverBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts binding with its ID.
    int id;
    // A failed lookup breaks here with id left at the missing ID. For example, a layout lacking
    // tv_sure gets through the first ten checks and reports tv_sure.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car_plate;
      LinearLayout llCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_company_pay;
      TextView tvCompanyPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPay == null) {
        break missingId;
      }

      id = R.id.tv_driver_pay;
      TextView tvDriverPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPay == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit_fee;
      TextView tvUnitFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFee == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; arguments follow the constructor's parameter
      // order.
      return new ActivityDistributionDriverBinding((RelativeLayout) rootView, llBottom, llCarPlate,
          llFee, rvCar, titleBar, tvAddCar, tvCarCount, tvCompanyPay, tvDriverPay, tvServiceFee,
          tvSure, tvTotalMoney, tvUnitFee);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
