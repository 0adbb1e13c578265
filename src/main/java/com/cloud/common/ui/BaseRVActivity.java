package com.cloud.common.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.common.mvp.RLRVPresenter;

import java.util.HashMap;

/**
 * The activity twin of BaseRVFragment. After the base set-up (initThings, initListeners) it
 * creates the adapter with getAdapter, attaches it with pull-to-refresh and load-more, runs
 * initAdapterListener and loads page 1.
 */
public abstract class BaseRVActivity<P extends RLRVPresenter> extends BaseActivity<P> {

    protected BaseQuickAdapter adapter;

    private SwipeRefreshLayout mRefreshLayout;
    private FrameLayout mBody;
    /**
     * The error panel of the first page, created on first use.
     */
    private View mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        View root = findViewById(android.R.id.content);
        RecyclerView recyclerView = getIrecyclerView(root);
        mRefreshLayout = getRefreshLayout(root);
        mBody = getBody(root);
        adapter = getAdapter();
        ListHelper.attach(this, recyclerView, adapter, () -> {
            if (presenter != null) {
                presenter.page++;
                presenter.getData();
            }
        });
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
        }
        initAdapterListener();
        if (presenter != null) {
            presenter.page = 1;
            presenter.getData();
        }
    }

    protected abstract RecyclerView getIrecyclerView(View parentView);

    /**
     * May return null.
     */
    protected abstract SwipeRefreshLayout getRefreshLayout(View parentView);

    /**
     * The frame that shows the error panel; may return null.
     */
    protected abstract FrameLayout getBody(View parentView);

    /**
     * Called after initThings and initListeners.
     */
    public abstract BaseQuickAdapter getAdapter();

    /**
     * Called after getAdapter, with adapter set.
     */
    protected void initAdapterListener() {
    }

    /**
     * Reloads page 1.
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.page = 1;
            presenter.getData();
        }
    }

    /**
     * The request filters; an empty map unless overridden.
     */
    public Object getListParams() {
        return new HashMap<String, String>();
    }

    /**
     * Shows a page; see BaseRVFragment.bindData.
     */
    public void bindData(Object data, boolean isLoadMore) {
        ListHelper.bind(adapter, presenter, mRefreshLayout, mErrorView, data, isLoadMore);
    }

    /**
     * Shows a failed request; see BaseRVFragment.onError.
     */
    public void onError(int current, String text, Drawable drawable, View.OnClickListener click) {
        mErrorView = ListHelper.showError(this, adapter, presenter, mRefreshLayout, mBody, mErrorView,
                current, text, drawable, click);
    }
}
