/*
 * Binds the widget_bottom_bar layout to typed fields: four groups, each made of a LinearLayout, an
 * ImageView and a TextView. Unlike the other bindings, its inflate puts the layout's views
 * directly into a required parent and then binds that parent. The binding's root is therefore the
 * caller's container, not a view created from the layout. bind checks all twelve children in a
 * fixed order and throws on the first one it cannot find.
 */
package com.alveren.scm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.scm.R;

import java.util.Objects;

public final class WidgetBottomBarBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed in, not a
   * particular layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgBottomFour;

  @NonNull
  public final ImageView imgBottomOne;

  @NonNull
  public final ImageView imgBottomThree;

  @NonNull
  public final ImageView imgBottomTwo;

  @NonNull
  public final LinearLayout llBottomFour;

  @NonNull
  public final LinearLayout llBottomOne;

  @NonNull
  public final LinearLayout llBottomThree;

  @NonNull
  public final LinearLayout llBottomTwo;

  @NonNull
  public final TextView tvBottomFour;

  @NonNull
  public final TextView tvBottomOne;

  @NonNull
  public final TextView tvBottomThree;

  @NonNull
  public final TextView tvBottomTwo;

  private WidgetBottomBarBinding(@NonNull View rootView, @NonNull ImageView imgBottomFour,
      @NonNull ImageView imgBottomOne, @NonNull ImageView imgBottomThree,
      @NonNull ImageView imgBottomTwo, @NonNull LinearLayout llBottomFour,
      @NonNull LinearLayout llBottomOne, @NonNull LinearLayout llBottomThree,
      @NonNull LinearLayout llBottomTwo, @NonNull TextView tvBottomFour,
      @NonNull TextView tvBottomOne, @NonNull TextView tvBottomThree,
      @NonNull TextView tvBottomTwo) {
    this.rootView = rootView;
    this.imgBottomFour = imgBottomFour;
    this.imgBottomOne = imgBottomOne;
    this.imgBottomThree = imgBottomThree;
    this.imgBottomTwo = imgBottomTwo;
    this.llBottomFour = llBottomFour;
    this.llBottomOne = llBottomOne;
    this.llBottomThree = llBottomThree;
    this.llBottomTwo = llBottomTwo;
    this.tvBottomFour = tvBottomFour;
    this.tvBottomOne = tvBottomOne;
    this.tvBottomThree = tvBottomThree;
    this.tvBottomTwo = tvBottomTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload and it has no attach flag, because the layout's views always
   * go straight into the parent.
   */
  @NonNull
  public static WidgetBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming it, because the parent is both the
    // attach target and the view passed to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so after this call the layout's
    // views already sit inside parent.
    inflater.inflate(R.layout.widget_bottom_bar, parent);
    // Because the parent is bound, every lookup searches the whole container, including any views
    // it held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static WidgetBottomBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // There are twelve lookups: images, then layouts, then texts, each group in the order four,
    // one, three, two, matching the field declarations. If only ll_bottom_one is absent, the four
    // image checks and ll_bottom_four pass, and the error names ll_bottom_one.
    missingId: {
      id = R.id.img_bottom_four;
      ImageView imgBottomFour = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomFour == null) {
        break missingId;
      }

      id = R.id.img_bottom_one;
      ImageView imgBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomOne == null) {
        break missingId;
      }

      id = R.id.img_bottom_three;
      ImageView imgBottomThree = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomThree == null) {
        break missingId;
      }

      id = R.id.img_bottom_two;
      ImageView imgBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_four;
      LinearLayout llBottomFour = ViewBindings.findChildViewById(rootView, id);
      if (llBottomFour == null) {
        break missingId;
      }

      id = R.id.ll_bottom_one;
      LinearLayout llBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOne == null) {
        break missingId;
      }

      id = R.id.ll_bottom_three;
      LinearLayout llBottomThree = ViewBindings.findChildViewById(rootView, id);
      if (llBottomThree == null) {
        break missingId;
      }

      id = R.id.ll_bottom_two;
      LinearLayout llBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTwo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_four;
      TextView tvBottomFour = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFour == null) {
        break missingId;
      }

      id = R.id.tv_bottom_one;
      TextView tvBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOne == null) {
        break missingId;
      }

      id = R.id.tv_bottom_three;
      TextView tvBottomThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomThree == null) {
        break missingId;
      }

      id = R.id.tv_bottom_two;
      TextView tvBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTwo == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new WidgetBottomBarBinding(rootView, imgBottomFour, imgBottomOne, imgBottomThree,
          imgBottomTwo, llBottomFour, llBottomOne, llBottomThree, llBottomTwo, tvBottomFour,
          tvBottomOne, tvBottomThree, tvBottomTwo);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
