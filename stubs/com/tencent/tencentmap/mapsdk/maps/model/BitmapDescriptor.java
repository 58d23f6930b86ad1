// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model): remembers its source (resource id or view).
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    public final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
