/*
 * Shared list plumbing for the paged-list base classes. attach wires the adapter and the load-more
 * callback once, at set-up. bind then shows each page the presenter delivers, and showError
 * handles each failed request. The paging position lives in the presenter's page field: bind
 * leaves it alone, while showError steps it back after a failed later page so the next load-more
 * asks for the same page again. The caller owns the error panel: it passes in the previous one and
 * stores the one returned, so a single panel is reused across failures.
 */
package com.cloud.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.widget.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The list work shared by BaseRVFragment and BaseRVActivity.
 */
final class ListHelper {

    private ListHelper() {
    }

    /**
     * Puts the adapter on the recycler (with a vertical LinearLayoutManager when it has none) and
     * runs loadMore when the adapter asks for the next page.
     */
    static void attach(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, Runnable loadMore) {
        if (recyclerView != null) {
            // A layout manager already set by the layout or a subclass is kept; only a missing one
            // gets the vertical default.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            }
            recyclerView.setAdapter(adapter);
        }
        // Adapters without the load-more module get no next-page callback, so scrolling never
        // requests further pages.
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(loadMore::run);
        }
    }

    /**
     * Binds one page; see BaseRVFragment.bindData.
     */
    @SuppressWarnings("unchecked")
    static void bind(BaseQuickAdapter adapter, RLRVPresenter presenter, SwipeRefreshLayout refreshLayout,
                     View errorView, Object data, boolean isLoadMore) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A successful page hides a panel left by an earlier first-page failure but leaves it
        // attached, so showError can reuse it.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (adapter == null) {
            return;
        }
        // Null or non-List data counts as an empty page: on page 1 it clears the list, and in
        // every case it ends load-more.
        List list = data instanceof List ? (List) data : new ArrayList();
        if (isLoadMore) {
            adapter.addData(list);
        } else {
            // When the presenter has no empty view, a previous one (such as an error panel set by
            // showError) is removed rather than left showing over the new list.
            if (presenter != null && presenter.emptyView != null) {
                adapter.setEmptyView(presenter.emptyView);
            } else {
                adapter.removeEmptyView();
            }
            adapter.setList(list);
        }
        if (adapter instanceof LoadMoreModule) {
            // Only the page just received is measured, not the whole list. With pageSize 20, a
            // page of 20 items keeps load-more open and 19 ends it. Without a presenter, 20 is
            // assumed.
            int pageSize = presenter != null ? presenter.pageSize : 20;
            if (list.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /**
     * Shows a failed request and returns the error panel (created when errorView is null); see
     * BaseRVFragment.onError. Returns errorView unchanged for pages after the first.
     */
    static View showError(Context context, BaseQuickAdapter adapter, RLRVPresenter presenter,
                          SwipeRefreshLayout refreshLayout, FrameLayout body, View errorView,
                          int current, String text, Drawable drawable, View.OnClickListener click) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A failed later page keeps the rows already shown. The presenter incremented page before
        // requesting, so stepping it back lets the retry ask for the same page: page 3 fails, page
        // goes back to 2, and the next load-more makes it 3 again.
        if (current > 1) {
            if (adapter instanceof LoadMoreModule) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            if (presenter != null) {
                presenter.page--;
            }
            return errorView;
        }
        // A fragment that is not attached returns a null context, and no panel can be built
        // without one.
        if (context == null) {
            return errorView;
        }
        if (errorView == null) {
            errorView = errorPanel(context);
        }
        // Relies on the child order built by errorPanel: the image at index 0, the text at index
        // 1.
        ImageView image = (ImageView) ((ViewGroup) errorView).getChildAt(0);
        TextView textView = (TextView) ((ViewGroup) errorView).getChildAt(1);
        image.setImageDrawable(drawable);
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        errorView.setOnClickListener(click);
        errorView.setVisibility(View.VISIBLE);
        if (body != null) {
            // The panel is added to the body only once; a repeat failure updates it in place,
            // because adding a view that already has a parent would throw.
            if (errorView.getParent() != body) {
                if (errorView.getParent() != null) {
                    ((ViewGroup) errorView.getParent()).removeView(errorView);
                }
                body.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else {
            // Without a body frame the panel stands in for the list while it is empty, and the
            // text is toasted as well.
            if (adapter != null && adapter.getData().isEmpty()) {
                adapter.setEmptyView(errorView);
            }
            if (!TextUtils.isEmpty(text)) {
                RxToast.normal(text);
            }
        }
        return errorView;
    }

    /**
     * A centred image above a line of text.
     */
    private static View errorPanel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        panel.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setTextColor(0xFF999999);
        text.setTextSize(14);
        text.setGravity(Gravity.CENTER);
        // The 12 dp gap is converted to pixels, so a density of 2.0 gives 24 px.
        text.setPadding(0, (int) (12 * context.getResources().getDisplayMetrics().density), 0, 0);
        panel.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }
}
