/*
 * Shows a single marker at the latitude, longitude and address passed in the intent extras. The
 * map is drawn with one of two SDKs. If `Util.isSupportAMap()` is true, the AMap view is shown.
 * Otherwise a Tencent `SupportMapFragment` is placed into its container. Either way the zoom
 * controls or scale view are turned off, a marker with the `location` drawable is added, and the
 * camera moves there at zoom 16. The AMap view gets the activity's lifecycle calls forwarded in
 * every case, including onCreate.
 */
package cn.dradevio.zalrolio.ui.view

import android.os.Bundle
import android.view.View
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.ViewInMapActivityBinding
import cn.dradevio.zalrolio.utils.Util
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory as TencentCameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import galbedex.lib.ui.BaseSimpleBindingActivity

class ViewInMapActivity : BaseSimpleBindingActivity<ViewInMapActivityBinding>() {
    override fun getLayoutId() = R.layout.view_in_map_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.titleText.text = "地图查看"
        binding.titleView.backView.setOnClickListener {
            finish()
        }
        // A missing extra defaults to 0.0, which puts the marker at latitude 0, longitude 0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        binding.addressText.text = intent.getStringExtra("address")
        // This is called whichever SDK ends up shown, which matches the unconditional lifecycle
        // forwarding in `onDestroy`, `onPause`, `onResume` and `onSaveInstanceState`.
        binding.aMapView.onCreate(savedInstanceState)
        if (Util.isSupportAMap()) {
            binding.aMapNumberText.visibility = View.VISIBLE
            binding.aMapView.visibility = View.VISIBLE
            val map = binding.aMapView.map
            map.uiSettings.isZoomControlsEnabled = false
            // Shows the map's content approval number, preceded by a line break.
            binding.aMapNumberText.text = "\n${map.mapContentApprovalNumber}"
            val markerOptions = MarkerOptions()
            val latLng = LatLng(latitude, longitude)
            markerOptions.position(latLng)
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
            map.addMarker(markerOptions)
            // `newLatLngZoom` centres the camera on the marker and sets zoom level 16 in a single
            // move.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        } else {
            binding.tencentNumberText.visibility = View.VISIBLE
            binding.tencentMapView.visibility = View.VISIBLE
            val mapFragment =
                SupportMapFragment.newInstance(this)
            supportFragmentManager.beginTransaction().replace(R.id.tencentMapView, mapFragment).commit() // 替换Fragment
            // The map object is read from the fragment directly after the transaction is queued.
            val map = mapFragment.map
            map.uiSettings.isScaleViewEnabled = false // 比例尺空间关闭
            val latLng = com.tencent.tencentmap.mapsdk.maps.model.LatLng(latitude, longitude)
            val markerOptions = com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions(latLng)
            markerOptions.icon(
                com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory.fromResource(
                    R.drawable.location
                )
            )
            map.addMarker(markerOptions)
            // Same zoom level 16 as the AMap branch, so both SDKs open at the same scale.
            map.moveCamera(TencentCameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
    }

    /**
     * The AMap view is destroyed after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.aMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.aMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.aMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the AMap view save its own state into the bundle that `onCreate` passes back to
        // `aMapView.onCreate`.
        binding.aMapView.onSaveInstanceState(outState)
    }
}
