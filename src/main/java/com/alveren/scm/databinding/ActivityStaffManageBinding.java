/*
 * Binds the staff-management layout to typed fields under a RelativeLayout root: a search row
 * holding a SearchView, a swipe-refresh container, two RecyclerViews, three TextViews, a bottom
 * bar and a title bar. Callers use either inflate overload or bind on an existing view, and
 * inflate leads to bind. bind looks up all ten children in a fixed order and returns the instance
 * only when none is missing. The fields are final and set once in the private constructor, so they
 * stay tied to the view tree the binding was built from.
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
import com.alveren.scm.ui.widget.SearchView;

public final class ActivityStaffManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Held as MySwipeRefreshLayout, so the layout must declare that class or a subclass at
   * refresh_layout. findChildViewById returns its result through an unchecked generic, so a
   * different class under that id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvAdmin;

  @NonNull
  public final RecyclerView rvDrawer;

  /**
   * Typed as the app's own SearchView from the ui.widget package, as imported, not the framework
   * SearchView.
   */
  @NonNull
  public final SearchView sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddStaff;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvDrawer;

  private ActivityStaffManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvAdmin,
      @NonNull RecyclerView rvDrawer, @NonNull SearchView sv, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddStaff, @NonNull TextView tvAdmin, @NonNull TextView tvDrawer) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rvAdmin = rvAdmin;
    this.rvDrawer = rvDrawer;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvAddStaff = tvAddStaff;
    this.tvAdmin = tvAdmin;
    this.tvDrawer = tvDrawer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. With attachToParent true the root is added afterwards,
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_staff_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffManageBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Ten lookups run in field order. For example, if rv_drawer is the only missing view, the four
    // earlier views are found, id becomes R.id.rv_drawer, and the five later views are never
    // searched.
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

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_admin;
      RecyclerView rvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmin == null) {
        break missingId;
      }

      id = R.id.rv_drawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.sv;
      SearchView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_staff;
      TextView tvAddStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStaff == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_drawer;
      TextView tvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawer == null) {
        break missingId;
      }

      return new ActivityStaffManageBinding((RelativeLayout) rootView, llBottom, refreshLayout,
          rlSearch, rvAdmin, rvDrawer, sv, titleBar, tvAddStaff, tvAdmin, tvDrawer);
    }
    // Only reached by break, so id is always the failing lookup's id and the message names it,
    // ending in id/rv_drawer for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
