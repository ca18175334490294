// Stand-in for the Baidu map SDK's status change factory (com.baidu.mapapi.map.MapStatusUpdateFactory),
// a native SDK that no registry here serves. Written from its callers, LocationMapActivity and
// PointMapActivity: newMapStatus, newLatLng, zoomTo.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /**
     * Moves to the status's target and zoom, each where it is set.
     */
    public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
        return new MapStatusUpdate(mapStatus.target, Float.isNaN(mapStatus.zoom) ? null : mapStatus.zoom);
    }

    /**
     * Moves the centre to latLng, keeping the zoom.
     */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, null);
    }

    /**
     * Zooms to the level, keeping the centre.
     */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom);
    }
}
