/*
 * Inflates or wraps the activity_new_market_address layout and keeps typed references to eight of
 * its descendants plus its RelativeLayout root, so callers use fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind resolves each required id under the root in a fixed
 * order, then either builds the binding or throws an exception naming the first id it could not
 * find. An instance holds only final references.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.SearchView;

public final class ActivityNewMarketAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final SearchView sv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * none of these references is null.
   */
  private ActivityNewMarketAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCenter, @NonNull ImageView ivLocation, @NonNull LinearLayout llBottom,
      @NonNull TextureMapView map, @NonNull RecyclerView rvAddress, @NonNull SearchView sv,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLocation = ivLocation;
    this.llBottom = llBottom;
    this.map = map;
    this.rvAddress = rvAddress;
    this.sv = sv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMarketAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMarketAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // call returns the layout's own root, which bind needs; with attaching enabled it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_new_market_address, parent, false);
    // Attaching happens here instead; a true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMarketAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id just tried;
    // falling through to the return means all eight views were found.
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.sv;
      SearchView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityNewMarketAddressBinding((RelativeLayout) rootView, ivCenter, ivLocation,
          llBottom, map, rvAddress, sv, tvCancel, tvSure);
    }
    // Reached only via a break. If iv_center is found but iv_location is not, id equals
    // R.id.iv_location, the message names that resource, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
