// Stand-in for the Baidu search SDK's geocoder listener
// (com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener), an SDK that no registry here
// serves. Written from its implementer, LocationMapActivity.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
