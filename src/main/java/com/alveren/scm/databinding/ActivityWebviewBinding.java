/*
 * Binds the activity_webview layout: the LinearLayout root, a ProgressBar, a TitleBar, a
 * WVJBWebView from the webviewjavascriptbridge library and a WebviewErrorView, all required.
 * inflate builds the tree and delegates to bind, which resolves each id and throws naming the
 * first missing one.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.widget.TitleBar;
import com.cloud.widget.WebviewErrorView;
import com.alveren.scm.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets it from the root.
   */
  @NonNull
  public final LinearLayout baselinear;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WVJBWebView webview;

  @NonNull
  public final WebviewErrorView webviewError;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baselinear, @NonNull ProgressBar progressbar1,
      @NonNull TitleBar titleBar, @NonNull WVJBWebView webview,
      @NonNull WebviewErrorView webviewError) {
    this.rootView = rootView;
    this.baselinear = baselinear;
    this.progressbar1 = progressbar1;
    this.titleBar = titleBar;
    this.webview = webview;
    this.webviewError = webviewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The root is taken directly instead of looked up, because findChildViewById searches only
      // below the root and never returns the root itself. No null check is needed, though a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout baselinear = (LinearLayout) rootView;

      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WVJBWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_error;
      WebviewErrorView webviewError = ViewBindings.findChildViewById(rootView, id);
      if (webviewError == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as baselinear, so getRoot() and baselinear
      // return the same LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, baselinear, progressbar1,
          titleBar, webview, webviewError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
