package com.alveren.scm.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Binds ButterKnife to the base screen and adds the permission requests.
 */
public abstract class BaseActivity<P extends BasePresenter> extends com.cloud.common.ui.BaseActivity<P> {

    /**
     * Set by initButterKnife and released in destroyButterKnife.
     */
    private Unbinder unBinder;

    @Override
    protected void initButterKnife() {
        this.unBinder = ButterKnife.bind(this);
    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    /**
     * Runs callBack once every permission is granted; on denial the system settings of the app
     * open instead.
     */
    public void checkPer(Context context, OnGrantCallBack callBack, String... per) {
        RxPermissions rxPermission = new RxPermissions((AppCompatActivity) context);
        rxPermission.request(per).subscribe(granted -> {
            if (granted) {
                callBack.onGranted();
            } else {
                JumpPermissionManagement.GoToSetting((AppCompatActivity) context);
            }
        });
    }

    /**
     * Reports grant or denial of all the permissions to callBack.
     */
    public void checkPer(Context context, OnPermissionCallBack callBack, String... per) {
        RxPermissions rxPermission = new RxPermissions((AppCompatActivity) context);
        rxPermission.request(per).subscribe(granted -> {
            if (granted) {
                callBack.onGranted();
            } else {
                callBack.onDenyed();
            }
        });
    }
}
