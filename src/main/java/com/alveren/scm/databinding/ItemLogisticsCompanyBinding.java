/*
 * Binds the item_logistics_company layout into a holder with fifteen final view fields: two
 * ImageViews, four LinearLayouts, eight TextViews and one plain View. The LinearLayout root
 * doubles as ll_item, so bind looks up the other fourteen ids in alphabetical order and casts the
 * root for ll_item partway through. Both inflate overloads create the tree and delegate to bind,
 * and bind can also be called on an existing view. A single missing id stops the whole binding
 * with a NullPointerException that names that id.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.scm.R;

public final class ItemLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed as View rather than TextView, so this field offers only View methods whatever class the
   * layout declares for tv_line.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameter order follows the field order and the alphabetical id order. bind must pass the
   * fifteen arguments in exactly this sequence, because several share a type and a swap would
   * still compile.
   */
  private ItemLogisticsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivPhone, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llItem, @NonNull LinearLayout llMoney,
      @NonNull TextView tvAdd, @NonNull TextView tvCompany, @NonNull TextView tvIndex,
      @NonNull View tvLine, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.ivPhone = ivPhone;
    this.llCheckbox = llCheckbox;
    this.llCompany = llCompany;
    this.llItem = llItem;
    this.llMoney = llMoney;
    this.tvAdd = tvAdd;
    this.tvCompany = tvCompany;
    this.tvIndex = tvIndex;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater only borrows the parent's layout params. The optional
    // addView below does the actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      // ll_item is the root itself, so no lookup or break happens here. The cast can throw
      // ClassCastException, which bypasses the missing-view path.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // Only View is needed, so the generic lookup infers View and makes no TextView cast.
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; llItem and the first argument are the
      // same root object.
      return new ItemLogisticsCompanyBinding((LinearLayout) rootView, ivCheckbox, ivPhone,
          llCheckbox, llCompany, llItem, llMoney, tvAdd, tvCompany, tvIndex, tvLine, tvMoney,
          tvMoneyTip, tvName, tvPhone, tvSelect);
    }
    // For example, if every view up to tv_money resolves but tv_money_tip is absent, id holds
    // R.id.tv_money_tip and getResourceName gives its package:id/tv_money_tip name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
