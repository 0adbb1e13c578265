package com.cloud.common.mvp;

import android.view.View;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Presenter of a paged list. getData requests page page of size pageSize; a refresh sets page to
 * 1 first and load-more increments it first.
 */
public abstract class RLRVPresenter<V extends RLRVView> extends BasePresenter<V> {

    /**
     * The page being requested, 1-based. It still equals the bound page when bindData runs.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * When true the next list request shows the progress dialog; reset after that request.
     */
    public boolean showLoading;
    /**
     * Shown by the list when the first page is empty; may stay null.
     */
    public View emptyView;

    /**
     * Requests the current page.
     */
    public abstract void getData();

    protected <T extends Res> void requestNormalListData(Observable<T> observable) {
        requestNormalListData(observable, null);
    }

    /**
     * Runs a list request. On success the listener runs first; unless it returns true, a List (or
     * null, as an empty list) is bound to the view. Data that is not a List is left to the
     * listener. Failures go to the view's error hooks with a retry click.
     */
    protected <T extends Res> void requestNormalListData(Observable<T> observable, OnAcceptResListener<T> listener) {
        boolean showDialog = showLoading;
        showLoading = false;
        int current = page;
        View.OnClickListener retry = v -> getData();
        request(observable, showDialog, res -> {
            if (res.isOk(view.getContext())) {
                if (listener != null && listener.onResAccept(res)) {
                    return;
                }
                Object data = res.getData();
                if (data == null) {
                    view.bindData(new ArrayList<>(), current > 1);
                } else if (data instanceof List) {
                    view.bindData(data instanceof ArrayList ? data : new ArrayList<>((List<?>) data), current > 1);
                }
            } else {
                view.onErrorFail(current, res.getMsg(), retry);
            }
        }, throwable -> view.onError(current, NET_ERROR, retry));
    }
}
