// Stand-in for the AMap search service (not served by any registry; the real search server is not rebuilt here):
// geocodes a place name against the place list (PlaceList) and answers the listener on the main looper
// with code 1000 and the matches (an empty list when none match).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceList;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (PlaceList.Place p : PlaceList.find(query.getLocationName(), query.getCity())) {
            addresses.add(new GeocodeAddress(new LatLonPoint(p.lat, p.lng), p.adcode));
        }
        GeocodeResult result = new GeocodeResult(addresses);
        OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                // Always 1000; the real search also answers with failure codes, such as network
                // errors.
                l.onGeocodeSearched(result, 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
