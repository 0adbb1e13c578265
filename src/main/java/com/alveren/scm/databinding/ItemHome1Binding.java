/*
 * Exposes the six required child views of the item_home_1 layout under a LinearLayout root. These
 * are a RecyclerView rv_car and TextViews for order number, date, begin address, end address and
 * money. The inflate overloads create the view tree and hand it to bind. bind resolves the six ids
 * one after another and constructs the holder only after every lookup succeeds. A caller that
 * already holds an inflated item_home_1 view can call bind directly.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.scm.R;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvBeginAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  private ItemHome1Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCar,
      @NonNull TextView tvBeginAddress, @NonNull TextView tvDate, @NonNull TextView tvEndAddress,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.rvCar = rvCar;
    this.tvBeginAddress = tvBeginAddress;
    this.tvDate = tvDate;
    this.tvEndAddress = tvEndAddress;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params, while the
    // addView step below does the attaching.
    View root = inflater.inflate(R.layout.item_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.rv_car;
      // findChildViewById searches the views beneath rootView. rv_car is looked up first, so if it
      // is absent, that is reported before any TextView is checked.
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tv_begin_address;
      TextView tvBeginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which matches the @NonNull
      // fields.
      return new ItemHome1Binding((LinearLayout) rootView, rvCar, tvBeginAddress, tvDate,
          tvEndAddress, tvMoney, tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
