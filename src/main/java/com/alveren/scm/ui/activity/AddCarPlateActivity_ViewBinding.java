/*
 * Butter Knife binding for AddCarPlateActivity. The constructor looks up each bound view by id
 * under the source view and assigns it to the activity's field; Utils throws if a required view is
 * missing or has another type. tv_sure also gets a debouncing click listener that calls the
 * activity's onClick. unbind nulls every field, detaches that listener, and throws if called a
 * second time.
 */
package com.alveren.scm.ui.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class AddCarPlateActivity_ViewBinding implements Unbinder {
  private AddCarPlateActivity target;

  /**
   * Kept so unbind can detach the listener from the same view after target.tvSure has been
   * cleared.
   */
  private View tvSureView;

  /**
   * Uses the window's decor view as the search root, so the content view must be set before this
   * runs.
   */
  public AddCarPlateActivity_ViewBinding(AddCarPlateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarPlateActivity_ViewBinding(final AddCarPlateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCompanyNameTip = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tip, "field 'tvCompanyNameTip'", TextView.class);
    target.edtCarPlate = Utils.findRequiredViewAsType(source, R.id.edt_car_plate, "field 'edtCarPlate'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    // Looked up once as a plain View so the same instance serves both the field cast and the
    // listener. The description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another one, which limits
    // repeated onClick calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.rlSoft = Utils.findRequiredViewAsType(source, R.id.rl_soft, "field 'rlSoft'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCarPlateActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCompanyNameTip = null;
    target.edtCarPlate = null;
    target.edtName = null;
    target.edtPhone = null;
    target.ivClear = null;
    target.llCarInfo = null;
    target.tvSure = null;
    target.llBottom = null;
    target.keyboardView = null;
    target.rlSoft = null;

    // Detaching the listener drops the anonymous class's reference to target held by the view.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
