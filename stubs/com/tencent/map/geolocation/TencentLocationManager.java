// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): fixes come from Android's LocationManager
// (standin.geo.Feed), one feed per listener.
package com.tencent.map.geolocation;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import standin.geo.Feed;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Context context;
    private final Map<TencentLocationListener, Feed> feeds = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new TencentLocationManager(context);
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public void setDeviceID(Context context, String deviceId) {
    }

    /** Returns 0 (success); fixes then reach the listener with error 0. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        // The request's interval and other options are ignored here.
        Feed feed = new Feed(context, (l, address) -> listener.onLocationChanged(new TencentLocation(l, address), 0, "OK"));
        feeds.put(listener, feed);
        feed.start();
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Feed feed = feeds.remove(listener);
        if (feed != null) feed.stop();
    }
}
