// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions), which is not served here: the
// headless fragment through which it asks the system.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A fragment without a view, added to the activity for one request. It asks the system in
 * onCreate, emits the answer in onRequestPermissionsResult, then removes itself.
 */
@SuppressWarnings("deprecation")
public final class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    private String[] permissions;
    private PublishSubject<Boolean> subject;

    static Observable<Boolean> request(Activity activity, String... permissions) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.permissions = permissions.clone();
        fragment.subject = PublishSubject.create();
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        return fragment.subject;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Re-created by the system after the process was killed: the subscriber is gone.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE || subject == null) {
            return;
        }
        boolean all = names.length > 0;
        for (int result : results) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        subject.onNext(all);
        subject.onCompleted();
        subject = null;
    }
}
