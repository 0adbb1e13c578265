/*
 * Checks the server for a newer APK and shows an upgrade dialog. The dialog's left button records
 * that this version should not prompt again. The right button binds a download service, mirrors
 * progress on the button and in a notification, and installs the saved file. Fields tie the calls
 * together: mContext and serviceConnection are set during getUpdateInfo and are later read by
 * unbindDownload, detachView and notify_progress. The binding is released when the file is saved
 * or when the view detaches, whichever comes first.
 */
package com.alveren.scm.ui.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.NotifyUtil;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SDUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.alveren.scm.App;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.ApkInfoBean;
import com.alveren.scm.ui.bean.VersionBean;
import com.alveren.scm.ui.view.UpdateView;
import com.alveren.scm.utils.DatabaseManager;
import com.alveren.scm.utils.download.DownloadUtils;
import com.alveren.scm.utils.download.MyService;

import java.io.File;
import java.util.ArrayList;

public class UpdateInter extends BasePresenter<UpdateView> {

    /**
     * Non-null only between binding the download service and unbindDownload, so it also marks that
     * a bind is still outstanding.
     */
    private ServiceConnection serviceConnection;


    /**
     * Set by getUpdateInfo and later used to unbind and to build notifications, so that method
     * must run before any download callback.
     */
    private Context mContext;

