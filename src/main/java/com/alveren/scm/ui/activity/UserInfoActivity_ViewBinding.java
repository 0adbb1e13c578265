/*
 * Connects UserInfoActivity's view fields to its layout, sends clicks on the avatar and nickname
 * rows to onViewClicked, and reverses both in unbind. Each lookup under the source view must
 * succeed, or construction throws. The two clickable rows are also kept here so unbind can clear
 * their listeners. A second unbind throws because target is set to null on the first call.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is what makes a repeated unbind throw.
   */
  private UserInfoActivity target;

  private View llAvatarBound;

  private View llNicknameBound;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window decor, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    llAvatarBound = view;
    // The debouncing listener passes a click to onViewClicked, which switches on the view's id;
    // both rows share that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    llNicknameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvPhone = null;

    // The listeners hold the activity, so they are detached before the kept row references are
    // dropped.
    llAvatarBound.setOnClickListener(null);
    llAvatarBound = null;
    llNicknameBound.setOnClickListener(null);
    llNicknameBound = null;
  }
}
