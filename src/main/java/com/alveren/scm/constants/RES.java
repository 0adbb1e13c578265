/*
 * Generic API response envelope holding data, message, code and user name. Its isOk method both
 * reports success and reacts to a few server codes, either by logging the user out or by showing
 * the server message in a dialog.
 */
package com.alveren.scm.constants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.cloud.common.inter.Res;
import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.alveren.scm.R;
import com.alveren.scm.ui.activity.OneKeyLoginActivity;

public class RES<T> implements Res<T> {
    public T data;
    public String msg;
    public String code;
    public String userName;

    @Override
    public T getData() {
        return data;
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
        // Success means the code is exactly "0". A null or empty code is a failure and skips the
        // switch below, and each code handled in the switch also returns false.
        boolean success = TextUtils.equals("0", code);
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                // These codes remove the stored token and type and open OneKeyLoginActivity.
                // CLEAR_TOP removes activities above an existing instance, and NEW_TASK lets a
                // non-Activity context start it.
                case "2001":
                case "1003":
                case "2004":
                    SPUtil.remove(SPManager.TOKEN);
                    SPUtil.remove(SPManager.TYPE);
                    Intent intent = new Intent(context, OneKeyLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "3010":
                    // Shows the server message in a centred dialog_normal layout with only the
                    // single confirm button visible and the cancel row hidden; no click handler is
                    // attached to that button.
                    new DialogHelper()
                            .init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setGone(R.id.tv_sure_single, false)
                            .setGone(R.id.ll_cancel, true)
                            .setOnClickListener(R.id.tv_sure_single, null)
                            .show();
                    break;
            }
        }
        return success;
    }

}