    /**
     * With type 0, the dialog is skipped when a stored record for this version has notTip set.
     * With type 1, the dialog always shows, and a toast reports when there is no update. Any other
     * type shows nothing.
     */
    public void getUpdateInfo(Context context, int type) {
        mContext = context;
        requestNormalData(NetEngine.getService().getApk("0", PackageUtils.getAppVersionName(App.getInstance()), "0"), res -> {
            ApkInfoBean update = res.getData();
            //isUpdate 是否有更新 1是有更新 0：没有更新
            if (TextUtils.equals("1", update.isUpdate)) {
                View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.activity_upgrade, null);
                TextView tvRight = view.findViewById(R.id.tv_right);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                switch (type) {
                    case 0:
                        // Looks up stored VersionBean records by versionName. An empty or null
                        // result means the left button was never pressed for this version.
                        ArrayList<VersionBean> all = (ArrayList<VersionBean>) DatabaseManager.getVageQuery(VersionBean.class, "versionName", update.versionName);
                        if (all != null && all.size() > 0) {
                            if (all.get(0).notTip == 0) {
                                // When isForce is "0", the left button is visible and the dialog
                                // can be cancelled by back or an outside tap. Any other value
                                // hides the left button and keeps the dialog up.
                                helper = new DialogHelper().init(context, Gravity.CENTER).setContentView(view)
                                        .setText(R.id.tv_version, "V" + update.versionName)
                                        .setText(R.id.tv_update_content, update.upgradePoint)
                                        .setOnClickListener(R.id.tv_left, null)
                                        .setVisible(R.id.tv_left, TextUtils.equals("0", update.isForce))
                                        .cancelOutside(TextUtils.equals("0", update.isForce))
                                        .setCancle(TextUtils.equals("0", update.isForce))
                                        .show();
                            }
                        } else {
                            helper = new DialogHelper().init(context, Gravity.CENTER).setContentView(view)
                                    .setText(R.id.tv_version, "V" + update.versionName)
                                    .setText(R.id.tv_update_content, update.upgradePoint)
                                    .setOnClickListener(R.id.tv_left, null)
                                    .setVisible(R.id.tv_left, TextUtils.equals("0", update.isForce))
                                    .cancelOutside(TextUtils.equals("0", update.isForce))
                                    .setCancle(TextUtils.equals("0", update.isForce))
                                    .show();
                        }
                        break;
                    case 1:
                        helper = new DialogHelper().init(context, Gravity.CENTER).setContentView(view)
                                .setText(R.id.tv_version, "V" + update.versionName)
                                .setText(R.id.tv_update_content, update.upgradePoint)
                                .setOnClickListener(R.id.tv_left, null)
                                .setVisible(R.id.tv_left, TextUtils.equals("0", update.isForce))
                                .cancelOutside(TextUtils.equals("0", update.isForce))
                                .setCancle(TextUtils.equals("0", update.isForce))
                                .show();
                        break;
                }
                // Clears every stored VersionBean before inserting one for this version. This
                // leaves at most one record, so a later type-0 check for the same version finds
                // notTip 1 and skips the dialog.
                tvLeft.setOnClickListener(v -> {
                    VersionBean versionBean = new VersionBean();
                    versionBean.notTip = 1;
                    versionBean.versionName = update.versionName;
                    DatabaseManager.delete(VersionBean.class);
                    DatabaseManager.insert(versionBean);
                    helper.dismiss();
                });
                tvRight.setOnClickListener(v -> {
                    //权限
                    ((BaseActivity) context).checkPer((Activity) context, () -> {
                        if (!SDUtils.ExistSDCard()) {
                            RxToast.normal("空间不足!");
                        } else {
                            // Disabled so another tap cannot bind a second download while this one
                            // runs. It is re-enabled in onFileSaved.
                            tvRight.setEnabled(false);
                            RxToast.normal("正在下载中...");
                            serviceConnection = new ServiceConnection() {
                                @Override
                                public void onServiceConnected(ComponentName componentName,
                                                               IBinder iBinder) {
                                    // The binder is kept in a field, but all later work happens
                                    // inside this callback.
                                    binder = (MyService.MyBinder) iBinder;
                                    binder.startDownload(update.apkUrl, new DownloadUtils.DownloadListener() {
                                        @Override
                                        public void onProgress(int value) {
                                            // Each progress value goes both to the notification
                                            // and to the button text. The button is updated
                                            // through runOnUiThread so the view is only touched on
                                            // the UI thread.
                                            Log.e("down", value + "-------------");
                                            notify_progress(value, null);
                                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tvRight.setText("下载进度" + value + "%");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFileSaved(final File file) {
                                            // Unbinds before installing, so detachView finds
                                            // serviceConnection already null and does not unbind a
                                            // second time.
                                            unbindDownload();
                                            // Passing the file at 100 makes notify_progress attach
                                            // the install intent, so tapping the notification also
                                            // opens the APK.
                                            notify_progress(100, file);
                                            PackageUtils.install(context, file);
                                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tvRight.setEnabled(true);
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName componentName) {

                                }
                            };
                            // BIND_AUTO_CREATE creates the service if needed. The download itself
                            // only starts once onServiceConnected delivers the binder.
                            context.bindService(new Intent(context, MyService.class), serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    // An optional update closes the dialog right after the permission check is
                    // requested. A forced update keeps it open, so the button text shows progress.
                    if (TextUtils.equals("0", update.isForce)) {
                        helper.dismiss();
                    }
                });
            } else {
                // Only the type-1 path tells the user there is nothing newer. With type 0, a
                // missing update stays silent.
                if (type == 1)
                    RxToast.normal("已经是最新版本");
            }

            return false;
        });
    }

    /**
     * Holds the most recently shown upgrade dialog, which both button listeners dismiss.
     */
    private DialogHelper helper;
    private MyService.MyBinder binder;

    /**
     * Also releases the download service when the screen goes before the download ends; the
     * download goes on and still reports to the notification.
     */
    @Override
    public void detachView() {
        unbindDownload();
        super.detachView();
    }

    /**
     * Unbinds the download service once, when the download ends or the screen goes.
     */
    private synchronized void unbindDownload() {
        // The null check makes this idempotent. unbindService on a connection that is no longer
        // bound throws IllegalArgumentException, and clearing the field prevents that on a second
        // call.
        if (serviceConnection != null) {
            mContext.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }


    Intent intent = null;
    PendingIntent rightPendIntent = null;
    int smallIcon = -1;
    String ticker = "";
    private NotifyUtil notifyUtil;

    public void notify_progress(int i, File path) {
        // Created lazily on the first progress report with the fixed notification id 7. The icon
        // and ticker text are set once alongside it.
        if (notifyUtil == null) {
            smallIcon = R.mipmap.ic_logo;
            ticker = App.getInstance().getString(R.string.app_name) + "正在下载";
            notifyUtil = new NotifyUtil(mContext, 7);
        }
        // The install intent is built only when the download is complete and a file is given.
        // Until then rightPendIntent keeps its previous value, which is null for the first
        // download.
        if (i >= 100 && path != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(mContext, (PackageUtils.getAppPackageInfo(BaseApp.getInstance()).packageName) + ".provider", path), "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(path), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with the same request code and
            // replaces its intent data with this file.
            rightPendIntent = PendingIntent.getActivity(mContext, 10086, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // For example, notify_progress(42, null) shows the progress text with 42%, while
        // notify_progress(100, file) shows the completion text and carries the install intent. The
        // progress value is i itself.
        notifyUtil.notify_progress(rightPendIntent, smallIcon, ticker, App.getInstance().getString(R.string.app_name) + "下载", i >= 100 ? "下载完成" : "下载进度" + i + "%", false, false, false, i, null);
    }

    private int oldValue = 0;

}
