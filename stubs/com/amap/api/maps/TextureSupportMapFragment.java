// Stand-in for the AMap maps SDK (not served by any registry; the real map renderer is not rebuilt here):
// the map fragment base; the app's subclass builds its own view and map, so this is a plain support Fragment.
package com.amap.api.maps;

import android.support.v4.app.Fragment;

public class TextureSupportMapFragment extends Fragment {
}
