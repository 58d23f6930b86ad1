/*
 * Shows one location on a Tencent map, using the same intent extras as the AMap screen. A missing
 * latitude or longitude becomes 0.0, and a null address leaves the label empty. The map sits in a
 * SupportMapFragment placed in the mapView container. Because the fragment manager drives the
 * fragment's lifecycle, this activity passes on no lifecycle events itself.
 */
package cn.dradevio.zalrolio.ui.view

import android.os.Bundle
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.TencentViewInMapActivityBinding
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import galbedex.lib.ui.BaseSimpleBindingActivity

class TencentViewInMapActivity  :  BaseSimpleBindingActivity<TencentViewInMapActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.tencent_view_in_map_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.tvTitle.text = "地图查看"
        binding.titleBar.btnBack.setOnClickListener { closeActivity(this) }
        val latitude: Double = intent.getDoubleExtra("latitude", 0.0)
        val longitude: Double = intent.getDoubleExtra("longitude", 0.0)
        // 显示地址
        val address: String? = intent.getStringExtra("address")
        binding.tvAddress.text = address

        val mapFragment = SupportMapFragment.newInstance(this)
        // replace removes whatever the container already holds, and commit schedules the
        // transaction instead of running it at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mapView, mapFragment)
            .commit()
        val map = mapFragment.map!!
        // Hides the scale bar. The marker and camera calls below match the AMap screen and use
        // zoom level 16.
        map.uiSettings.isScaleViewEnabled =false
        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions(latLng)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
        map.addMarker(markerOptions)
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16f))
    }


    private fun closeActivity(activity: TencentViewInMapActivity){
        activity.finish()
    }

}
