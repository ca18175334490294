// Stand-in for the Baidu search SDK's reverse geocoding result
// (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult), an SDK that no registry here serves.
// Written from its caller, LocationMapActivity: error, getAddress, getLocation, getCityCode,
// getPoiList.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * The answer for one point: its address and city code, and the places near it, nearest first.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private String address;
    private LatLng location;
    private int cityCode;
    private List<PoiInfo> poiList;

    ReverseGeoCodeResult(ERRORNO error, String address, LatLng location, int cityCode, List<PoiInfo> poiList) {
        this.error = error;
        this.address = address;
        this.location = location;
        this.cityCode = cityCode;
        this.poiList = poiList;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The point that was asked about.
     */
    public LatLng getLocation() {
        return location;
    }

    public int getCityCode() {
        return cityCode;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
