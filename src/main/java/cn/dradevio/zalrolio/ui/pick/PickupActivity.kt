/*
 * Lets the user pick a precise location on a map and returns it as the activity result. Intent
 * extras seed the starting coordinates and a fallback address. onCreate picks one of two map SDKs
 * and drops a draggable marker there. Each drag end redraws the marker and updates the shared
 * latitude and longitude fields. The confirm button reverse-geocodes those fields and returns a
 * LocationInfo under "location_info".
 */
package cn.dradevio.zalrolio.ui.pick

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.PickupActivityBinding
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.ui.dialog.LoadDialog
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.Logger
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import galbedex.lib.ui.BaseSimpleBindingActivity

/**
 * Implements both SDKs' drag listeners so one activity can serve either map; only the listener of
 * the map created in onCreate is registered.
 */
class PickupActivity: BaseSimpleBindingActivity<PickupActivityBinding>(), AMap.OnMarkerDragListener,
    com.tencent.tencentmap.mapsdk.maps.TencentMap.OnMarkerDragListener {
    /**
     * Built lazily, so the Tencent search client is created only when the Tencent geocoding path
     * first runs.
     */
    private val tencentSearch: TencentSearch by lazy {
        TencentSearch(this,Util.getTencentMapWebApiSecretKey())
    }
    /**
     * Current pick, written only by the two mark methods and read by both geocoders. It stays 0.0
     * when the caller passes no extra.
     */
    var latitude = 0.0
    var longitude = 0.0
    private val loadDialog: LoadDialog by lazy { LoadDialog(this) }
    /**
     * Exactly one of these two map references is set in onCreate; the other stays null, and each
     * mark method force-unwraps its own map.
     */
    private var aMap:AMap?=null
    private var tencentMap: com.tencent.tencentmap.mapsdk.maps.TencentMap? = null
    /**
     * Fallback address used when geocoding returns a null or empty one.
     */
    private var defAddress: String? = null

    override fun getLayoutId(): Int {
        return R.layout.pickup_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        latitude = intent.getDoubleExtra("latitude", 0.0)
        longitude = intent.getDoubleExtra("longitude", 0.0)
        defAddress = intent.getStringExtra("address")
        binding.titleBar.tvTitle.text = "选择详细位置"

        // The AMap view receives onCreate and all later lifecycle calls even when the Tencent
        // branch is chosen and that view stays hidden.
        binding.aMapView.onCreate(savedInstanceState)
        // The AMap branch also shows the map content approval number, placed after a leading
        // newline.
        if(Util.isSupportAMap()){
            binding.tvApprovalNumber.visibility = View.VISIBLE
            binding.aMapView.visibility = View.VISIBLE
            aMap = binding.aMapView.map
            aMap!!.uiSettings.isZoomControlsEnabled = false
            binding.tvApprovalNumber.text = "\n${aMap!!.mapContentApprovalNumber}"
            aMap!!.setOnMarkerDragListener(this)
            markAMapLocation(latitude, longitude)
        } else {
            binding.tencentMapLabel.visibility = View.VISIBLE
            binding.tencentMapView.visibility = View.VISIBLE
            val mapFragment = com.tencent.tencentmap.mapsdk.maps.SupportMapFragment.newInstance(this)
            supportFragmentManager.beginTransaction().replace(R.id.tencentMapView, mapFragment).commit()
            tencentMap = mapFragment.map
            tencentMap!!.uiSettings.isScaleViewEnabled = false
            tencentMap!!.setOnMarkerDragListener(this)
            markTencentLocation(latitude, longitude)
        }

        // The loading dialog stays up until a geocoder calls back; a null result only dismisses
        // it, leaving the user on this screen.
        binding.btnConfirm.setOnClickListener {
            loadDialog.setText("")
            loadDialog.show()
            // Tencent geocoding is used only when AMap is unsupported and Tencent is supported;
            // every other case falls through to AMap.
            if(!Util.isSupportAMap() && Util.isSupportTencentMap()){
                geo2addressByTencent {
                    if(it != null){
                        finishWithResult(it)
                    } else {
                        loadDialog.dismiss()
                    }
                }
            } else {
                geo2addressByAMap {
                    if(it != null){
                        finishWithResult(it)
                    } else {
                        loadDialog.dismiss()
                    }
                }
            }
        }
    }

    private fun finishWithResult(location: LocationInfo){
        loadDialog.dismiss()
        // For example, a geocoder returning "" is replaced here by the "address" extra, which may
        // itself be null.
        if(location.address == null || location.address!!.isEmpty()){
            location.address = defAddress
        }
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("location_info", location)
        })
        finish()
    }

    /**
     * Reports the current latitude and longitude with the formatted address, or null when a
     * forward-geocode result arrives instead.
     */
    private fun geo2addressByAMap(callback: (location: LocationInfo?)->Unit){
        // 根据经纬度获取地址
        val geocodeSearch = GeocodeSearch(this).apply {
            setOnGeocodeSearchListener(object: GeocodeSearch.OnGeocodeSearchListener {
                // rCode is not checked; a missing result yields an address of "", which
                // finishWithResult then replaces with defAddress.
                override fun onRegeocodeSearched(rResult: RegeocodeResult?, rCode: Int) {
                    callback(LocationInfo().apply {
                        this.latitude = this@PickupActivity.latitude
                        this.longitude = this@PickupActivity.longitude
                        this.address = rResult?.regeocodeAddress?.formatAddress ?: ""
                    })
                }
                override fun onGeocodeSearched(rResult: GeocodeResult?, rCode: Int)  {
                    callback(null)
                }
            })
        }
        // Asks for addresses within a radius of 200 around the point, with coordinates of the
        // "autonavi" type.
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 200f,"autonavi")
        geocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * Same contract as geo2addressByAMap: a LocationInfo on success, null on failure.
     */
    private fun geo2addressByTencent(callback: (location: LocationInfo?)->Unit){
        tencentSearch.geo2address(Geo2AddressParam(LatLng(latitude, longitude)), object :
            HttpResponseListener<Geo2AddressResultObject> {
            // Logs the error message and hands back null, which only dismisses the loading dialog.
            override fun onFailure(p0: Int, errMsg: String?, p2: Throwable?) {
                Logger.e("PickupPointActivity","腾讯地图WebApi调用失败：$errMsg")
                callback(null)
            }

            // The coordinates come from the activity fields, not from the response; only the
            // address is taken from it.
            override fun onSuccess(p0: Int, response: Geo2AddressResultObject?) {
                callback(LocationInfo().apply {
                    this.latitude = this@PickupActivity.latitude
                    this.longitude = this@PickupActivity.longitude
                    this.address = response?.result?.address ?: ""
                })
            }
        })
    }

    /**
     * Records the coordinates, then redraws the single marker and recenters the camera at zoom 16.
     */
    private fun markAMapLocation(latitude: Double, longitude: Double){
        this.latitude = latitude
        this.longitude = longitude

        // Clearing first keeps exactly one marker on the map after each drag.
        aMap!!.clear()
        val marker = aMap!!.addMarker(MarkerOptions().apply {
            draggable(true)
            title("拖动图标调整位置")
            // Shows coordinates to four decimals, for example 31.230416, 121.473701 becomes
            // "31.2304, 121.4737".
            binding.tvLocation.text = "${"%.4f".format(latitude)}, ${"%.4f".format(longitude)}"
            position(com.amap.api.maps.model.LatLng(latitude, longitude))
            icon(com.amap.api.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
        })
        marker.showInfoWindow()
        val center = com.amap.api.maps.model.LatLng(latitude, longitude)
        aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(center,16f))
    }

    /**
     * Tencent counterpart of markAMapLocation with the same field updates, label text and zoom.
     */
    private fun markTencentLocation(latitude: Double, longitude: Double){
        this.latitude = latitude
        this.longitude = longitude

        // Removing all overlays keeps a single marker, as aMap.clear() does on the other map.
        tencentMap!!.clearAllOverlays()
        val center = LatLng(latitude, longitude)
        val marker = tencentMap!!.addMarker(com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions(center).apply {
            draggable(true)
            title("拖动图标调整位置")
            binding.tvLocation.text = "${"%.4f".format(latitude)}, ${"%.4f".format(longitude)}"
            icon(com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
        })
        marker.showInfoWindow()
        tencentMap!!.moveCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(center,16f))
    }

    /**
     * Forwarding these callbacks lets the AMap view follow the activity's lifecycle and save its
     * own state.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.aMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.aMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.aMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.aMapView.onSaveInstanceState(outState)
    }

    /**
     * Only drag end matters, so the start and move callbacks of both listeners are left empty.
     */
    override fun onMarkerDrag(p0: Marker?) {
    }

    /**
     * The dropped position becomes the new pick that the confirm button will geocode.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        if(marker != null){
            markAMapLocation(marker.position.latitude, marker.position.longitude)
        }
    }

    override fun onMarkerDragStart(p0: Marker?) {
    }

    override fun onMarkerDrag(p0: com.tencent.tencentmap.mapsdk.maps.model.Marker?) {
    }

    /**
     * Same as the AMap handler, but redraws through the Tencent map.
     */
    override fun onMarkerDragEnd(marker: com.tencent.tencentmap.mapsdk.maps.model.Marker?) {
        if(marker != null){
            markTencentLocation(marker.position.latitude, marker.position.longitude)
        }
    }

    override fun onMarkerDragStart(p0: com.tencent.tencentmap.mapsdk.maps.model.Marker?) {
    }
}
