/*
 * Adapts the AMap location client to AbstractLocationService. The client is created on the first
 * start or stop call, and each fix it reports goes to onFix.
 */
package cn.dradevio.zalrolio.service

import com.amap.api.location.AMapLocationClient

/** Locates through the AMap location client. */
class AMapLocationService : AbstractLocationService() {
    private val client by lazy {
        AMapLocationClient(applicationContext).apply {
            setLocationListener { onFix(it.latitude, it.longitude, it.address, it.time) }
        }
    }

    override fun startLocation() = client.startLocation()

    override fun stopLocation() = client.stopLocation()
}
