// Stand-in for the Baidu search SDK's reverse geocoding request
// (com.baidu.mapapi.search.geocode.ReverseGeoCodeOption), an SDK that no registry here serves.
// Written from its caller, LocationMapActivity: new ReverseGeoCodeOption().location(point).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * The point to find the address and the places near of.
 */
public class ReverseGeoCodeOption {

    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
