// Stand-in for the AMap search service (not served by any registry; the real search server is not rebuilt
// here): the small place list (places.txt beside this class) that geocoding, input tips and the location
// stand-in's address answer from.
package com.amap.api.services;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PlaceList {
    public static final class Place {
        public final String name, address, district, city, adcode;
        public final double lat, lng;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            district = f[2];
            city = f[3];
            adcode = f[4];
            lat = Double.parseDouble(f[5]);
            lng = Double.parseDouble(f[6]);
        }

        boolean inCity(String c) {
            return city.startsWith(c) || adcode.equals(c);
        }
    }

    private static List<Place> places;

    private static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    PlaceList.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        list.add(new Place(line.split(",")));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = list;
        }
        return places;
    }

    /** The place on the list nearest to the point (a reverse-geocode answer). */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double dLat = p.lat - lat, dLng = (p.lng - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        return best;
    }

    /**
     * Places whose name or address contains the query, or is contained in it (a query may be
     * "address + name"). The city (name or adcode) narrows the search when it names a city on the
     * list; a city the list does not cover narrows nothing. An empty query finds nothing.
     */
    public static List<Place> find(String query, String city) {
        List<Place> found = new ArrayList<>();
        String q = query == null ? "" : query.trim();
        if (q.isEmpty()) {
            return found;
        }
        String c = city == null ? "" : city.trim();
        boolean cityKnown = false;
        for (Place p : all()) {
            cityKnown |= !c.isEmpty() && p.inCity(c);
        }
        for (Place p : all()) {
            if (cityKnown && !p.inCity(c)) {
                continue;
            }
            if (p.name.contains(q) || p.address.contains(q) || q.contains(p.name) || q.contains(p.address)) {
                found.add(p);
            }
        }
        return found;
    }
}
