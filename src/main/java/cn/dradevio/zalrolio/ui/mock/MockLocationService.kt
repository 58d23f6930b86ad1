/*
 * Mocks the device position. start adds test providers, then the feed runnable pushes the chosen
 * point to each of them on the main looper every second until stop. start and stop keep location,
 * providers, MyApplication.instance.mockLocation and the floating bar in step, and each posts a
 * mock-state event on EventBus. With background mocking on, the service starts itself in the
 * foreground so mocking continues after unbinding.
 */
package cn.dradevio.zalrolio.ui.mock

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import cn.dradevio.zalrolio.data.entity.MockLocation
import cn.dradevio.zalrolio.databinding.FloatingMockViewBinding
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.utils.GeoUtils
import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import galbedex.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import kotlin.random.Random

/**
 * Feeds the chosen point to Android's test location providers once a second while mocking runs,
 * in WGS-84 as Android's fixes are (the point is picked in GCJ-02). Mode, jitter and background
 * mock are VIP settings: without VIP it mocks GPS only, unjittered, in the background never. Shows a floating bar (back to the app, move, stop) when overlays are allowed.
 */
class MockLocationService : Service() {
    private val binder = MyBinder()
    private val handler = Handler(Looper.getMainLooper())
    private val locationManager by lazy { getSystemService(LOCATION_SERVICE) as LocationManager }
    private val windowManager by lazy { getSystemService(WINDOW_SERVICE) as WindowManager }
    private var providers = emptyList<String>()
    private var location: MockLocation? = null
    private var floating: FloatingMockViewBinding? = null
    private var foreground = false

    val isRunning get() = location != null

    inner class MyBinder : Binder() {
        fun getService() = this@MockLocationService
    }

    override fun onBind(intent: Intent?) = binder

    private val feed = object : Runnable {
        override fun run() {
            // The loop ends once stop clears location, even if a run was already queued.
            val loc = location ?: return
            // Jitter is re-read on every tick, so toggling it or losing VIP takes effect within a
            // second.
            val jitter = AppUtils.isVip() && MyApplication.mmkv().decodeBool(AppConstants.MOCK_JITTER_ENABLED, false)
            val wgs = GeoUtils.gcj02ToWgs84(loc.lat, loc.lng)
            // about ±2 m around the point when jitter is on
            val dLat = if (jitter) (Random.nextDouble() - 0.5) * 0.00004 else 0.0
            val dLng = if (jitter) (Random.nextDouble() - 0.5) * 0.00004 else 0.0
            providers.forEach {
                locationManager.setTestProviderLocation(it, Location(it).apply {
                    latitude = wgs[0] + dLat
                    longitude = wgs[1] + dLng
                    accuracy = 3f
                    time = System.currentTimeMillis()
                    // Both the wall-clock time and the elapsed-realtime stamp are set, because
                    // setTestProviderLocation rejects a Location without them.
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
            }
            // Reposts itself, so one call to run starts a loop that ends only through
            // removeCallbacks in stop or a null location.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Returns false when Android refuses test providers (this app is not the selected mock
     * location app).
     */
    fun start(mockLocation: MockLocation): Boolean {
        if (isRunning) stop()
        val vip = AppUtils.isVip()
        // Mode 1 with VIP adds the network provider; any other stored value, or no VIP, mocks GPS
        // only.
        val names = if (vip && MyApplication.mmkv().decodeLong(AppConstants.MOCK_MODE, 0L) == 1L) {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        } else {
            listOf(LocationManager.GPS_PROVIDER)
        }
        try {
            names.forEach {
                locationManager.addTestProvider(it, false, false, false, false, true, true, true,
                    Criteria.POWER_LOW, Criteria.ACCURACY_FINE)
                locationManager.setTestProviderEnabled(it, true)
            }
        } catch (e: SecurityException) {
            removeProviders(names)
            return false
        }
        // State is set only after every provider is in place, so isRunning stays false after a
        // failed start.
        providers = names
        location = mockLocation
        MyApplication.instance.mockLocation = mockLocation
        feed.run()
        if (vip && MyApplication.mmkv().decodeBool(AppConstants.BACKGROUND_MOCK_ENABLED, false)) {
            startInForeground(mockLocation)
        }
        showFloating()
        EventBus.getDefault().post(AppConstants.ACTION_ON_MOCK_STATE_CHANGE)
        return true
    }

    fun stop() {
        if (!isRunning) return
        handler.removeCallbacks(feed)
        removeProviders(providers)
        providers = emptyList()
        location = null
        MyApplication.instance.mockLocation = null
        floating?.let { windowManager.removeView(it.root) }
        floating = null
        // Only a service put in the foreground by startInForeground is stopped here; a service
        // that is merely bound keeps living for its binder.
        if (foreground) {
            foreground = false
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        EventBus.getDefault().post(AppConstants.ACTION_ON_MOCK_STATE_CHANGE)
    }

    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    /**
     * removeTestProvider may throw for a name never added; catching per name keeps one failure
     * from skipping the rest.
     */
    private fun removeProviders(names: List<String>) {
        names.forEach {
            try {
                locationManager.removeTestProvider(it)
            } catch (e: Exception) {
                // never added
            }
        }
    }

    /** Started and in the foreground, mocking outlives the activity that bound this service. */
    private fun startInForeground(mockLocation: MockLocation) {
        // Starting the service lets it outlive unbinding; stop later calls stopSelf to undo this.
        startService(Intent(this, MockLocationService::class.java))
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("mock_location", "模拟定位", NotificationManager.IMPORTANCE_LOW))
        }
        // Tapping the notification brings the existing MainActivity to the front instead of
        // stacking a new copy.
        val contentIntent = PendingIntent.getActivity(this, 0, backIntent(), PendingIntent.FLAG_IMMUTABLE)
        startForeground(1, NotificationCompat.Builder(this, "mock_location")
            .setSmallIcon(R.drawable.logo)
            .setContentTitle("正在模拟定位")
            .setContentText(mockLocation.address)
            .setContentIntent(contentIntent)
            .build())
        foreground = true
    }

    private fun backIntent() = Intent(this, MainActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

    @SuppressLint("ClickableViewAccessibility")
    private fun showFloating() {
        // Without overlay permission no bar is shown but mocking still runs; stop then finds no
        // view to remove.
        if (!Settings.canDrawOverlays(this)) return
        val binding = FloatingMockViewBinding.inflate(LayoutInflater.from(this))
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            // The bar starts at the left edge, a third of the way down the screen; for example, y
            // = 800 on a display 2400 pixels high.
            y = resources.displayMetrics.heightPixels / 3
        }
        binding.itemBack.setOnClickListener { startActivity(backIntent()) }
        binding.itemStop.setOnClickListener { stop() }
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        // Dragging is relative: on down, the finger and window positions are saved, and each move
        // sets the window to its start plus the finger's offset. For example, with start x 0 and
        // the finger moved 120 px right, x becomes 120.
        binding.itemMove.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = startX + (event.rawX - downX).toInt()
                    params.y = startY + (event.rawY - downY).toInt()
                    windowManager.updateViewLayout(binding.root, params)
                }
            }
            true
        }
        windowManager.addView(binding.root, params)
        floating = binding
    }
}
