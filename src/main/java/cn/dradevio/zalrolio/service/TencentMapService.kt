/*
 * Adapts the Tencent location manager to AbstractLocationService. startLocation registers this
 * service as the listener with a default request, stopLocation unregisters it, and each successful
 * callback goes to onFix.
 */
package cn.dradevio.zalrolio.service

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/** Locates through the Tencent location manager. */
class TencentMapService : AbstractLocationService(), TencentLocationListener {
    override fun startLocation() {
        TencentLocationManager.getInstance(this).requestLocationUpdates(TencentLocationRequest.create(), this)
    }

    override fun stopLocation() = TencentLocationManager.getInstance(this).removeUpdates(this)

    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String?) {
        // A non-zero error code drops the callback, so myLocation keeps its last good fix.
        if (error == 0) onFix(location.latitude, location.longitude, location.address, location.time)
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }
}
