package com.cloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * This app's package information, and installing a downloaded APK.
 */
public class PackageUtils {

    /**
     * This app's PackageInfo, or null when the system does not know it.
     */
    public static PackageInfo getAppPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 0 when unknown.
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getAppPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * "" when unknown.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = getAppPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Opens the system installer for the APK. From API 24 the file goes through the FileProvider
     * with authority "&lt;package&gt;.provider".
     */
    public static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
