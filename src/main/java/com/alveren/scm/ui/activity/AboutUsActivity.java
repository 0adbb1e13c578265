package com.alveren.scm.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.UiSwitch;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.databinding.ActivityAboutUsBinding;
import com.alveren.scm.ui.presenter.UpdateInter;
import com.alveren.scm.ui.view.UpdateView;

/**
 * 关于我们: shows the version name, runs the manual update check and opens the user agreement.
 */
public class AboutUsActivity extends BaseActivity<UpdateInter> implements UpdateView {

    private ActivityAboutUsBinding binding;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityAboutUsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setTitle("关于我们");
        binding.tvVersionName.setText("V" + PackageUtils.getAppVersionName(this));
    }

    @Override
    public void initListeners() {
        // Type 1 is the manual check: it always offers an update and says so when there is none.
        binding.tvCheckUpdate.setOnClickListener(v -> presenter.getUpdateInfo(this, 1));
        binding.tvClickHere.setOnClickListener(v -> UiSwitch.bundle(this, WebViewActivity.class,
                new BUN().putString("from", Constants.agreement).ok()));
    }

    @Override
    public UpdateInter createPresenter() {
        return new UpdateInter();
    }
}
