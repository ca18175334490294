// Stand-in for the Baidu search SDK's place of interest (com.baidu.mapapi.search.core.PoiInfo), an SDK
// that no registry here serves. Written from its callers, LocationMapActivity and
// AddressSelectAdapter: the fields name, address, city, location and their getters.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * A place: its name, address, city and point.
 */
public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }
}
