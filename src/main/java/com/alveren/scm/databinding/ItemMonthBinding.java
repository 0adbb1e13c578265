/*
 * Holds the item_month layout's views: a LinearLayout root containing a LinearLayout ll_item and
 * TextViews tv_month and tv_month_flag. Inflation ends in bind, which resolves ll_item, tv_month
 * and tv_month_flag in that order and throws on the first id it cannot find. A returned holder
 * therefore has all three fields set.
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

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthFlag;

  private ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthFlag) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvMonth = tvMonth;
    this.tvMonthFlag = tvMonthFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent leads to the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_item;
      // Here ll_item is searched for beneath the root rather than taken from the root itself, so
      // it is looked up like any other view.
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_flag;
      TextView tvMonthFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFlag == null) {
        break missingId;
      }

      return new ItemMonthBinding((LinearLayout) rootView, llItem, tvMonth, tvMonthFlag);
    }
    // id names the failed lookup: if only tv_month_flag is missing, id equals R.id.tv_month_flag
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
