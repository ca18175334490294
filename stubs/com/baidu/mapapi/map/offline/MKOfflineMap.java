// Stand-in for the Baidu map SDK's offline map manager (com.baidu.mapapi.map.offline.MKOfflineMap), a
// native SDK that no registry here serves. Written from its callers, LocationMapActivity and
// PointMapActivity: init, searchCity, destroy. Its cities are those of the stand-in geocoder's list
// of places (places.txt), so every city a geocoded place names is found.
package com.baidu.mapapi.map.offline;

import com.baidu.mapapi.search.geocode.Places;

import java.util.ArrayList;

public class MKOfflineMap {

    private MKOfflineMapListener listener;

    /**
     * @return true: ready
     */
    public boolean init(MKOfflineMapListener listener) {
        this.listener = listener;
        return true;
    }

    /**
     * The known cities whose name contains cityName, once each, in the order of the list of
     * places; empty when none does.
     */
    public ArrayList<MKOLSearchRecord> searchCity(String cityName) {
        ArrayList<MKOLSearchRecord> records = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (!place.city.contains(cityName)) {
                continue;
            }
            boolean known = false;
            for (MKOLSearchRecord record : records) {
                known |= record.cityID == place.cityCode;
            }
            if (!known) {
                MKOLSearchRecord record = new MKOLSearchRecord();
                record.cityID = place.cityCode;
                record.cityName = place.city;
                records.add(record);
            }
        }
        return records;
    }

    public void destroy() {
        listener = null;
    }
}
