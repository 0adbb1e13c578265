/*
 * Adapts the shared list-fragment base to this app: it finds the list, the pull-to-refresh
 * container and the body frame by fixed layout IDs, and ties ButterKnife binding to the base's
 * init and destroy hooks. It also maps the error callbacks onto the base onError with app
 * drawables and runs runtime permission requests through RxPermissions. Subclasses supply the
 * presenter type and a layout that contains iRecyclerView, refresh_layout and lay_body.
 */
package com.alveren.scm.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.cloud.common.ui.BaseRVFragment;
import com.cloud.utils.permission.JumpPermissionManagement;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.alveren.scm.R;
import com.tbruyelle.rxpermissions.RxPermissions;

public abstract class RVFragment<P extends RLRVPresenter> extends BaseRVFragment<P> implements RLRVView {

    /**
     * Set only by initButterKnife and stays null if binding never ran, which is why
     * destroyButterKnife checks it before unbinding.
     */
    private Unbinder unBinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView getIrecyclerView(View parentView) {
        // findViewById returns null rather than throwing when the inflated layout lacks this ID,
        // so every subclass layout needs it.
        return parentView.findViewById(R.id.iRecyclerView);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout(View parentView) {
        return parentView.findViewById(R.id.refresh_layout);
    }

    @Override
    protected FrameLayout getBody(View parentView) {
        return parentView.findViewById(R.id.lay_body);
    }

    @Override
    protected void initButterKnife(View view) {
        this.unBinder = ButterKnife.bind(this, view);
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    protected void destroyButterKnife() {
        if (unBinder != null)
            unBinder.unbind();
    }

    @Override
    protected void onFragmentResume(boolean first, boolean isShowHit) {
        super.onFragmentResume(first, isShowHit);
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onErrorFail(int current, View.OnClickListener click) {
        // Needs the fragment attached, since resources are read through getContext(); this variant
        // passes no text and the empty-result drawable, while the two text variants pass the
        // loading-animation drawable.
        super.onError(current, null, getContext().getResources().getDrawable(R.drawable.ic_new_load_nothing), click);
    }

    @Override
    public void onErrorFail(int current, String text, View.OnClickListener click) {
        super.onError(current, text, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), click);
    }

    @Override
    public void onError(int current, String text, View.OnClickListener click) {
        super.onError(current, text, getContext().getResources().getDrawable(R.drawable.ic_new_loading_animation), click);
    }

    @Override
    public void checkPer(Context context, OnGrantCallBack callBack, String... per) {
        // The context is cast to AppCompatActivity, so any other Context throws
        // ClassCastException. A new RxPermissions is built on each call, and request emits one
        // Boolean, true only when every permission in per is granted.
        RxPermissions rxPermission = new RxPermissions((AppCompatActivity) context);
        rxPermission.request(per).subscribe(granted -> {
            if (granted) {
                callBack.onGranted();
            } else {
                // On denial this overload tells the callback nothing; it only hands the activity
                // to JumpPermissionManagement.GoToSetting.
                JumpPermissionManagement.GoToSetting((AppCompatActivity) context);
            }
        });
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack callBack, String... per) {
        RxPermissions rxPermission = new RxPermissions((AppCompatActivity) context);
        rxPermission.request(per).subscribe(granted -> {
            if (granted) {
                callBack.onGranted();
            } else {
                // Unlike the OnGrantCallBack overload, denial is reported back to the caller
                // instead of leaving the screen.
                callBack.onDenyed();
            }
        });
    }

}
