// Stand-in for the AMap maps SDK (not served by any registry; the real map renderer is not rebuilt here):
// keeps the markers, camera position, location style and listeners the app sets, reports the device's
// location (see AMapLocationClient.deviceLocation) to the my-location listener, and shows the info
// window adapter's view inside the map view, centred at its own size.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;
    private boolean destroyed;

    AMap(MapView mapView) {
        this.mapView = mapView;
        Location here = AMapLocationClient.deviceLocation();
        cameraPosition = new CameraPosition(new LatLng(here.getLatitude(), here.getLongitude()), 10, 0, 0);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** Enabling locates once: the camera moves there and the my-location listener hears of it, on the main looper. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled) {
            return;
        }
        // Locates once and never uses the style; the real map draws the location dot and keeps
        // updating it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || !myLocationEnabled) {
                return;
            }
            Location here = AMapLocationClient.deviceLocation();
            cameraPosition = new CameraPosition(new LatLng(here.getLatitude(), here.getLongitude()),
                    cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(here);
            }
        });
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker and any open info window. */
    public void clear() {
        showInfoWindow(null);
        markers.clear();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /**
     * Kept but never called here; the real map calls these on taps.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The map counts as loaded at once: the listener is called on the main looper. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && mapLoadedListener == listener && listener != null) {
                listener.onMapLoaded();
            }
        });
    }

    /** For Marker: opens the adapter's info window for this marker (null closes the open one). */
    public void showInfoWindow(Marker marker) {
        if (infoWindowView != null) {
            mapView.removeView(infoWindowView);
            infoWindowView = null;
        }
        infoWindowMarker = marker;
        if (marker != null && infoWindowAdapter != null) {
            View view = infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                view = infoWindowAdapter.getInfoContents(marker);
            }
            if (view != null) {
                infoWindowView = view;
                // Centred in the map view, not above the marker as on the real map.
                mapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
    }

    /** The marker whose info window is open, or null. */
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** Test hook: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    void destroy() {
        destroyed = true;
        clear();
        myLocationChangeListener = null;
        mapClickListener = null;
        markerClickListener = null;
        mapLoadedListener = null;
        infoWindowAdapter = null;
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
