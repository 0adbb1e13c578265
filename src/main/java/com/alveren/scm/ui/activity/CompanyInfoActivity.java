/*
 * A form for adding a staff member, or for viewing and editing an existing one; whether the intent
 * carries extras sets the mode. In edit mode the passed record fills the form and the phone is
 * locked. A record with role "0" is shown read-only, with the role picker, bottom bar and delete
 * action hidden. Role taps update staffRole and both icons together, and confirm validates the
 * inputs through testData before asking the presenter to add or edit. The add and delete callbacks
 * post a bus event so the staff list reloads, then close the screen.
 */
package com.alveren.scm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.bean.FactoryStaffListBean;
import com.alveren.scm.ui.presenter.CompanyInfoPresenter;
import com.alveren.scm.ui.view.CompanyInfoView;
import com.alveren.scm.utils.EditTextUtil;
import com.alveren.scm.utils.VerifyUtil;

/**
 * FileName: CompanyInfoActivity
 * Description: 员工信息添加、查看及编辑
 */
public class CompanyInfoActivity extends BaseActivity<CompanyInfoPresenter> implements CompanyInfoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.ll_staff_role_tip)
    LinearLayout llStaffRoleTip;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_manager_power)
    TextView tvManagerPower;
    @BindView(R.id.iv_manager)
    ImageView ivManager;
    @BindView(R.id.ll_manager)
    LinearLayout llManager;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.iv_staff)
    ImageView ivStaff;
    @BindView(R.id.ll_staff)
    LinearLayout llStaff;
    @BindView(R.id.ll_staff_role)
    LinearLayout llStaffRole;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Read from SPUtil in initThings and passed unchanged as the first argument of each presenter
     * call here.
     */
    private String type;
    /**
     * Filled by testData as a side effect, so they hold current input only after it has run.
     */
    private String staffName, staffPhone;
    /**
     * "1" is set by the manager option and "2" by the staff option; "0" hides editing and the role
     * picker. The default of "1" matches the manager icon preselected in add mode.
     */
    private String staffRole = "1";
    /**
     * Set from the extras in edit mode and null in add mode; onClick checks it to choose edit over
     * add.
     */
    private FactoryStaffListBean.ListLeaderBean listLeaderBean;

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before deleting. Cancel passes no action, and confirm
                // calls staffDelete with the record's id.
                DialogHelper dialogHelper = new DialogHelper();
                dialogHelper.init(CompanyInfoActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.staffDelete(type, listLeaderBean.id);
                                    }
                                }
                        )
                        .show();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        type = SPUtil.getString("type");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleBar.setRightText("删除");
            titleBar.getTvRight().setTextColor(Color.parseColor("#FF3B30"));
            listLeaderBean = bundle.getParcelable("listLeaderBean");
            edtName.setText(listLeaderBean.staffName);
            edtPhone.setText(listLeaderBean.staffPhone);
            // The editable role starts from the record, so confirming without a role tap keeps it
            // unchanged.
            staffRole = listLeaderBean.staffRole;
            if (TextUtils.equals("0", staffRole)) {
                llBottom.setVisibility(View.GONE);
                EditTextUtil.doEditText(edtName, false);
                titleBar.getTvRight().setVisibility(View.GONE);
                titleBar.setTitle("员工信息");
            } else {
                titleBar.setTitle("编辑员工");
            }
            // Both icons are cleared first, so exactly one ends up selected for "1" or "2" and
            // none for any other code.
            ivManager.setSelected(false);
            ivStaff.setSelected(false);
            if (TextUtils.equals("1", listLeaderBean.staffRole)) {
                ivManager.setSelected(true);
            } else if (TextUtils.equals("2", listLeaderBean.staffRole)) {
                ivStaff.setSelected(true);
            }
            // The phone can never be edited in edit mode, which matches the edit request not
            // sending a phone.
            EditTextUtil.doEditText(edtPhone, false);
            edtPhone.setTextColor(Color.parseColor("#CCCCCC"));
            if (TextUtils.equals("0", listLeaderBean.staffRole)) {
                llStaffRole.setVisibility(View.GONE);
                llStaffRoleTip.setVisibility(View.GONE);
            }
        } else {
            titleBar.setTitle("添加员工");
            ivManager.setSelected(true);
        }
    }

    @Override
    public CompanyInfoPresenter createPresenter() {
        return new CompanyInfoPresenter();
    }

    /**
     * Posts the refresh tag with an empty payload so list subscribers reload, then closes the
     * form.
     */
    @Override
    public void factoryStaffAdd(RES res) {
        //刷新成员列表
        RxBus.get().post("refresh_staff_list", "");
        finish();
    }

    @Override
    public void staffDelete(RES res) {
        RxBus.get().post("refresh_staff_list", "");
        finish();
    }

    @OnClick({R.id.iv_manager, R.id.ll_manager, R.id.iv_staff, R.id.ll_staff, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_manager:
            case R.id.ll_manager:
                //管理员
                staffRole = "1";
                ivManager.setSelected(true);
                ivStaff.setSelected(false);
                break;
            case R.id.iv_staff:
            case R.id.ll_staff:
                //员工
                staffRole = "2";
                ivManager.setSelected(false);
                ivStaff.setSelected(true);
                break;
            case R.id.tv_sure:
                //确定
                if (testData()) {
                    // Edit sends the id, name and role; add sends the name, phone and role.
                    if (listLeaderBean != null) {
                        //编辑
                        presenter.factoryStaffEdit(type, listLeaderBean.id, staffName, staffRole);
                    } else {
                        //新增
                        presenter.factoryStaffAdd(type, staffName, staffPhone, staffRole);
                    }
                }
                break;
        }
    }

    //检验数据是否可以提交
    private boolean testData() {
        // Both values are trimmed and stored, so "  Li  " becomes "Li", while an all-space name
        // becomes empty and is rejected. The phone must be non-empty and pass VerifyUtil.phone.
        // The check stops at the first failure with a toast.
        staffName = edtName.getText().toString().trim();
        staffPhone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(staffName)) {
            RxToast.normal("请输入员工姓名");
            return false;
        }
        if (TextUtils.isEmpty(staffPhone) || !VerifyUtil.phone(staffPhone)) {
            RxToast.normal("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_company_info;
    }
}
