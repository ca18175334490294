// Stand-in for the Baidu map SDK's coordinate types (com.baidu.mapapi.CoordType), a native SDK that no
// registry here serves. Written from its caller, core's BaseHomeActivity.
package com.baidu.mapapi;

/**
 * The coordinate system of the latitudes and longitudes handed to and from the maps (GCJ02: the
 * national one).
 */
public enum CoordType {
    GCJ02
}
