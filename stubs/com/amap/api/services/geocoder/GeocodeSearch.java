// Stand-in for the AMap search SDK (com.amap.api.services.geocoder): reverse geocoding by the nearest place of the
// local table (standin.geo.Places), answered on the main thread with code 1000 (success).
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.LatLonPoint;
import standin.geo.Places;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        RegeocodeResult result = new RegeocodeResult(
                new RegeocodeAddress(Places.addressAt(p.getLatitude(), p.getLongitude(), query.getRadius())));
        OnGeocodeSearchListener l = listener;
        Places.post(() -> l.onRegeocodeSearched(result, 1000));
    }
}
