// Stand-in for the NetEase one-key login SDK (com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener), which is not served here.
package com.netease.nis.quicklogin.listener;

/**
 * Receives the answer of QuickLogin.prefetchMobileNumber on the main thread.
 */
public interface QuickLoginPreMobileListener {
    /**
     * @param YDToken      the session token
     * @param mobileNumber the device's number, masked as the carriers give it (138****0000)
     */
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
