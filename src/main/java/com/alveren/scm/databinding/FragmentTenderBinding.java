/*
 * Binds the fragment_tender layout, whose root is a RelativeLayout, to four typed child views: a
 * DragFloatActionButton, a SlidingTabLayout, a TitleBar and a ViewPager. The inflate methods build
 * the tree and pass its root to bind. bind checks each id in turn and either returns a binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cloud.widget.TitleBar;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.alveren.scm.R;
import com.alveren.scm.ui.widget.DragFloatActionButton;

public final class FragmentTenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragFloatActionButton ivCreateTender;

  @NonNull
  public final SlidingTabLayout tabTender;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpTender;

  private FragmentTenderBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton ivCreateTender, @NonNull SlidingTabLayout tabTender,
      @NonNull TitleBar titleBar, @NonNull ViewPager vpTender) {
    this.rootView = rootView;
    this.ivCreateTender = ivCreateTender;
    this.tabTender = tabTender;
    this.titleBar = titleBar;
    this.vpTender = vpTender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // passing parent still gives that root matching layout params.
    View root = inflater.inflate(R.layout.fragment_tender, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTenderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // With tab_tender missing, id is left at R.id.tab_tender, so the message names it even though
    // iv_create_tender was already found and later ids are not checked.
    missingId: {
      id = R.id.iv_create_tender;
      DragFloatActionButton ivCreateTender = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTender == null) {
        break missingId;
      }

      id = R.id.tab_tender;
      SlidingTabLayout tabTender = ViewBindings.findChildViewById(rootView, id);
      if (tabTender == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_tender;
      ViewPager vpTender = ViewBindings.findChildViewById(rootView, id);
      if (vpTender == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException.
      return new FragmentTenderBinding((RelativeLayout) rootView, ivCreateTender, tabTender,
          titleBar, vpTender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
