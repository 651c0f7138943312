// Stand-in for the AMap maps SDK (not served by any registry; the real map renderer is not rebuilt here):
// the texture-backed map view, here the same plain view as MapView.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
