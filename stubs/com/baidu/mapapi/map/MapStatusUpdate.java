// Stand-in for the Baidu map SDK's status change (com.baidu.mapapi.map.MapStatusUpdate), a native SDK
// that no registry here serves. Made by MapStatusUpdateFactory, applied by BaiduMap.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * A change of a map's status: a new centre, a new zoom level, or both. What it leaves null stays
 * as the map has it.
 */
public final class MapStatusUpdate {

    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current, Point targetScreen) {
        return new MapStatus(target != null ? target : current.target,
                zoom != null ? zoom : current.zoom, targetScreen);
    }
}
