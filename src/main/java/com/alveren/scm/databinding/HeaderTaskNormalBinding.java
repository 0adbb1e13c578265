/*
 * Gives typed access to the header_task_normal layout. The inflate methods build that tree and
 * pass its LinearLayout root to bind. bind looks up twenty required child views by id, in the
 * order of the constructor's parameters, and returns a binding holding all of them. The lookups
 * are mixed in type, two ImageViews, two plain Views, seven LinearLayouts and nine TextViews, and
 * each result is cast to its declared type. If any id is not found, no binding is made and a
 * NullPointerException names that id.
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

public final class HeaderTaskNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDateSuttle;

  @NonNull
  public final ImageView ivTradingDate;

  /**
   * Typed as plain View, so any kind of view carrying the line1 id passes bind's check.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final LinearLayout llTradingDate;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTradingDate;

  /**
   * Also a plain View; bind checks only that a view with view_line exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, so all twenty arguments are non-null lookups plus the cast
   * root.
   */
  private HeaderTaskNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDateSuttle, @NonNull ImageView ivTradingDate, @NonNull View line1,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull LinearLayout llMenu, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopRight, @NonNull LinearLayout llTradingDate,
      @NonNull TextView tvCarNum, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvTaskTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTradingDate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDateSuttle = ivDateSuttle;
    this.ivTradingDate = ivTradingDate;
    this.line1 = line1;
    this.llCalendar = llCalendar;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llMenu = llMenu;
    this.llTop = llTop;
    this.llTopRight = llTopRight;
    this.llTradingDate = llTradingDate;
    this.tvCarNum = tvCarNum;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTradingDate = tvTradingDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would then return the parent, and bind must
    // receive the layout root itself.
    View root = inflater.inflate(R.layout.header_task_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskNormalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // id is set before every lookup, so on a break it holds the failed one; e.g. with ll_menu
    // missing, the first six views are found, id is R.id.ll_menu, and the thirteen ids after it
    // are never searched.
    missingId: {
      id = R.id.iv_date_suttle;
      // findChildViewById returns a generically typed result, so a view with this id but of a
      // different class fails with ClassCastException on assignment rather than breaking out.
      ImageView ivDateSuttle = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSuttle == null) {
        break missingId;
      }

      id = R.id.iv_trading_date;
      ImageView ivTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingDate == null) {
        break missingId;
      }

      // Assigned to View, so this lookup cannot fail on type, only on absence.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_content1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.ll_trading_date;
      LinearLayout llTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (llTradingDate == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_trading_date;
      TextView tvTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here after
      // all twenty lookups succeed.
      return new HeaderTaskNormalBinding((LinearLayout) rootView, ivDateSuttle, ivTradingDate,
          line1, llCalendar, llContent1, llContent2, llMenu, llTop, llTopRight, llTradingDate,
          tvCarNum, tvContent1, tvContent2, tvDate, tvMoney, tvTaskTitle, tvTitle1, tvTitle2,
          tvTradingDate, viewLine);
    }
    // Converts the failed numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
