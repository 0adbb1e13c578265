/*
 * Typed view holder for the activity_about_us layout. inflate creates the view tree, and bind
 * finds the title bar and the three text views by id, stopping with an exception as soon as one is
 * absent. The layout's root must be a LinearLayout, because bind casts it to one.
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

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Only bind creates instances, and only after every view has been found, so each field can be
   * treated as non-null.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvClickHere,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvClickHere = tvClickHere;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the root is added by hand when
    // requested; a null parent with attachToParent set to true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out of the labelled block leaves id on the
    // first view that was not found. Lookups run in alphabetical order of id name, so the first
    // missing name in that order is the one reported.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, titleBar, tvCheckUpdate,
          tvClickHere, tvVersionName);
    }
    // getResourceName returns the full name, of the form package:id/tv_version_name, and that name
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
