// Stand-in for the AMap location SDK (not served by any registry; the real location device is not rebuilt here):
// receives location fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
