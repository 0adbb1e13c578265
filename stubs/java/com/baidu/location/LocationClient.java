// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient), which is not served here.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.baidu.Places;

/**
 * Reports a fixed position instead of asking a device. The position is the system property
 * "stub.location" ("latitude,longitude" in BD-09, read at each fix), by default People's Square
 * in Shanghai. start() posts a fix to every registered listener on the main thread at once, and,
 * as the SDK does, again every scanSpan milliseconds while started if the scan span is 1000 or
 * more. With setIsNeedAddress(true) a fix carries the address of the nearest place in the
 * stand-in's table, if one lies within Places.MAX_ADDRESS_DISTANCE.
 */
public final class LocationClient {
    /** The setting that gives the reported position. */
    public static final String LOCATION_PROPERTY = "stub.location";
    public static final String DEFAULT_LOCATION = "31.2363,121.4803";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts reporting; on a started client it reports again at once.
     */
    public void start() {
        started = true;
        handler.removeCallbacksAndMessages(null);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation currentLocation() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",");
        double latitude = Double.parseDouble(parts[0].trim());
        double longitude = Double.parseDouble(parts[1].trim());
        Address address = new Address(null, null, null, null, null);
        Places.Place place = Places.nearest(latitude, longitude);
        if (option.isNeedAddress && place != null
                && place.distanceTo(latitude, longitude) <= Places.MAX_ADDRESS_DISTANCE) {
            address = new Address(place.address, place.province, place.city, place.district, place.street);
        }
        return new BDLocation(BDLocation.TypeGpsLocation, latitude, longitude, 10f, 0f, address);
    }
}
