package cn.dradevio.zalrolio.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens route planning in an installed navigation app through its public URI scheme. Null parameters are left
 * out of the URI. (Android 11+ needs the three packages in the manifest's <queries> to see them installed.)
 */
object MapAppLauncher {
    private const val AMAP = "com.autonavi.minimap"
    private const val BAIDU = "com.baidu.BaiduMap"
    private const val TENCENT = "com.tencent.map"

    private fun installed(ctx: Context, pkg: String) = try {
        ctx.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun open(ctx: Context, pkg: String, base: String, vararg params: Pair<String, Any?>) {
        val uri = Uri.parse(base).buildUpon()
        params.forEach { (k, v) -> if (v != null) uri.appendQueryParameter(k, v.toString()) }
        ctx.startActivity(Intent(Intent.ACTION_VIEW, uri.build()).setPackage(pkg))
    }

    @JvmStatic
    fun isAmapInstalled(ctx: Context) = installed(ctx, AMAP)

    @JvmStatic
    fun isBaiduInstalled(ctx: Context) = installed(ctx, BAIDU)

    @JvmStatic
    fun isTencentInstalled(ctx: Context) = installed(ctx, TENCENT)

    /** AMap route plan; dev 0 means the coordinates are already GCJ-02, t is the travel mode (0 driving). */
    @JvmStatic
    fun openAmap(
        ctx: Context, sourceApplication: String, sid: String?, slat: String, slon: String, sname: String,
        did: String?, dlat: String, dlon: String, dname: String, dev: Int, t: Int
    ) = open(
        ctx, AMAP, "amapuri://route/plan/", "sourceApplication" to sourceApplication, "sid" to sid,
        "slat" to slat, "slon" to slon, "sname" to sname, "did" to did, "dlat" to dlat, "dlon" to dlon,
        "dname" to dname, "dev" to dev, "t" to t
    )

    /** Baidu directions; origin and destination are "name:<label>|latlng:<lat>,<lng>". */
    @JvmStatic
    fun openBaidu(
        ctx: Context, src: String, origin: String, destination: String, mode: String?, region: String?,
        originRegion: String?, destinationRegion: String?, sy: String?, index: String?, target: String?,
        coordType: String
    ) = open(
        ctx, BAIDU, "baidumap://map/direction", "origin" to origin, "destination" to destination,
        "mode" to (mode ?: "driving"), "region" to region, "origin_region" to originRegion,
        "destination_region" to destinationRegion, "sy" to sy, "index" to index, "target" to target,
        "coord_type" to coordType, "src" to src
    )

    /** Tencent route plan; the coordinates are "lat,lng". */
    @JvmStatic
    fun openTencent(ctx: Context, type: String?, from: String, fromcoord: String, to: String, tocoord: String) = open(
        ctx, TENCENT, "qqmap://map/routeplan", "type" to (type ?: "drive"), "from" to from,
        "fromcoord" to fromcoord, "to" to to, "tocoord" to tocoord, "referer" to ctx.packageName
    )
}
