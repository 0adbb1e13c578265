package com.cloud.common.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.common.mvp.RLRVPresenter;

import java.util.HashMap;

/**
 * Base of a paged list fragment. After the base set-up (initThings, initListeners) it creates the
 * adapter with getAdapter, attaches it with pull-to-refresh and load-more, runs
 * initAdapterListener and, when isLoadNow is true, loads page 1.
 */
public abstract class BaseRVFragment<P extends RLRVPresenter> extends BaseFragment<P> {

    protected BaseQuickAdapter adapter;
    /**
     * When false the subclass loads the first page itself (lazily).
     */
    protected boolean isLoadNow = true;

    private SwipeRefreshLayout mRefreshLayout;
    private FrameLayout mBody;
    /**
     * The error panel of the first page, created on first use.
     */
    private View mErrorView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        RecyclerView recyclerView = getIrecyclerView(root);
        mRefreshLayout = getRefreshLayout(root);
        mBody = getBody(root);
        mErrorView = null;
        adapter = getAdapter();
        ListHelper.attach(getContext(), recyclerView, adapter, () -> {
            if (presenter != null) {
                presenter.page++;
                presenter.getData();
            }
        });
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
        }
        initAdapterListener();
        if (isLoadNow && presenter != null) {
            presenter.page = 1;
            presenter.getData();
        }
        return root;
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
     * Shows a page: the first page replaces the list (with the presenter's empty view when it is
     * empty), later pages are appended. A page shorter than pageSize ends load-more. The
     * presenter's page is left as it is.
     */
    public void bindData(Object data, boolean isLoadMore) {
        ListHelper.bind(adapter, presenter, mRefreshLayout, mErrorView, data, isLoadMore);
    }

    /**
     * Shows a failed request: for the first page an error panel with the drawable, the text and
     * the retry click (in the body, or else as the list's empty view plus a toast of the text);
     * for later pages a load-more failure, stepping the page back.
     */
    public void onError(int current, String text, Drawable drawable, View.OnClickListener click) {
        mErrorView = ListHelper.showError(getContext(), adapter, presenter, mRefreshLayout, mBody, mErrorView,
                current, text, drawable, click);
    }
}
