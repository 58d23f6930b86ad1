// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.model): a marker kept in memory.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final MarkerOptions options;
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.options = options;
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isDraggable() {
        return options.draggable;
    }

    public void showInfoWindow() {
    }
}
