package com.alveren.scm.utils.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;

/**
 * Bound service that runs the update download while UpdateInter's dialog is open. The caller's
 * listener gets the progress (UpdateInter shows it in a notification) and the saved APK (UpdateInter
 * then hands it to the package installer).
 */
public class MyService extends Service {

    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MyBinder extends Binder {

        /**
         * Downloads url into the app's own download folder (shared through the app's FileProvider
         * for the installer), or into its files folder when external storage is not available.
         */
        public void startDownload(String url, DownloadUtils.DownloadListener listener) {
            File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(getFilesDir(), "download");
            }
            new DownloadUtils(dir).download(url, listener);
        }
    }
}
