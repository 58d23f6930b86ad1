// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): remembers the drawable resource it came from.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
