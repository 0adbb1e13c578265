package com.alveren.scm.base;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.utils.permission.PermissionUtils;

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
     * Runs callBack once every permission is granted; on denial the app's system settings open.
     */
    public void checkPer(Context context, OnGrantCallBack callBack, String... per) {
        PermissionUtils.checkPer(context, callBack, per);
    }

    /**
     * Reports grant or denial of all the permissions to callBack.
     */
    public void checkPer(Context context, OnPermissionCallBack callBack, String... per) {
        PermissionUtils.checkPer(context, callBack, per);
    }
}
