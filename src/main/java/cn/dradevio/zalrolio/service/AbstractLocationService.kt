package cn.dradevio.zalrolio.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import cn.dradevio.zalrolio.entity.MapLocation
import cn.dradevio.zalrolio.utils.Util
import org.greenrobot.eventbus.EventBus

/**
 * A bound service that locates the device through a map SDK. Every fix becomes [myLocation] and is posted on
 * EventBus as a [MapLocation]. While it lives it is reachable as Util.getLocationService().
 */
abstract class AbstractLocationService : Service() {
    inner class MyBinder : Binder() {
        fun getService(): AbstractLocationService = this@AbstractLocationService
    }

    /** The last fix; null until the first one. */
    var myLocation: MapLocation? = null
        private set
    private var continuous = true

    override fun onBind(intent: Intent?): IBinder = MyBinder()

    override fun onCreate() {
        super.onCreate()
        Util.setLocationService(this)
    }

    override fun onDestroy() {
        stopLocation()
        if (Util.getLocationService() === this) Util.setLocationService(null)
        super.onDestroy()
    }

    /**
     * Called once the service is bound. The activity's onResume may have run before the binding, so locating
     * starts here as soon as a location permission is granted.
     */
    fun init() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) startLocation()
    }

    abstract fun startLocation()

    abstract fun stopLocation()

    /** When false, locating stops after the next fix. */
    fun setEnableContinuousLocation(enable: Boolean) {
        continuous = enable
    }

    protected fun onFix(latitude: Double, longitude: Double, address: String?, time: Long) {
        val location = MapLocation(latitude, longitude, address, time)
        myLocation = location
        if (!continuous) stopLocation()
        EventBus.getDefault().post(location)
    }
}
