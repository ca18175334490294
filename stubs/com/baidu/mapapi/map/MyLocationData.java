// Stand-in for the Baidu map SDK's own-location data (com.baidu.mapapi.map.MyLocationData), a native
// SDK that no registry here serves. Written from its callers, LocationMapActivity and
// PointMapActivity: the Builder's accuracy, latitude, longitude and build.
package com.baidu.mapapi.map;

/**
 * The device's location as the map shows it: a point and its accuracy radius in metres.
 */
public final class MyLocationData {

    public final double latitude;
    public final double longitude;
    public final float accuracy;

    private MyLocationData(double latitude, double longitude, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public static final class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(latitude, longitude, accuracy);
        }
    }
}
