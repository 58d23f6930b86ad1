/*
 * Geographic helpers: a distance wrapper over the Tencent map SDK and a converter from GCJ-02 to
 * WGS-84. gcjOffset evaluates a polynomial-and-sine offset for a WGS-84 point and turns it into
 * degrees with the ellipsoid constants a and ee. gcj02ToWgs84 inverts that offset by fixed-point
 * iteration, because the offset has no closed-form inverse here.
 */
package cn.dradevio.zalrolio.utils

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.utils.TencentMapUtils
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoUtils {
    /** Great-circle distance in metres between two points, each given longitude first. */
    @JvmStatic
    fun calculateDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double =
        TencentMapUtils.calculateDistance(LatLng(lat1, lng1), LatLng(lat2, lng2))

    /** The GCJ-02 offset (degrees latitude, longitude) of a WGS-84 point; none outside China. */
    private fun gcjOffset(lat: Double, lng: Double): DoubleArray {
        // Outside this rough box around China the offset is zero, so a point outside it converts
        // to itself.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return doubleArrayOf(0.0, 0.0)
        val x = lng - 105
        val y = lat - 35
        val wave = (20 * sin(6 * x * PI) + 20 * sin(2 * x * PI)) * 2 / 3
        val dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) + wave +
            (20 * sin(y * PI) + 40 * sin(y / 3 * PI)) * 2 / 3 + (160 * sin(y / 12 * PI) + 320 * sin(y * PI / 30)) * 2 / 3
        val dLng = 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) + wave +
            (20 * sin(x * PI) + 40 * sin(x / 3 * PI)) * 2 / 3 + (150 * sin(x / 12 * PI) + 300 * sin(x / 30 * PI)) * 2 / 3
        val a = 6378245.0
        val ee = 0.00669342162296594323
        val s = sin(lat * PI / 180)
        val magic = 1 - ee * s * s
        // Scales the offsets into degrees: latitude divides by the meridian radius of curvature,
        // and longitude divides by the prime-vertical radius times cos(lat).
        return doubleArrayOf(dLat * 180 / (a * (1 - ee) / (magic * sqrt(magic)) * PI),
            dLng * 180 / (a / sqrt(magic) * cos(lat * PI / 180) * PI))
    }

    /** The WGS-84 point (latitude, longitude) that GCJ-02 shows at [lat], [lng], found by iteration. */
    @JvmStatic
    fun gcj02ToWgs84(lat: Double, lng: Double): DoubleArray {
        var wLat = lat
        var wLng = lng
        // Five fixed rounds with no convergence check. The first round evaluates the offset at the
        // GCJ point itself, and each later round evaluates it at the newest WGS guess.
        repeat(5) {
            val d = gcjOffset(wLat, wLng)
            wLat = lat - d[0]
            wLng = lng - d[1]
        }
        return doubleArrayOf(wLat, wLng)
    }
}
