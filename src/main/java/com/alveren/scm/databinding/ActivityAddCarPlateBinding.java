/*
 * Typed view holder for the activity_add_car_plate layout, which holds plate, name and phone
 * inputs, a KeyboardView inside its own RelativeLayout, and a confirm button. inflate builds the
 * tree and passes it to bind, which looks up eleven child views by id in alphabetical order and
 * throws on the first one missing. The root must be a RelativeLayout, because bind casts it.
 */
package com.alveren.scm.databinding;

import android.inputmethodservice.KeyboardView;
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

public final class ActivityAddCarPlateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is a separate view from rlSoft even though
   * both are RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtCarPlate;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivClear;

  /**
   * Typed as the platform android.inputmethodservice.KeyboardView, so the layout must declare a
   * view of that class, or a subclass, under this id.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final RelativeLayout rlSoft;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompanyNameTip;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so a binding exists only once bind has found every view, which lets all fields be
   * non-null.
   */
  private ActivityAddCarPlateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtCarPlate, @NonNull EditText edtName, @NonNull EditText edtPhone,
      @NonNull ImageView ivClear, @NonNull KeyboardView keyboardView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCarInfo, @NonNull RelativeLayout rlSoft, @NonNull TitleBar titleBar,
      @NonNull TextView tvCompanyNameTip, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edtCarPlate = edtCarPlate;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.ivClear = ivClear;
    this.keyboardView = keyboardView;
    this.llBottom = llBottom;
    this.llCarInfo = llCarInfo;
    this.rlSoft = rlSoft;
    this.titleBar = titleBar;
    this.tvCompanyNameTip = tvCompanyNameTip;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created without a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added only when requested;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_car_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarPlateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view's resource,
    // and the throw after the block uses it for the message.
    missingId: {
      id = R.id.edt_car_plate;
      EditText edtCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (edtCarPlate == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.rl_soft;
      // Found as a child of the root, so it is a different view from the RelativeLayout root
      // itself.
      RelativeLayout rlSoft = ViewBindings.findChildViewById(rootView, id);
      if (rlSoft == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_company_name_tip;
      TextView tvCompanyNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTip == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All eleven views were found by this point; the cast needs the layout's root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivityAddCarPlateBinding((RelativeLayout) rootView, edtCarPlate, edtName,
          edtPhone, ivClear, keyboardView, llBottom, llCarInfo, rlSoft, titleBar, tvCompanyNameTip,
          tvSure);
    }
    // Example: without keyboard_view, the four lookups before it succeed, id stays at
    // R.id.keyboard_view, and the exception message ends with id/keyboard_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
