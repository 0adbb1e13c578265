/*
 * Binds the activity_edit_info layout's text field and title bar to typed fields. Both inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind, which looks up
 * each required child and throws if one is absent.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, with every field already resolved.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInfo,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edtInfo = edtInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it while attachment stays
    // under attachToParent; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_info;
      EditText edtInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityEditInfoBinding((LinearLayout) rootView, edtInfo, titleBar);
    }
    // Reached only by break: if edt_info exists but title_bar does not, id still holds
    // R.id.title_bar, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
