// Stand-in for the NetEase one-key login SDK (com.netease.nis.quicklogin.listener.QuickLoginTokenListener), which is not served here.
package com.netease.nis.quicklogin.listener;

/**
 * Receives the answer of QuickLogin.onePass on the main thread.
 */
public interface QuickLoginTokenListener {
    /**
     * @param YDToken    the session token
     * @param accessCode the carrier's code, which the server exchanges for the number
     */
    void onGetTokenSuccess(String YDToken, String accessCode);

    void onGetTokenError(String YDToken, int code, String msg);
}
