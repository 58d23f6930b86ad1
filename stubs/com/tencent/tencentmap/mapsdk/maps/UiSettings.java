// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps).
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean scaleView = true;

    public boolean isScaleViewEnabled() {
        return scaleView;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleView = enabled;
    }
}
