/*
 * Response envelope for paged list results. The payload sits inside DataBean together with page
 * counters, next to an optional report summary. isOk applies the same "0" success rule as RES, and
 * its logout path also closes the current screen.
 */
package com.alveren.scm.constants;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cloud.common.inter.Res;
import com.cloud.utils.SPUtil;
import com.alveren.scm.ui.activity.OneKeyLoginActivity;

public class RLRES<T> implements Res<T> {
    public ReportBean report;
    public String msg;
    public String code;
    public String userName;
    public DataBean<T> data;

    @Override
    public T getData() {
        // Unwraps the paged payload and returns the inner list, or null when no data object came
        // back; the page counters can be reached only through the data field.
        return data == null ? null : data.list;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(Context context) {
        boolean success = TextUtils.equals("0", code);
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                // 1004 is added to the logout codes here. The context must be an Activity, because
                // it is cast so the current screen can be finished after the login activity
                // starts; any other context throws ClassCastException.
                case "1004":
                case "2001":
                case "1003":
                case "2004":
                    SPUtil.remove(SPManager.TOKEN);
                    SPUtil.remove(SPManager.TYPE);
                    Intent intent = new Intent(context, OneKeyLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    ((Activity) context).finish();
                    break;
            }
        }
        return success;
    }

    public static class ReportBean {

        public String carCount;
        public String amount;
    }

    /**
     * Paging metadata around the list, holding the values exactly as they arrive in the response;
     * nothing here checks or computes them.
     */
    public static class DataBean<T> {

        public int totalPages;
        public int numsPerPage;
        public int currentPage;
        public int count;
        public T list;
    }
}
