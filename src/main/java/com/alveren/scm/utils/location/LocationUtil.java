package com.alveren.scm.utils.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One shared Baidu LocationClient for the map screens. Each start() asks for one fix in BD-09
 * (bd09ll) coordinates with its address, and the fix goes to the listener set last, on the main
 * thread.
 */
public class LocationUtil {

    /** Gets each fix on the main thread; the screens pass it straight to their BaiduMap. */
    public interface OnLocationListener {
        void onLocation(BDLocation location);
    }

    private static LocationClient locationClient;
    private static OnLocationListener onLocationListener;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The listener is read when a fix arrives, so it may be set before init; setting a new one
     * replaces the previous screen's.
     */
    public static void setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
    }

    /**
     * Creates the client on the first call, with the application context so it keeps no screen
     * alive. Later calls keep the same client.
     */
    public static void init(Context context) {
        if (locationClient != null) {
            return;
        }
        try {
            locationClient = new LocationClient(context.getApplicationContext());
        } catch (Exception e) {
            // The SDK refuses to start before its privacy agreement is accepted.
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // A span under one second means one fix per start.
        option.setScanSpan(0);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                MAIN.post(() -> {
                    OnLocationListener listener = onLocationListener;
                    if (listener != null) {
                        listener.onLocation(location);
                    }
                });
            }
        });
    }

    /**
     * Asks for a fix. A client that has already started is restarted, so every call gives a new
     * fix. Does nothing before init.
     */
    public static void start() {
        if (locationClient == null) {
            return;
        }
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        locationClient.start();
    }
}
