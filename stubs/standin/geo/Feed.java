// Stand-in helper for the location SDKs (AMap location, Tencent location): their fixes come from Android's
// LocationManager (GPS and network providers), turned into GCJ-02 with the nearest known address.
package standin.geo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class Feed implements LocationListener {
    public interface Sink {
        void onFix(Location gcj02, String address);
    }

    private final LocationManager lm;
    private final Sink sink;

    public Feed(Context context, Sink sink) {
        lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.sink = sink;
    }

    /** Listens to both providers and hands over the newest last-known fix at once. */
    @SuppressLint("MissingPermission")
    public void start() {
        lm.removeUpdates(this);
        Location last = null;
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                lm.requestLocationUpdates(p, 0, 0, this, Looper.getMainLooper());
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            } catch (RuntimeException e) {
                // provider absent or location permission refused: no fixes from it
            }
        }
        if (last != null) onLocationChanged(last);
    }

    public void stop() {
        lm.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location wgs) {
        Location l = new Location(wgs);
        double[] g = Places.toGcj(wgs.getLatitude(), wgs.getLongitude());
        l.setLatitude(g[0]);
        l.setLongitude(g[1]);
        sink.onFix(l, Places.addressAt(g[0], g[1], 200));
    }
}
