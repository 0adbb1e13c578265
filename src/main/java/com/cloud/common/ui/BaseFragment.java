package com.cloud.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.hwangjr.rxbus.RxBus;

/**
 * Base fragment. onCreateView inflates provideLayoutId, binds views, creates and attaches the
 * presenter, wires the first SwipeRefreshLayout to onRefresh and registers with RxBus, then runs
 * initThings and initListeners. onDestroyView undoes it.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The result of createPresenter; null until the view is created, and when the fragment has
     * none.
     */
    public P presenter;

    private SwipeRefreshLayout mRefreshLayout;
    private boolean busRegistered;
    /**
     * True until onFragmentResume has run once.
     */
    private boolean firstResume = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(provideLayoutId(), container, false);
        initButterKnife(root);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        mRefreshLayout = BaseActivity.findRefreshLayout(root);
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
        }
        RxBus.get().register(this);
        busRegistered = true;
        initThings(root, savedInstanceState);
        initListeners();
        return root;
    }

    public abstract int provideLayoutId();

    /**
     * Runs after the views are bound and the presenter is attached.
     */
    protected abstract void initThings(View contentView, Bundle savedInstanceState);

    /**
     * Runs after initThings.
     */
    public abstract void initListeners();

    public abstract P createPresenter();

    /**
     * Binds the annotated views of the inflated root; the app layer implements it.
     */
    protected void initButterKnife(View view) {
    }

    protected void destroyButterKnife() {
    }

    /**
     * Called by pull-to-refresh. The spinner stops when the next request ends.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onRequestFinished() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The fragment became visible to the user. first is true the first time; isShowHit tells that
     * the pager's user-visible hint was the trigger.
     */
    protected void onFragmentResume(boolean first, boolean isShowHit) {
    }

    /**
     * The fragment stopped being visible to the user.
     */
    protected void onFragmentPause() {
    }

    private void fragmentResume(boolean isShowHit) {
        boolean first = firstResume;
        firstResume = false;
        onFragmentResume(first, isShowHit);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            fragmentResume(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            onFragmentPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        if (hidden) {
            onFragmentPause();
        } else {
            fragmentResume(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            fragmentResume(true);
        } else {
            onFragmentPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (busRegistered) {
            busRegistered = false;
            RxBus.get().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        destroyButterKnife();
        super.onDestroyView();
    }
}
