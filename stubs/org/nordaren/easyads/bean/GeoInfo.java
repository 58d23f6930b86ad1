// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads.bean;

public class GeoInfo {
    public final double lat, lng;
    public final int timeSeconds;

    public GeoInfo(double lat, double lng, int timeSeconds) {
        this.lat = lat;
        this.lng = lng;
        this.timeSeconds = timeSeconds;
    }
}
