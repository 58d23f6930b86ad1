// Stand-in for the AMap location SDK (com.amap.api.location): fixes come from Android's LocationManager (standin.geo.Feed).
package com.amap.api.location;

import android.content.Context;
import standin.geo.Feed;

public class AMapLocationClient {
    private final Feed feed;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        feed = new Feed(context, (l, address) -> {
            if (listener != null) listener.onLocationChanged(new AMapLocation(l, address));
        });
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        feed.start();
    }

    public void stopLocation() {
        feed.stop();
    }
}
