// Stand-in for the Baidu map SDK's offline city record (com.baidu.mapapi.map.offline.MKOLSearchRecord),
// a native SDK that no registry here serves. Written from its caller, LocationMapActivity: cityID.
package com.baidu.mapapi.map.offline;

/**
 * A city found by MKOfflineMap.searchCity: its id and name.
 */
public class MKOLSearchRecord {

    public int cityID;
    public String cityName;
}
