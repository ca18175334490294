// Stand-in for the Baidu map SDK's marker overlay (com.baidu.mapapi.map.MarkerOptions), a native SDK
// that no registry here serves. Written from its caller, PointMapActivity: position, icon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker to put on a map with BaiduMap.addOverlay: a point and its icon.
 */
public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
