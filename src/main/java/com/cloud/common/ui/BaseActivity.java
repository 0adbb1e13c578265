package com.cloud.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.hwangjr.rxbus.RxBus;

/**
 * Base screen. onCreate sets the content view, binds views, creates and attaches the presenter,
 * wires the first SwipeRefreshLayout of the content to onRefresh and registers the screen with
 * RxBus, then runs initThings and initListeners in that order.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    protected String TAG = getClass().getSimpleName();

    /**
     * The result of createPresenter; null when the screen has none.
     */
    public P presenter;

    /**
     * The pull-to-refresh layout found in the content, or null.
     */
    private SwipeRefreshLayout mRefreshLayout;
    private boolean busRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        initButterKnife();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        mRefreshLayout = findRefreshLayout(findViewById(android.R.id.content));
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
        }
        RxBus.get().register(this);
        busRegistered = true;
        initThings(savedInstanceState);
        initListeners();
    }

    protected abstract int provideContentViewId();

    /**
     * Runs after the views are bound and the presenter is attached.
     */
    protected abstract void initThings(Bundle savedInstanceState);

    /**
     * Runs after initThings.
     */
    public abstract void initListeners();

    public abstract P createPresenter();

    /**
     * Binds the annotated views; the app layer implements it.
     */
    protected void initButterKnife() {
    }

    protected void destroyButterKnife() {
    }

    @Override
    public Context getContext() {
        return this;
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

    @Override
    protected void onDestroy() {
        if (busRegistered) {
            busRegistered = false;
            RxBus.get().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        destroyButterKnife();
        super.onDestroy();
    }

    /**
     * The first SwipeRefreshLayout in the tree, depth first, or null.
     */
    static SwipeRefreshLayout findRefreshLayout(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return (SwipeRefreshLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeRefreshLayout found = findRefreshLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
