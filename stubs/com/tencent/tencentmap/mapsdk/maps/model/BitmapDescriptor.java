// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model): made from a resource id or a view; no map draws it.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor(Object source) {
    }
}
