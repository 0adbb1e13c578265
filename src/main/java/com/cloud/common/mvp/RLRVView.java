package com.cloud.common.mvp;

import android.content.Context;
import android.view.View;

import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;

/**
 * A paged list screen.
 */
public interface RLRVView extends BaseView {
    /**
     * The request filters as a Map; an empty map by default.
     */
    Object getListParams();

    /**
     * Shows one page: data is an ArrayList; isLoadMore is true for pages after the first.
     */
    void bindData(Object data, boolean isLoadMore);

    /**
     * The request itself failed (network); current is the page that was asked for.
     */
    void onError(int current, String text, View.OnClickListener click);

    /**
     * The page came back empty.
     */
    void onErrorFail(int current, View.OnClickListener click);

    /**
     * The server answered with a failure code and message text.
     */
    void onErrorFail(int current, String text, View.OnClickListener click);

    /**
     * Requests the permissions; callBack runs once all are granted.
     */
    void checkPer(Context context, OnGrantCallBack callBack, String... per);

    /**
     * Requests the permissions and reports grant or denial.
     */
    void checkPer(Context context, OnPermissionCallBack callBack, String... per);

    void goToLoginActivity();
}
