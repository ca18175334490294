// Stand-in for the Baidu map SDK's own-location display settings
// (com.baidu.mapapi.map.MyLocationConfiguration), a native SDK that no registry here serves. Written
// from its callers, LocationMapActivity and PointMapActivity.
package com.baidu.mapapi.map;

/**
 * How the map shows the device's location: the mode, whether a direction arrow shows, and the
 * marker icon (null: the default one).
 */
public final class MyLocationConfiguration {

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    /**
     * NORMAL: the map shows the location but does not follow it.
     */
    public enum LocationMode {
        NORMAL
    }
}
