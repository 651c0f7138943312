// Stand-in for the AMap location SDK (not served by any registry; the real location device is not rebuilt here):
// the device's location comes from the JVM system property hisspark.location ("lat,lng", default
// "31.2304,121.4737", People's Square, Shanghai), its address that of the nearest place on the search
// stand-in's place list; startLocation delivers one fix to the listener on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.PlaceList;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        // One fix only, whatever the options; the real client keeps locating until stopped unless
        // onceLocation is set.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                AMapLocation location = deviceLocation();
                if (!option.isNeedAddress()) {
                    location.setAddress("");
                }
                listener.onLocationChanged(location);
            }
        });
    }

    /**
     * The device's current fix (also read by the map stand-in's location layer). Its extras carry
     * errorCode, errorInfo, locationType and desc ("province city district street").
     */
    public static AMapLocation deviceLocation() {
        String[] latLng = System.getProperty("hisspark.location", "31.2304,121.4737").split(",");
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        PlaceList.Place place = PlaceList.nearest(location.getLatitude(), location.getLongitude());
        location.setAddress(place.city + place.district + place.address);
        Bundle extras = new Bundle();
        extras.putInt("errorCode", 0);
        extras.putString("errorInfo", "success");
        extras.putInt("locationType", 1);
        extras.putString("desc", place.city + " " + place.city + " " + place.district + " " + place.address);
        location.setExtras(extras);
        return location;
    }
}
