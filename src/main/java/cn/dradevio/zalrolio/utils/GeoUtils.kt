package cn.dradevio.zalrolio.utils

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.utils.TencentMapUtils

object GeoUtils {
    /** Great-circle distance in metres between two points, each given longitude first. */
    @JvmStatic
    fun calculateDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double =
        TencentMapUtils.calculateDistance(LatLng(lat1, lng1), LatLng(lat2, lng2))
}
