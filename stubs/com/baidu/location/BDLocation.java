// Stand-in for the Baidu location SDK's location fix (com.baidu.location.BDLocation), an SDK that no
// registry here serves. Written from its callers (BaseDetailsActivity, LocationMapActivity,
// PointMapActivity): getLatitude, getLongitude, getRadius; getLocType tells a fix from a failure.
package com.baidu.location;

/**
 * One location fix, or a failure to get one. A failed fix has the type
 * {@link #TypeCriteriaException} and its latitude and longitude are Double.MIN_VALUE.
 */
public class BDLocation {

    /**
     * A fix from satellites.
     */
    public static final int TypeGpsLocation = 61;
    /**
     * No fix could be had (no known location, or no permission to read it).
     */
    public static final int TypeCriteriaException = 62;
    /**
     * A fix from the network.
     */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(int locType, double latitude, double longitude, float radius) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The accuracy radius in metres.
     */
    public float getRadius() {
        return radius;
    }
}
