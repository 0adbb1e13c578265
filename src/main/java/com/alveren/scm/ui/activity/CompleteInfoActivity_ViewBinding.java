/*
 * Connects CompleteInfoActivity's annotated fields and click method to views in its layout. The
 * constructor looks up each id under the source view, assigns the view into the activity, and
 * gives the add-place and confirm views debounced click listeners that both call onClick. unbind
 * reverses this by clearing every field and both listeners, and it can run only once.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
  private CompleteInfoActivity target;

  private View tvAddPlaceView;

  private View tvSureView;

  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // With no root given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw an IllegalStateException naming the field when the
    // id is missing or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtFactory = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'edtFactory'", EditText.class);
    target.edtPrincipal = Utils.findRequiredViewAsType(source, R.id.edt_principal, "field 'edtPrincipal'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.lineServiceFee = Utils.findRequiredView(source, R.id.line_service_fee, "field 'lineServiceFee'");
    target.edtServiceFee = Utils.findRequiredViewAsType(source, R.id.edt_service_fee, "field 'edtServiceFee'", EditText.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
    target.llFactoryInfo = Utils.findRequiredViewAsType(source, R.id.ll_factory_info, "field 'llFactoryInfo'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_place, "field 'tvAddPlace' and method 'onClick'");
    target.tvAddPlace = Utils.castView(view, R.id.tv_add_place, "field 'tvAddPlace'", TextView.class);
    // The view is kept so that unbind can later remove its listener.
    tvAddPlaceView = view;
    // DebouncingOnClickListener ignores a rapid repeat click until its pending re-enable has run,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llFactoryAddress = Utils.findRequiredViewAsType(source, R.id.ll_factory_address, "field 'llFactoryAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvCompanyNameTip = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tip, "field 'tvCompanyNameTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtFactory = null;
    target.edtPrincipal = null;
    target.edtPhone = null;
    target.lineServiceFee = null;
    target.edtServiceFee = null;
    target.llServiceFee = null;
    target.llFactoryInfo = null;
    target.rvAddress = null;
    target.tvAddPlace = null;
    target.llFactoryAddress = null;
    target.tvSure = null;
    target.llBottom = null;
    target.tvCompanyNameTip = null;

    tvAddPlaceView.setOnClickListener(null);
    tvAddPlaceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
