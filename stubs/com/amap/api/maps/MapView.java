// Stand-in for the AMap maps SDK (not served by any registry; the real map renderer is not rebuilt here):
// a plain FrameLayout holding one AMap (markers, camera, listeners); lifecycle calls are accepted.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Drops the map: its markers and listeners go, so no later callback reaches the app. */
    public void onDestroy() {
        if (map != null) {
            map.destroy();
            map = null;
        }
    }
}
