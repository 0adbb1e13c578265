/*
 * Binds CompanyInfoActivity's view fields to its layout by id and sends clicks from the two
 * manager views, the two staff views and the confirm button to the activity's single
 * onClick(View). The clicked view is passed on, so its id picks the branch there. unbind clears
 * every bound field and click listener, and it may run only once.
 */
package com.alveren.scm.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.alveren.scm.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Each clickable view also has its own field here, so unbind can remove its listener after the
   * activity's fields are nulled.
   */
  private View ivManagerView;

  private View llManagerView;

  private View ivStaffView;

  private View llStaffView;

  private View tvSureView;

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Searches the window decor view, so the content layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the layout lacks the id or the view is of another class; the quoted
    // text names the field in that failure.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.llStaffRoleTip = Utils.findRequiredViewAsType(source, R.id.ll_staff_role_tip, "field 'llStaffRoleTip'", LinearLayout.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvManagerPower = Utils.findRequiredViewAsType(source, R.id.tv_manager_power, "field 'tvManagerPower'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_manager, "field 'ivManager' and method 'onClick'");
    target.ivManager = Utils.castView(view, R.id.iv_manager, "field 'ivManager'", ImageView.class);
    ivManagerView = view;
    // The icon and the row of a role reach the same branch in onClick, so tapping either one sets
    // the same role.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager, "field 'llManager' and method 'onClick'");
    target.llManager = Utils.castView(view, R.id.ll_manager, "field 'llManager'", LinearLayout.class);
    llManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvStaff, like tvManager, is bound for reading only and gets no click listener.
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_staff, "field 'ivStaff' and method 'onClick'");
    target.ivStaff = Utils.castView(view, R.id.iv_staff, "field 'ivStaff'", ImageView.class);
    ivStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onClick'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", LinearLayout.class);
    llStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStaffRole = Utils.findRequiredViewAsType(source, R.id.ll_staff_role, "field 'llStaffRole'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Debouncing ignores a second tap that arrives right after the first, so a double tap on
    // confirm cannot send two add or edit requests.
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
    CompanyInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to the views.
    target.titleBar = null;
    target.edtName = null;
    target.edtPhone = null;
    target.llStaffRoleTip = null;
    target.tvManager = null;
    target.tvManagerPower = null;
    target.ivManager = null;
    target.llManager = null;
    target.tvStaff = null;
    target.ivStaff = null;
    target.llStaff = null;
    target.llStaffRole = null;
    target.tvSure = null;
    target.llBottom = null;

    // Listeners are removed from the retained views themselves, and the views are then released,
    // so no click can reach the activity after unbind.
    ivManagerView.setOnClickListener(null);
    ivManagerView = null;
    llManagerView.setOnClickListener(null);
    llManagerView = null;
    ivStaffView.setOnClickListener(null);
    ivStaffView = null;
    llStaffView.setOnClickListener(null);
    llStaffView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
