// Stand-in for the Baidu map SDK's offline map listener
// (com.baidu.mapapi.map.offline.MKOfflineMapListener), a native SDK that no registry here serves.
// Written from its implementers, LocationMapActivity and PointMapActivity.
package com.baidu.mapapi.map.offline;

public interface MKOfflineMapListener {
    /**
     * Called when an offline map download changes state; the stand-in downloads nothing, so it
     * never calls it.
     */
    void onGetOfflineMapState(int type, int state);
}
