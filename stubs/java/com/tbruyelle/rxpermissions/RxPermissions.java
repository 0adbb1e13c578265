// Stand-in for RxPermissions 0.9, RxJava 1 flavour (com.tbruyelle.rxpermissions.RxPermissions), which is not served here.
package com.tbruyelle.rxpermissions;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import rx.Observable;
import rx.subjects.AsyncSubject;

/**
 * Asks for run-time permissions through the XXPermissions stand-in (the platform API) and answers
 * with an Observable. Under Robolectric the permissions granted on the ShadowApplication decide.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Boolean, true when every permission is granted, then completes. Permissions already
     * held are answered at once; otherwise the answer comes on the main thread once the system
     * has asked.
     */
    public Observable<Boolean> request(String... permissions) {
        XXPermissions ask = XXPermissions.with(activity);
        for (String permission : permissions) {
            ask.permission(permission);
        }
        AsyncSubject<Boolean> answer = AsyncSubject.create();
        ask.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    answer.onNext(true);
                    answer.onCompleted();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                answer.onNext(false);
                answer.onCompleted();
            }
        });
        return answer;
    }
}
