// Stand-in for the Baidu location SDK's request options (com.baidu.location.LocationClientOption), an
// SDK that no registry here serves. Written from its callers (BaseDetailsActivity,
// LocationMapActivity, PointMapActivity): setCoorType, setOpenGps, setOnceLocation,
// setLocationMode.
package com.baidu.location;

public class LocationClientOption {

    String coorType;
    boolean openGps;
    boolean onceLocation;
    LocationMode locationMode;

    /**
     * The coordinate type of the fixes, e.g. "GCJ02". The stand-in hands the device's location on
     * as it is, without converting it.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Whether the satellite (GPS) provider may be used; without it only the network provider is.
     */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public enum LocationMode {
        /**
         * Satellites and network.
         */
        Hight_Accuracy
    }
}
