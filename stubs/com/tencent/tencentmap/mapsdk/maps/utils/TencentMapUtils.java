// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps.utils): spherical distance and area.
package com.tencent.tencentmap.mapsdk.maps.utils;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import java.util.List;
import standin.geo.Places;

public class TencentMapUtils {
    /** Great-circle distance in metres. */
    public static double calculateDistance(LatLng from, LatLng to) {
        return Places.distance(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    /** Area in m² of the polygon through the points (closed back to the first), on a sphere of the earth's radius. */
    public static double calculateArea(List<LatLng> points) {
        double sum = 0;
        for (int i = 0, n = points.size(); i < n; i++) {
            LatLng p = points.get(i), q = points.get((i + 1) % n);
            sum += Math.toRadians(q.longitude - p.longitude)
                    * (2 + Math.sin(Math.toRadians(p.latitude)) + Math.sin(Math.toRadians(q.latitude)));
        }
        return Math.abs(sum * Places.R * Places.R / 2);
    }
}
