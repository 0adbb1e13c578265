package com.cloud.common.mvp;

import android.util.Log;
import android.view.View;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.widget.Dialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
        if (showDialog && view != null) {
            Dialog.showProgressingDialog(view.getContext());
        }
        int current = page;
        View.OnClickListener retry = v -> getData();
        subscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (showDialog) {
                        Dialog.dismissProgressDialog();
                    }
                    if (view == null) {
                        return;
                    }
                    view.onRequestFinished();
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
                }, throwable -> {
                    if (showDialog) {
                        Dialog.dismissProgressDialog();
                    }
                    Log.e("RLRVPresenter", "list request failed", throwable);
                    if (view == null) {
                        return;
                    }
                    view.onRequestFinished();
                    view.onError(current, NET_ERROR, retry);
                }));
    }
}
