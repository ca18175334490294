// Stand-in for the Baidu map SDK's point type (com.baidu.mapapi.model.LatLng), a native SDK that no
// registry here serves. Written from its callers (the details screens, the map screens).
package com.baidu.mapapi.model;

/**
 * A point given by latitude and longitude in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
