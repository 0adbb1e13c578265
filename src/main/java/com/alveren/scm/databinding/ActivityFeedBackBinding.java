/*
 * Binds the activity_feed_back layout, rooted at a RelativeLayout, to two EditTexts, an ImageView,
 * an input LinearLayout, a title bar and two TextViews. Both inflate overloads produce the view
 * tree and delegate to bind, which searches for each required id in turn and throws on the first
 * one missing. The finished binding exposes those views as final public fields and the root
 * through getRoot, so no further lookups are needed.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that every instance passes through bind and holds seven non-null child views.
   */
  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtFeedback,
      @NonNull EditText edtPhone, @NonNull ImageView ivPhoto, @NonNull LinearLayout llInput,
      @NonNull TitleBar titleBar, @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.edtPhone = edtPhone;
    this.ivPhoto = ivPhoto;
    this.llInput = llInput;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false keeps layout parameters sized for that parent but
    // defers attaching to the attachToParent check; if attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in order edt_feedback, edt_phone, iv_photo, ll_input, title_bar, tv_count,
    // tv_submit; id is updated before each lookup so that after a break it names the first
    // failure.
    missingId: {
      id = R.id.edt_feedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, edtFeedback, edtPhone, ivPhoto,
          llInput, titleBar, tvCount, tvSubmit);
    }
    // For example, if edt_feedback and edt_phone are found but iv_photo is not, id is
    // R.id.iv_photo, and the NullPointerException message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
