// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model): collects the points; style is not kept.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    /**
     * The SDK orders overlays by zIndex and level; this stub ignores both.
     */
    public PolylineOptions zIndex(int zIndex) {
        return this;
    }

    public PolylineOptions level(int level) {
        return this;
    }
}
