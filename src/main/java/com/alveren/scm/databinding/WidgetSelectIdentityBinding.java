/*
 * Binds the widget_select_identity layout. Its LinearLayout root is exposed both by getRoot and as
 * llIdentity, alongside three TextViews found by id. inflate builds the tree and hands the root to
 * bind. bind casts the root first, then looks up the text views in order.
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

public final class WidgetSelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final TextView tvCurrentType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WidgetSelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIdentity, @NonNull TextView tvCurrentType,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llIdentity = llIdentity;
    this.tvCurrentType = tvCurrentType;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; the root is attached to it after inflation.
    View root = inflater.inflate(R.layout.widget_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectIdentityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    LinearLayout llIdentity = (LinearLayout) rootView;

    // llIdentity is cast from the root before this point. A root that is not a LinearLayout
    // therefore throws ClassCastException before any child is checked.
    int id;
    // The lookups run in the order tv_current_type, tv_desc, tv_title. If tv_desc is missing,
    // tv_current_type passes and the error names tv_desc.
    missingId: {
      id = R.id.tv_current_type;
      TextView tvCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llIdentity are passed as the same object, so both fields point to one view.
      return new WidgetSelectIdentityBinding((LinearLayout) rootView, llIdentity, tvCurrentType,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
