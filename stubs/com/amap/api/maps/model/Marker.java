// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): a marker kept in memory.
package com.amap.api.maps.model;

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
