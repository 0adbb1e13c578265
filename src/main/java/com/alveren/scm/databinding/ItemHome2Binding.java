/*
 * Binds the item_home_2 layout, whose LinearLayout root is itself the view with id ll_item_1 and
 * contains TextViews tv_car_num_1, tv_date_1 and tv_money_1. Inflation always ends in bind. bind
 * takes the root as llItem1, then looks up the three TextViews in order and throws with the name
 * of the first one missing.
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

import com.alveren.scm.R;

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvCarNum1;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvMoney1;

  private ItemHome2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem1,
      @NonNull TextView tvCarNum1, @NonNull TextView tvDate1, @NonNull TextView tvMoney1) {
    this.rootView = rootView;
    this.llItem1 = llItem1;
    this.tvCarNum1 = tvCarNum1;
    this.tvDate1 = tvDate1;
    this.tvMoney1 = tvMoney1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    // The root view itself is the ll_item_1 layout.
    LinearLayout llItem1 = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing id is checked.
    int id;
    missingId: {
      id = R.id.tv_car_num_1;
      TextView tvCarNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum1 == null) {
        break missingId;
      }

      id = R.id.tv_date_1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_money_1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      // The holder stores the same root object twice, once as rootView and once as llItem1, so
      // both fields always refer to one view.
      return new ItemHome2Binding((LinearLayout) rootView, llItem1, tvCarNum1, tvDate1, tvMoney1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
