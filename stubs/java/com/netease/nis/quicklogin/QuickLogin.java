// Stand-in for the NetEase one-key login SDK (com.netease.nis.quicklogin.QuickLogin), which is not served here.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * One-key login without a carrier. The number is the device's own line number
 * (TelephonyManager.getLine1Number(); under Robolectric a test sets it through
 * ShadowTelephonyManager.setLine1Number). A device with a mainland mobile number gets it offered,
 * masked, and then both tokens as "quick:" + the 11-digit number, which the stand-in backend
 * accepts on /api/user/flashVerify/login. Without one, prefetchMobileNumber and onePass report an
 * error. No authorisation page is shown: onePass answers as if the user confirmed. Answers arrive
 * later on the main thread.
 */
public class QuickLogin {
    /** Prefix of the tokens the stand-in hands out. */
    public static final String TOKEN_PREFIX = "quick:";

    private static QuickLogin instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    /** The number found by the last prefetch, or null. */
    private String phone;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance() {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        phone = devicePhone();
        String number = phone;
        handler.post(() -> {
            if (number == null) {
                listener.onGetMobileNumberError("", "本机号码获取失败");
            } else {
                listener.onGetMobileNumberSuccess(TOKEN_PREFIX + number,
                        number.substring(0, 3) + "****" + number.substring(7));
            }
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        String number = phone;
        handler.post(() -> {
            if (number == null) {
                listener.onGetTokenError("", -1, "未预取到本机号码");
            } else {
                listener.onGetTokenSuccess(TOKEN_PREFIX + number, TOKEN_PREFIX + number);
            }
        });
    }

    /**
     * Closes the authorisation page; the stand-in has none.
     */
    public void quitActivity() {
    }

    /**
     * The device's number as 11 digits starting with 1 (a +86 or 86 prefix is dropped), or null.
     */
    private String devicePhone() {
        if (context == null) {
            return null;
        }
        String line;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            line = telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
        if (line == null) {
            return null;
        }
        String digits = line.replaceAll("\\D", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits.matches("1\\d{10}") ? digits : null;
    }
}
