// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.GeoCoder), which is not served here.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

import stub.baidu.Places;

/**
 * Looks points up in the stand-in's place table (stub.baidu.Places). The address is that of the
 * nearest place, found if it lies within Places.MAX_ADDRESS_DISTANCE; the places list holds those
 * within the asked radius. Answers arrive later on the main thread, as the SDK's do.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a lookup; false when the option has no point or this coder was destroyed.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        ReverseGeoCodeResult result = lookUp(option.location, option.radius);
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    private static ReverseGeoCodeResult lookUp(LatLng point, int radius) {
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        Places.Place nearest = Places.nearest(point.latitude, point.longitude);
        if (nearest == null || nearest.distanceTo(point.latitude, point.longitude) > Places.MAX_ADDRESS_DISTANCE) {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult(point, null, detail, null);
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        detail.province = nearest.province;
        detail.city = nearest.city;
        detail.district = nearest.district;
        detail.street = nearest.street;
        List<PoiInfo> pois = new ArrayList<>();
        for (Places.Place place : Places.around(point.latitude, point.longitude, radius)) {
            PoiInfo info = new PoiInfo();
            info.name = place.name;
            info.address = place.address;
            info.city = place.city;
            info.location = new LatLng(place.latitude, place.longitude);
            pois.add(info);
        }
        return new ReverseGeoCodeResult(point, nearest.address, detail, pois.isEmpty() ? null : pois);
    }
}
