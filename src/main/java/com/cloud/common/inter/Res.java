package com.cloud.common.inter;

import android.content.Context;

/**
 * A response envelope: code "0" means success.
 */
public interface Res<T> {
    T getData();

    String getMsg();

    String getCode();

    String getUserName();

    /**
     * Whether the response is a success. It may act on the context (open the login screen, show a
     * dialog), so an Activity must be passed.
     */
    boolean isOk(Context context);
}
