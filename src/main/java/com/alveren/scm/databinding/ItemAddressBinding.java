/*
 * Binds the item_address layout. inflate builds the tree, and bind collects an EditText, a plain
 * View and three TextViews by id, while llItem is simply the LinearLayout root itself. bind
 * returns them in one binding or throws a NullPointerException naming the first id not found.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.scm.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPlace;

  @NonNull
  public final View line;

  /**
   * Refers to the same object as the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLocation;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPlace,
      @NonNull View line, @NonNull LinearLayout llItem, @NonNull TextView tvDelete,
      @NonNull TextView tvIndex, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.edtPlace = edtPlace;
    this.line = line;
    this.llItem = llItem;
    this.tvDelete = tvDelete;
    this.tvIndex = tvIndex;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root, which it also uses as llItem.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_place;
      EditText edtPlace = ViewBindings.findChildViewById(rootView, id);
      if (edtPlace == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger a break and leaves id at
      // R.id.line; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llItem, so both fields point at the
      // same view.
      return new ItemAddressBinding((LinearLayout) rootView, edtPlace, line, llItem, tvDelete,
          tvIndex, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
