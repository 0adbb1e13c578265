/*
 * Binds the activity_factory_info layout, whose root is a RelativeLayout, to ten typed fields: a
 * bottom LinearLayout, a refresh container, an address RecyclerView, a title bar, six TextViews
 * and one plain View. Creation runs from either inflate overload into bind, which resolves the
 * children in a fixed order and throws as soon as one is missing. Callers then read the public
 * fields, or the root through getRoot. Every field is final and set once in the private
 * constructor, so a binding never points at a different view tree.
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

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public final class ActivityFactoryInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFactory;

  /**
   * Declared as plain View rather than TextView, so any view type under tv_line passes bind, but
   * no text methods are reachable through this field.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceFee;

  /**
   * Private, so the only way to get an instance is bind, which checks all ten children before
   * calling it.
   */
  private ActivityFactoryInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAddress, @NonNull TitleBar titleBar, @NonNull TextView tvEdit,
      @NonNull TextView tvFactory, @NonNull View tvLine, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvServiceFee) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.tvFactory = tvFactory;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvServiceFee = tvServiceFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFactoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so layout parameters from the layout's root are
    // built for it, while attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_factory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactoryInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from ll_bottom to tv_service_fee. Each id is written before its lookup, so a
    // break leaves id on the view that failed, and views after it are not searched.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_line;
      View tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind is
      // given a view from another layout.
      return new ActivityFactoryInfoBinding((RelativeLayout) rootView, llBottom, refreshLayout,
          rvAddress, titleBar, tvEdit, tvFactory, tvLine, tvName, tvPhone, tvServiceFee);
    }
    // If the first nine views are found but tv_service_fee is not, id equals R.id.tv_service_fee
    // and getResourceName turns it into the full name in package:id/tv_service_fee form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
