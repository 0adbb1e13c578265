package com.alveren.scm.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.githang.statusbar.StatusBarCompat;
import com.alveren.scm.App;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.ui.presenter.UpdateInter;
import com.alveren.scm.ui.view.UpdateView;
import com.alveren.scm.ui.widget.BottomBarView;

/**
 * Main screen. BottomBarView shows the tabs of the stored identity and puts their fragments into
 * fl_container. UpdateInter is the presenter, so the automatic update check has a view for its
 * download notification.
 */
public class MainActivity extends BaseActivity<UpdateInter> implements UpdateView {

    private BottomBarView bottomBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The login, identity and complete-info screens stay open under this one; close them.
        BaseApp.getInstance().finishOtherActivities(MainActivity.class);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        bottomBar = findViewById(R.id.bottom_bar);
        // "type" is stored on every way here; initFragments throws on null.
        bottomBar.initFragments(SPUtil.getString("type"));
        // Type 0 is the automatic check, which honours "do not remind" for a version.
        presenter.getUpdateInfo(this, 0);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public UpdateInter createPresenter() {
        return new UpdateInter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits only on a press that doubleClickExit() accepts, as on the login screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (RxToast.doubleClickExit()) {
                App.getInstance().killApp();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
