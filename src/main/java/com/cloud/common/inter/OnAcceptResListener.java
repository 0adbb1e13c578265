package com.cloud.common.inter;

/**
 * Receives a successful response.
 */
public interface OnAcceptResListener<T extends Res> {
    /**
     * Returns true when the response is fully handled; list requests then skip binding the data.
     */
    boolean onResAccept(T res);
}
