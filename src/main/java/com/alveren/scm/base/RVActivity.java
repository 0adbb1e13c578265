/*
 * Every override here hands the base list screen a view, a binding or a forwarded call. The only
 * state is the Unbinder, which initButterKnife fills and destroyButterKnife empties, so destroy
 * does nothing if it runs before init or a second time. The three error methods differ only in the
 * text and picture they pass to the base onError.
 */
package com.alveren.scm.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.cloud.common.ui.BaseRVActivity;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.utils.permission.PermissionUtils;
import com.alveren.scm.R;

/**
 * The activity twin of RVFragment: binds the shared list layout ids (iRecyclerView,
 * refresh_layout, lay_body) and ButterKnife to the base list screen, and implements the RLRVView
 * error and permission hooks.
 */
public abstract class RVActivity<P extends RLRVPresenter> extends BaseRVActivity<P> implements RLRVView {

    /**
     * Set by initButterKnife and released in destroyButterKnife.
     */
    private Unbinder unBinder;

    @Override
    protected RecyclerView getIrecyclerView(View parentView) {
        // findViewById returns null when parentView has no view with this id, and that null is
        // handed to the base as it is. The same holds for the two getters below.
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
    protected void initButterKnife() {
        this.unBinder = ButterKnife.bind(this);
    }

    @Override
    protected void destroyButterKnife() {
        // Clearing the field after unbind turns a repeated call into a no-op. The hand-written
        // Unbinder classes in this program throw on a second unbind.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void onErrorFail(int current, View.OnClickListener click) {
        // With no text, this variant shows the empty-result picture. The two below show the
        // loading picture with the caller's text. All three pass current and click through
        // unchanged.
        super.onError(current, null, getResources().getDrawable(R.drawable.ic_new_load_nothing), click);
    }

    @Override
    public void onErrorFail(int current, String text, View.OnClickListener click) {
        super.onError(current, text, getResources().getDrawable(R.drawable.ic_new_loading_animation), click);
    }

    @Override
    public void onError(int current, String text, View.OnClickListener click) {
        super.onError(current, text, getResources().getDrawable(R.drawable.ic_new_loading_animation), click);
    }

    /**
     * The declared type of the callback picks which PermissionUtils overload runs.
     */
    @Override
    public void checkPer(Context context, OnGrantCallBack callBack, String... per) {
        PermissionUtils.checkPer(context, callBack, per);
    }

    @Override
    public void checkPer(Context context, OnPermissionCallBack callBack, String... per) {
        PermissionUtils.checkPer(context, callBack, per);
    }
}
