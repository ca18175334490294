// Stand-in for the Baidu search SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder), whose
// servers cannot be reached here and which no registry serves. Written from its caller,
// LocationMapActivity: newInstance, setOnGetGeoCodeResultListener, reverseGeoCode, destroy. It
// answers from the small list of places in places.txt (see Places).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Reverse geocoding: for a point, the known places within {@link #NEAR_METRES}, nearest first,
 * and the nearest one's address and city code as the point's. With no place that near, the
 * answer's error is RESULT_NOT_FOUND. Answers reach the listener on the main looper.
 */
public class GeoCoder {

    static final double NEAR_METRES = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for the address of the option's point and the places near it.
     *
     * @return true: the request was taken
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        List<Places.Place> near = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (Places.distance(point, place.location) <= NEAR_METRES) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(place -> Places.distance(point, place.location)));

        final ReverseGeoCodeResult result;
        if (near.isEmpty()) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, point, 0, null);
        } else {
            List<PoiInfo> poiList = new ArrayList<>();
            for (Places.Place place : near) {
                PoiInfo info = new PoiInfo();
                info.name = place.name;
                info.address = place.address;
                info.city = place.city;
                info.location = place.location;
                poiList.add(info);
            }
            Places.Place nearest = near.get(0);
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, nearest.address, point,
                    nearest.cityCode, poiList);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /**
     * Releases the geocoder: answers not yet delivered are dropped.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
