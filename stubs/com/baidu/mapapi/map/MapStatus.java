// Stand-in for the Baidu map SDK's map status (com.baidu.mapapi.map.MapStatus), a native SDK that no
// registry here serves. Written from its callers, LocationMapActivity and PointMapActivity: the
// fields target and targetScreen, and the Builder's target, zoom and build.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Where a map looks: its centre point (target), its zoom level and the screen point of the centre
 * in the map view (targetScreen).
 */
public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    /**
     * Builds a status to move a map to; what is not set stays as the map has it.
     */
    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, null);
        }
    }
}
