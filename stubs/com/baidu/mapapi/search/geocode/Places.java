// Part of the stand-in for the Baidu search SDK (no registry here serves it): the small list of
// places, read from places.txt beside this class, that the stand-in GeoCoder and MKOfflineMap answer
// from. The real SDK asks Baidu's servers instead.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The known places, in the order of places.txt.
 */
public final class Places {

    private static final double EARTH_RADIUS_METRES = 6371000.0;
    private static List<Place> all;

    private Places() {
    }

    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final int cityCode;
        public final LatLng location;

        Place(String name, String address, String city, int cityCode, LatLng location) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.cityCode = cityCode;
            this.location = location;
        }
    }

    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> places = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("places.txt");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\\|");
                    places.add(new Place(f[0].trim(), f[1].trim(), f[2].trim(), Integer.parseInt(f[3].trim()),
                            new LatLng(Double.parseDouble(f[4].trim()), Double.parseDouble(f[5].trim()))));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            all = Collections.unmodifiableList(places);
        }
        return all;
    }

    /**
     * Great-circle distance between two points in metres (haversine, on a 6371 km sphere).
     */
    public static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
