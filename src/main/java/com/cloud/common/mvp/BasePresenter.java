package com.cloud.common.mvp;

import android.text.TextUtils;
import android.util.Log;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the attached view and runs requests on the io scheduler, delivering the
 * result on the main thread. Results that arrive after the view was detached are dropped.
 */
public class BasePresenter<V extends BaseView> {

    /**
     * Shown when a request fails without a response.
     */
    static final String NET_ERROR = "网络连接失败，请稍后重试";

    protected V view;

    /**
     * The running requests; unsubscribed when the view detaches.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter() {
    }

    /**
     * Attaches the view and returns this presenter, for one-off use outside the screen's own
     * presenter.
     */
    public BasePresenter<V> build(V view) {
        attachView(view);
        return this;
    }

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Cancels the running requests and forgets the view.
     */
    public void detachView() {
        subscriptions.clear();
        view = null;
    }

    protected <T extends Res> void requestNormalData(Observable<T> observable, OnAcceptResListener<T> listener) {
        requestNormalData(observable, listener, null, false);
    }

    protected <T extends Res> void requestNormalData(Observable<T> observable, OnAcceptResListener<T> listener, boolean showDialog) {
        requestNormalData(observable, listener, null, showDialog);
    }

    protected <T extends Res> void requestNormalData(Observable<T> observable, OnAcceptResListener<T> listener, OnFailListener failListener) {
        requestNormalData(observable, listener, failListener, false);
    }

    /**
     * Runs the request. On code "0" the listener gets the response; otherwise failListener (if
     * any) gets it and its message is shown. A network or parse error passes null to
     * failListener. showDialog shows the progress dialog while the request runs.
     */
    protected <T extends Res> void requestNormalData(Observable<T> observable, OnAcceptResListener<T> listener, OnFailListener failListener, boolean showDialog) {
        request(observable, showDialog, res -> {
            if (res.isOk(view.getContext())) {
                if (listener != null) {
                    listener.onResAccept(res);
                }
            } else {
                if (failListener != null) {
                    failListener.onFail(res);
                }
                showFailMsg(res);
            }
        }, throwable -> {
            if (failListener != null) {
                failListener.onFail(null);
            }
            RxToast.normal(NET_ERROR);
        });
    }

    /**
     * Runs the request on the io scheduler and hands its answer, or its error, to the callback on
     * the main thread after view.onRequestFinished; nothing is handed on once the view has
     * detached. showDialog shows the progress dialog while the request runs.
     */
    <T extends Res> void request(Observable<T> observable, boolean showDialog, Action1<T> onAnswer, Action1<Throwable> onError) {
        if (showDialog && view != null) {
            Dialog.showProgressingDialog(view.getContext());
        }
        subscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (showDialog) {
                        Dialog.dismissProgressDialog();
                    }
                    if (view != null) {
                        view.onRequestFinished();
                        onAnswer.call(res);
                    }
                }, throwable -> {
                    if (showDialog) {
                        Dialog.dismissProgressDialog();
                    }
                    Log.e(getClass().getSimpleName(), "request failed", throwable);
                    if (view != null) {
                        view.onRequestFinished();
                        onError.call(throwable);
                    }
                }));
    }

    /**
     * Toasts the message of a failed response. Code 3010 is skipped: RES already shows its
     * message in a dialog.
     */
    protected void showFailMsg(Res res) {
        if (!TextUtils.equals("3010", res.getCode()) && !TextUtils.isEmpty(res.getMsg())) {
            RxToast.normal(res.getMsg());
        }
    }
}
