package com.alveren.scm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.databinding.ActivityStaffManageBinding;
import com.alveren.scm.ui.adapter.StaffManageAdapter;
import com.alveren.scm.ui.bean.FactoryStaffListBean;
import com.alveren.scm.ui.presenter.StaffManagePresenter;
import com.alveren.scm.ui.view.StaffManageView;

import java.util.List;

/**
 * 员工管理: managers (creator included) and staff of the factory or logistics company of the
 * stored identity, with a search. Adding, editing and deleting happen in CompanyInfoActivity,
 * which posts refresh_staff_list afterwards.
 */
public class StaffManageActivity extends BaseActivity<StaffManagePresenter> implements StaffManageView {

    private ActivityStaffManageBinding binding;
    private StaffManageAdapter adminAdapter = new StaffManageAdapter();
    private StaffManageAdapter staffAdapter = new StaffManageAdapter();
    /**
     * "1" factory or "2" logistics company; the presenter picks the endpoint by it.
     */
    private String type;
    private String keyWords = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityStaffManageBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setTitle("员工管理");
        type = SPUtil.getString("type");
        binding.rvAdmin.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAdmin.setAdapter(adminAdapter);
        binding.rvDrawer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDrawer.setAdapter(staffAdapter);
        presenter.staffList(type, keyWords);
    }

    @Override
    public void initListeners() {
        binding.sv.setOnSearchListener(content -> {
            keyWords = content;
            presenter.staffList(type, keyWords);
        });
        OnItemChildClickListener listener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the row and its delete button open the member; deleting is confirmed there,
                // where the creator cannot be deleted.
                FactoryStaffListBean.ListLeaderBean bean = (FactoryStaffListBean.ListLeaderBean) adapter.getItem(position);
                UiSwitch.bundle(StaffManageActivity.this, CompanyInfoActivity.class,
                        new BUN().putP("listLeaderBean", bean).ok());
            }
        };
        adminAdapter.setOnItemChildClickListener(listener);
        staffAdapter.setOnItemChildClickListener(listener);
        // No extras: CompanyInfoActivity opens in its add mode.
        binding.tvAddStaff.setOnClickListener(v -> UiSwitch.single(this, CompanyInfoActivity.class));
    }

    @Override
    public StaffManagePresenter createPresenter() {
        return new StaffManagePresenter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.staffList(type, keyWords);
    }

    @Override
    public void staffList(FactoryStaffListBean res) {
        List<FactoryStaffListBean.ListLeaderBean> leaders = res == null ? null : res.listLeader;
        List<FactoryStaffListBean.ListLeaderBean> normals = res == null ? null : res.listNormal;
        adminAdapter.setList(leaders);
        staffAdapter.setList(normals);
        // A heading shows only above a list that has rows.
        binding.tvAdmin.setVisibility(leaders == null || leaders.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvDrawer.setVisibility(normals == null || normals.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Posted by CompanyInfoActivity after a member is added, edited or deleted.
     */
    @Subscribe(tags = {@Tag("refresh_staff_list")})
    public void refreshData(Object object) {
        presenter.staffList(type, keyWords);
    }
}
