package com.galnelix.hisspark.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.galnelix.hisspark.databinding.ParkPopBinding;

/**
 * Map info window of a car park marker: shows the marker's title, the car park name.
 */
public class InfoWinAdapter implements AMap.InfoWindowAdapter {

    private Context context;

    public InfoWinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new binding is inflated each time a marker asks for its window.
        ParkPopBinding binding = ParkPopBinding.inflate(LayoutInflater.from(context));
        binding.tvParkPopName.setText(marker.getTitle());
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a full view, so this adapter supplies no separate contents.
        return null;
    }
}
