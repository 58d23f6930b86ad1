// Stand-in for the easyads ad SDK (org.nordaren.easyads): no ad network, no ad is ever served.
package org.nordaren.easyads.bean;

public class GeoInfo {
    public GeoInfo(double lat, double lng, int timeSeconds) {
    }
}
