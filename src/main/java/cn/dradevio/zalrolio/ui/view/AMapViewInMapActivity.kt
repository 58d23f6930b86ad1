/*
 * Shows one location on an AMap map. The caller passes latitude, longitude and address as intent
 * extras, and onCreate puts a marker there and moves the camera to it. The lifecycle overrides
 * pass each activity event on to the embedded MapView, which needs them to run.
 */
package cn.dradevio.zalrolio.ui.view

import android.os.Bundle
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.AmapViewInMapActivityBinding
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import galbedex.lib.ui.BaseSimpleBindingActivity

class AMapViewInMapActivity : BaseSimpleBindingActivity<AmapViewInMapActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.amap_view_in_map_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.tvTitle.text = "地图查看"
        binding.titleBar.btnBack.setOnClickListener { closeActivity(this) }
        // If an extra is missing it falls back to 0.0, so a caller that leaves one out gets a
        // marker at that coordinate set to 0 instead of an error.
        val latitude: Double = intent.getDoubleExtra("latitude", 0.0)
        val longitude: Double = intent.getDoubleExtra("longitude", 0.0)
        // 显示地址
        val address: String? = intent.getStringExtra("address")
        // A null address leaves the label empty.
        binding.tvAddress.text = address
        // The MapView must get onCreate, with the saved state, before its map is read on the next
        // line.
        binding.mapView.onCreate(savedInstanceState)
        val map = binding.mapView.map!!
        map.uiSettings.isZoomControlsEnabled = false
        // Puts the map's content approval number under a fixed provider line.
        binding.tvApprovalNumber.text = "高德软件有限公司\n" + map.mapContentApprovalNumber
        val markerOptions = MarkerOptions()
        val latLng = LatLng(latitude, longitude)
        markerOptions.position(latLng)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
        map.addMarker(markerOptions)
        // Zoom level 16 centres the camera on the marker.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16f))
    }


    private fun closeActivity(activity: AMapViewInMapActivity){
        activity.finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * Lets the MapView save its state in the same bundle that onCreate later hands back to it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

}
