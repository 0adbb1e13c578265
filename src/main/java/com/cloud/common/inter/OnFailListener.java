package com.cloud.common.inter;

/**
 * Told when a request fails.
 */
public interface OnFailListener {
    /**
     * res is the failed response, or null when the request itself failed (network, parsing).
     */
    void onFail(Res res);
}
