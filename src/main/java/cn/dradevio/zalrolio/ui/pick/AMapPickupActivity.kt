/*
 * Lets the user pick a point on a map and returns its coordinates with a reverse-geocoded address
 * to the caller. The start point comes from the latitude and longitude extras. updateMarker draws
 * the single draggable marker and stores its point in position, and onMarkerDragEnd calls it again
 * when a drag ends. The confirm button sends position to an asynchronous reverse-geocode search.
 * Once an address comes back, the activity finishes with RESULT_OK and a LocationInfo under
 * "location_info". The MapView must get onCreate before its map is read, and the lifecycle
 * overrides forward the remaining callbacks to it.
 */
package cn.dradevio.zalrolio.ui.pick

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.AmapPickupActivityBinding
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.ui.dialog.LoadingDialog
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import galbedex.lib.ui.BaseSimpleBindingActivity

class AMapPickupActivity : BaseSimpleBindingActivity<AmapPickupActivityBinding>(), AMap.OnMarkerDragListener {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Missing extras default to 0.0, so without them the marker starts at latitude 0,
        // longitude 0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)

        binding.titleBar.tvTitle.text = "选择详细位置"

        // The MapView has to receive onCreate with the saved state before its map is fetched and
        // configured below.
        binding.mapView.onCreate(savedInstanceState)
        map = binding.mapView.map
        map!!.uiSettings.isZoomControlsEnabled = false
        binding.tvApprovalNumber.text = "高德软件有限公司\n${map!!.mapContentApprovalNumber}"
        // This activity is the drag listener, and only the drag-end callback does any work.
        map!!.setOnMarkerDragListener(this)

        // 显示默认位置
        position = LatLng(latitude, longitude)
        updateMarker(latitude, longitude)

        // One dialog is shared by every confirm click and is dismissed by whichever search
        // callback fires.
        val loadDialog = LoadingDialog(this)
        binding.btnConfirm.setOnClickListener {
            // A new search object and listener are made on each click, so each click runs its own
            // request.
            val geocodeSearch = GeocodeSearch(this)
            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
                    loadDialog.dismiss()
                    // Only a non-null formatted address ends the activity; otherwise the dialog
                    // closes and the user stays on the map with no result set.
                    if (result?.regeocodeAddress?.formatAddress != null) {
                        val resultIntent = Intent()
                        val locationInfo = LocationInfo().apply {
                            this.latitude = position!!.latitude
                            this.longitude = position!!.longitude
                            address = result.regeocodeAddress.formatAddress
                        }
                        resultIntent.putExtra("location_info", locationInfo)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }

                // This forward-geocode callback is not triggered by the reverse query below, but
                // it also closes the dialog.
                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, resultCode: Int) {
                    loadDialog.dismiss()
                }
            })
            loadDialog.setMessage("")
            loadDialog.show()
            // The query asks for an address around position within a radius of 200, using the
            // coordinate type string passed as the third argument.
            val query = RegeocodeQuery(
                LatLonPoint(
                    position!!.latitude, position!!.longitude
                ), 200F, "autonavi"
            )
            geocodeSearch.getFromLocationAsyn(query)
        }
    }

    override fun getLayoutId(): Int = R.layout.amap_pickup_activity

    // 定义一个地图变量，用于管理地图的相关操作。
    private var map: AMap? = null
    // 定义一个经纬度变量，用于存储选定位置的坐标信息。
    private var position: LatLng? = null

    // 当标记开始拖动时调用的方法。
    override fun onMarkerDragStart(marker: Marker?) {

    }

    // 当标记拖动结束时调用的方法。
    override fun onMarkerDragEnd(marker: Marker?) {
        // 检查标记是否为空。
        if (marker != null) {
            // 获取标记的经纬度信息，并更新标记位置。
            val position = marker.position
            // Redrawing at the dropped point also updates position and recenters the camera there.
            updateMarker(position.latitude, position.longitude)
        }
    }

    // 当标记在拖动过程中时调用的方法。
    override fun onMarkerDrag(marker: Marker?) {

    }

    // 根据经纬度更新标记的方法。
    @SuppressLint("SetTextI18n")
    private fun updateMarker(latitude: Double, longitude: Double) {
        // 清空地图上的所有标记。
        map!!.clear()
        // 创建一个MarkerOptions对象。
        val markerOptions = MarkerOptions()
        // 设置标记为可拖动状态。
        markerOptions.draggable(true)
        // 设置标记的标题。
        markerOptions.title("拖动图标调整位置")
        // Each value is shown to four decimals, so 39.90923, 116.39747 displays as "39.9092,
        // 116.3975".
        binding.tvLatLng.text = String.format("%.4f", latitude) + ", " + String.format("%.4f", longitude)
        // 更新经纬度变量。
        position = LatLng(latitude, longitude)
        // 设置标记的位置。
        markerOptions.position(position)
        // 设置标记的图标为位置图标。
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
        // 将标记添加到地图上并显示信息窗口。
        map!!.addMarker(markerOptions).showInfoWindow()
        // 将地图中心移动到新设置的标记位置。
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16F))
    }

    // 当Activity需要保存其状态时调用的方法。
    override fun onSaveInstanceState(outState: Bundle) {
        // 调用父类的onSaveInstanceState方法保存Activity的基本状态。
        super.onSaveInstanceState(outState)
        // 调用地图视图的onSaveInstanceState方法保存地图的状态。
        binding.mapView.onSaveInstanceState(outState)
    }


    // 当Activity被销毁时调用的方法
    override fun onDestroy() {
        // 调用父类的onDestroy方法
        super.onDestroy()
        // 销毁地图视图
        binding.mapView.onDestroy()
    }


    // 当Activity从暂停状态恢复时调用的方法
    override fun onResume() {
        // 调用父类的onResume方法
        super.onResume()
        // 恢复地图视图
        binding.mapView.onResume()
    }


    // 当Activity被暂停时调用的方法
    override fun onPause() {
        // 调用父类的onPause方法
        super.onPause()
        // 暂停地图视图
        binding.mapView.onPause()
    }
}
