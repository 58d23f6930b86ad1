// Stand-in for the AMap search SDK (com.amap.api.services.geocoder): forward geocoding is never requested.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
