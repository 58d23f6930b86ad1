// Stand-in for the AMap 3D map SDK (com.amap.api.maps): keeps markers, camera and listener in memory.
// performMarkerDrag lets a test drag a marker through the listener the app set.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera;
    private OnMarkerDragListener dragListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Gives an empty string here, unlike AMap, which returns the map content approval number text.
     */
    public String getMapContentApprovalNumber() {
        return "";
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        dragListener = listener;
    }

    /**
     * Only drops the stored markers, unlike AMap, which removes every overlay drawn on the map.
     */
    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void performMarkerDrag(Marker marker, LatLng to) {
        if (!marker.isDraggable()) return;
        if (dragListener != null) dragListener.onMarkerDragStart(marker);
        marker.setPosition(to);
        if (dragListener != null) {
            dragListener.onMarkerDrag(marker);
            dragListener.onMarkerDragEnd(marker);
        }
    }
}
