// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model): collects the vertices; style is not kept.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        return this;
    }

    /**
     * The SDK orders overlays by zIndex and level; this stub ignores both.
     */
    public PolygonOptions zIndex(int zIndex) {
        return this;
    }

    public PolygonOptions level(int level) {
        return this;
    }
}
