package com.alveren.scm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.databinding.ActivityFactoryInfoBinding;
import com.alveren.scm.ui.adapter.FactoryAddressAdapter2;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.presenter.FactoryInfoPresenter;
import com.alveren.scm.ui.view.FactoryInfoView;

/**
 * 工厂信息: the factory's name, contact, phone, service fee and addresses. "编辑" opens
 * CompleteInfoActivity in its "编辑工厂信息" mode, which posts refresh_factory_info after saving.
 */
public class FactoryInfoActivity extends BaseActivity<FactoryInfoPresenter> implements FactoryInfoView {

    private ActivityFactoryInfoBinding binding;
    private FactoryAddressAdapter2 addressAdapter = new FactoryAddressAdapter2();
    /**
     * The last loaded detail, handed to the edit screen. Null until the first load.
     */
    private FactoryDetailBean factoryDetailBean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_factory_info;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityFactoryInfoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setTitle("工厂信息");
        String factoryStaffRole = null;
        if (getIntent().getExtras() != null) {
            factoryStaffRole = getIntent().getExtras().getString("factoryStaffRole");
        }
        // Staff (role "2") may only look; the edit bar is for the creator and managers.
        binding.llBottom.setVisibility(TextUtils.equals("2", factoryStaffRole) ? View.GONE : View.VISIBLE);
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddress.setAdapter(addressAdapter);
        presenter.factoryDetail();
    }

    @Override
    public void initListeners() {
        binding.tvEdit.setOnClickListener(v -> {
            if (factoryDetailBean == null) {
                return;
            }
            // CompleteInfoActivity needs identityType "1" in this mode to save as a factory.
            UiSwitch.bundle(this, CompleteInfoActivity.class, new BUN()
                    .putString("title", "编辑工厂信息")
                    .putString("identityType", "1")
                    .putP("factoryDetailBean", factoryDetailBean)
                    .ok());
        });
    }

    @Override
    public FactoryInfoPresenter createPresenter() {
        return new FactoryInfoPresenter();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.factoryDetail();
    }

    @Override
    public void factoryDetail(FactoryDetailBean res) {
        if (res == null) {
            return;
        }
        factoryDetailBean = res;
        binding.tvFactory.setText(res.factoryName);
        binding.tvName.setText(res.factoryContact);
        // The separator between contact and phone goes with the contact.
        binding.tvLine.setVisibility(TextUtils.isEmpty(res.factoryContact) ? View.GONE : View.VISIBLE);
        binding.tvPhone.setText(res.factoryPhone);
        binding.tvServiceFee.setText(TextUtils.isEmpty(res.serviceFee) ? "" : res.serviceFee + "元");
        addressAdapter.setList(res.address);
    }

    /**
     * Posted by CompleteInfoActivity after the factory is saved.
     */
    @Subscribe(tags = {@Tag("refresh_factory_info")})
    public void refreshData(Object object) {
        presenter.factoryDetail();
    }
}
