/*
 * Binds the activity_user_info layout: a LinearLayout root holding a RoundImageView, two
 * LinearLayouts, a TitleBar and two TextViews, all required. inflate creates the tree from the
 * layout resource and hands it to bind. bind resolves each id in turn and either builds the holder
 * or throws a NullPointerException naming the first id it could not find.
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

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after every view was found, so each public field is non-null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llNickname, @NonNull TitleBar titleBar, @NonNull TextView tvNickname,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llNickname = llNickname;
    this.titleBar = titleBar;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true attachToParent requires parent to be non-null, since the root is added with addView
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // ivAvatar must be a RoundImageView; a plain ImageView under iv_avatar would make this
      // assignment throw ClassCastException rather than reach the missing-id path.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      // The search covers only this root's subtree, so a view with the title_bar id in another
      // part of the screen is never picked up.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; the lookups above do not check the root's type.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivAvatar, llAvatar, llNickname,
          titleBar, tvNickname, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
