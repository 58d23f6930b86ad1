/*
 * Lets the user pick a point on a map and always returns its coordinates to the caller, with a
 * reverse-geocoded address when the web lookup gives one. A map fragment is placed into the
 * mapView container. updateMarker draws the single draggable marker and keeps its point in
 * position, and onMarkerDragEnd redraws it where a drag ends. The confirm button sends position to
 * the lazily built search client. Both its success and failure callbacks go through
 * finishWithAddress, which returns RESULT_OK with a LocationInfo under "location_info".
 */
package cn.dradevio.zalrolio.ui.pick

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.utils.log.Logger
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.TencentMapPickupActivityBinding
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.ui.dialog.LoadingDialog
import cn.dradevio.zalrolio.utils.Util
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.tools.net.http.HttpResponseListener
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import galbedex.lib.ui.BaseSimpleBindingActivity

class TencentMapPickupActivity : BaseSimpleBindingActivity<TencentMapPickupActivityBinding>(), TencentMap.OnMarkerDragListener {

    /**
     * Both are built on first use: the dialog on the first confirm click, and the search client
     * with the key from Util.
     */
    private val loadDialog by lazy { LoadingDialog(this) }
    private val tencentSearch by lazy { TencentSearch(this, Util.getTencentMapKey()) }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0.0, placing the first marker at latitude 0, longitude 0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)

        binding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.titleBar.tvTitle.text = "选择详细位置"

        // The fragment replaces whatever is in the mapView container, and its map is read right
        // after the transaction is committed.
        val mapFragment = SupportMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mapView, mapFragment)
            .commit()
        map = mapFragment.map
        map!!.uiSettings.isScaleViewEnabled = false
        map!!.setOnMarkerDragListener(this)
        updateMarker(latitude, longitude)

        binding.btnConfirm.setOnClickListener {
            loadDialog.setMessage("")
            loadDialog.show()
            // position is set by updateMarker during onCreate, so it is non-null by the time the
            // button can be clicked.
            val param = Geo2AddressParam(position!!)
            tencentSearch.geo2address(param, object : HttpResponseListener<Geo2AddressResultObject> {
                override fun onSuccess(status: Int, response: Geo2AddressResultObject?) {
                    finishWithAddress(response?.result?.address)
                }

                // A failed lookup still finishes with the coordinates and an empty address, then
                // logs the error message.
                override fun onFailure(status: Int, errMsg: String?, throwable: Throwable?) {
                    finishWithAddress(null)
                    Logger.error("TencentMapPickupPointActivity", "腾讯地图WebApi调用失败：$errMsg")
                }
            })
        }
    }

    /**
     * Closes the dialog and ends the activity with RESULT_OK; a null address is stored as an empty
     * string.
     */
    private fun finishWithAddress(address: String?) {
        loadDialog.dismiss()
        val resultIntent = Intent()
        val locationInfo = LocationInfo().apply {
            latitude = position!!.latitude
            longitude = position!!.longitude
            this.address = address ?: ""
        }
        resultIntent.putExtra("location_info", locationInfo)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun getLayoutId(): Int = R.layout.tencent_map_pickup_activity

    private var map: TencentMap? = null
    private var position: LatLng? = null

    override fun onMarkerDragStart(marker: Marker?) {

    }

    override fun onMarkerDragEnd(marker: Marker?) {
        if(marker != null){
            // Redrawing at the dropped point updates position and recenters the camera on it.
            updateMarker(marker.position.latitude, marker.position.longitude)
        }
    }

    override fun onMarkerDrag(marker: Marker?) {

    }

    /**
     * Clearing all overlays first keeps one marker on the map, and position must be set before the
     * MarkerOptions constructor, which takes it.
     */
    @SuppressLint("SetTextI18n")
    private fun updateMarker(latitude: Double, longitude: Double){
        // 清空地图上的所有标记。
        map!!.clearAllOverlays()
        // 更新经纬度变量。
        position = LatLng(latitude, longitude)
        // 创建一个MarkerOptions对象。
        val markerOptions = MarkerOptions(position!!)
        // 设置标记为可拖动状态。
        markerOptions.draggable(true)
        // 设置标记的标题。
        markerOptions.title("拖动图标调整位置")
        // Shows each value to four decimals, for example 22.54312, 114.05796 as "22.5431,
        // 114.0580".
        binding.tvLatLng.text = String.format("%.4f", latitude) + ", " + String.format("%.4f", longitude)
        // 设置标记的图标为位置图标。
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
        // 将标记添加到地图上并显示信息窗口。
        map!!.addMarker(markerOptions).showInfoWindow()
        // 将地图中心移动到新设置的标记位置。
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16F))
    }
}
