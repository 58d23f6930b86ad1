// Stand-in for the AMap 3D map SDK (com.amap.api.maps).
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControls = true;

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }
}
