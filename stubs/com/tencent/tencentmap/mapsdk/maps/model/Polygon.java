// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model): a polygon kept in its map's list.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final List<LatLng> points;
    private final List<Polygon> map;

    public Polygon(List<LatLng> points, List<Polygon> map) {
        this.points = new ArrayList<>(points);
        this.map = map;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        map.remove(this);
    }
}
