/*
 * Binds the activity_logistics_company layout, rooted at a RelativeLayout, to a RecyclerView, two
 * LinearLayouts, a refresh container, a search view, a title bar and a TextView. Either inflate
 * overload creates the view tree and passes it to bind, which finds each required child in a fixed
 * order and throws a NullPointerException naming the first one missing. The resulting binding
 * holds all seven children in final public fields and exposes the root via getRoot, so callers
 * work with typed views instead of repeated id lookups.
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

public final class ActivityLogisticsCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Typed as the app's own com.alveren.scm.ui.widget.SearchView, not the platform SearchView, so
   * the view under R.id.sv is treated as that class.
   */
  @NonNull
  public final SearchView sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private ActivityLogisticsCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSearch, @NonNull MySwipeRefreshLayout refreshLayout,
      @NonNull SearchView sv, @NonNull TitleBar titleBar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater for layout parameters only; adding to it happens below
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order of checks is iRecyclerView, ll_bottom, ll_search, refresh_layout, sv, title_bar,
    // tv_sure; the first null breaks out and later views are not searched.
    missingId: {
      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MySwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Whatever view carries R.id.sv is assigned as the app's SearchView.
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityLogisticsCompanyBinding((RelativeLayout) rootView, iRecyclerView, llBottom,
          llSearch, refreshLayout, sv, titleBar, tvSure);
    }
    // If everything up to sv is found but title_bar is missing, id still holds R.id.title_bar, and
    // getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
