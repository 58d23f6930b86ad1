// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): made from a drawable resource; no map draws it.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor(int resId) {
    }
}
