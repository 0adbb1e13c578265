/*
 * ButterKnife binding for AddBossAndCompanyActivity. The constructor looks up each annotated id in
 * the source view and stores it in the activity's field, and the lookup fails if a required id is
 * absent. It also routes clicks on the two @OnClick views to the activity's onClick through
 * debouncing listeners. unbind nulls those fields and removes both listeners, and a second call
 * throws IllegalStateException.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class AddBossAndCompanyActivity_ViewBinding implements Unbinder {
  private AddBossAndCompanyActivity target;

  private View tvAddPlaceView;

  private View tvSureView;

  public AddBossAndCompanyActivity_ViewBinding(AddBossAndCompanyActivity target) {
    // Searches from the activity window's decor view, which covers the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AddBossAndCompanyActivity_ViewBinding(final AddBossAndCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtPrincipal = Utils.findRequiredViewAsType(source, R.id.edt_principal, "field 'edtPrincipal'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvCompanyNameTip = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tip, "field 'tvCompanyNameTip'", TextView.class);
    target.edtFactory = Utils.findRequiredViewAsType(source, R.id.edt_factory, "field 'edtFactory'", EditText.class);
    target.llFactoryInfo = Utils.findRequiredViewAsType(source, R.id.ll_factory_info, "field 'llFactoryInfo'", LinearLayout.class);
    target.edtServiceFee = Utils.findRequiredViewAsType(source, R.id.edt_service_fee, "field 'edtServiceFee'", EditText.class);
    target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // These ids are both a field and a click source, so the raw view is found first and then cast.
    // It is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_add_place, "field 'tvAddPlace' and method 'onClick'");
    target.tvAddPlace = Utils.castView(view, R.id.tv_add_place, "field 'tvAddPlace'", TextView.class);
    tvAddPlaceView = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFactoryAddress = Utils.findRequiredViewAsType(source, R.id.ll_factory_address, "field 'llFactoryAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddBossAndCompanyActivity target = this.target;
    // target also serves as the bound flag: it is cleared before the fields, so a repeat call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtPrincipal = null;
    target.edtPhone = null;
    target.ivClear = null;
    target.tvCompanyNameTip = null;
    target.edtFactory = null;
    target.llFactoryInfo = null;
    target.edtServiceFee = null;
    target.llServiceFee = null;
    target.rvAddress = null;
    target.tvAddPlace = null;
    target.llFactoryAddress = null;
    target.tvSure = null;
    target.llBottom = null;

    // Clears the listeners so the views no longer hold the anonymous classes, which capture the
    // activity.
    tvAddPlaceView.setOnClickListener(null);
    tvAddPlaceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
