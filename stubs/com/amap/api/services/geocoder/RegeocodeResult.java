// Stand-in for the AMap search service (not served by any registry; the real search server is not rebuilt here):
// a reverse-geocoding result; the app asks for none, so this is only the listener's parameter type.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
