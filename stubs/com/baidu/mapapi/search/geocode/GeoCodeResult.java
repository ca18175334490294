// Stand-in for the Baidu search SDK's geocoding result (com.baidu.mapapi.search.geocode.GeoCodeResult),
// an SDK that no registry here serves. Only named by LocationMapActivity's listener; the app asks
// for reverse geocoding only, so no GeoCodeResult is ever delivered.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
