/*
 * Builds and posts one notification under the id given to the constructor, so repeated calls on
 * the same instance replace it in place rather than adding new ones. The constructor keeps the
 * application context and fetches the NotificationManager. On API 26 and up it also creates the
 * low-importance channel that every later post uses. notify_progress then rebuilds the whole
 * notification from its arguments each time and posts it under that same id.
 */
package com.cloud.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts and updates one notification (by id), e.g. a download's progress.
 */
public class NotifyUtil {

    /**
     * The builder passes this id, and it must match the channel created in the constructor.
     */
    private static final String CHANNEL_ID = "notify";
    private static final String CHANNEL_NAME = "通知";

    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;

    public NotifyUtil(Context context, int notifyId) {
        this.context = context.getApplicationContext();
        this.notifyId = notifyId;
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Shows progress (0 to 100) with a determinate bar. Below 100 the notification is ongoing;
     * at 100 it can be dismissed and a tap runs contentIntent (may be null). largeIcon may be
     * null.
     */
    public void notify_progress(PendingIntent contentIntent, int smallIcon, String ticker, String title, String content,
                                boolean sound, boolean vibrate, boolean lights, int progress, Bitmap largeIcon) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setLargeIcon(largeIcon)
                .setOnlyAlertOnce(true)
                .setProgress(100, Math.min(progress, 100), false)
                .setOngoing(progress < 100)
                .setAutoCancel(progress >= 100)
                .setContentIntent(contentIntent);
        // Each flag ORs in one default; with all three false, defaults stays 0 and no default is
        // used.
        int defaults = 0;
        if (sound) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= NotificationCompat.DEFAULT_LIGHTS;
        }
        builder.setDefaults(defaults);
        manager.notify(notifyId, builder.build());
    }
}
