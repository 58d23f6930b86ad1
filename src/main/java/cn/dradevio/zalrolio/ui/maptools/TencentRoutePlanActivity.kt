package cn.dradevio.zalrolio.ui.maptools

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.TencentRoutePlanActivityBinding
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.ui.pick.SearchAddrActivity
import cn.dradevio.zalrolio.utils.GeoUtils
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.ToastUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import galbedex.lib.ui.BaseSimpleBindingActivity

class TencentRoutePlanActivity : BaseSimpleBindingActivity<TencentRoutePlanActivityBinding>() {
    private var tencentMap: TencentMap? = null

    override fun getLayoutId(): Int {
        return R.layout.tencent_route_plan_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.btnBack.setOnClickListener {
            this.onBackPressed()
        }
        binding.titleBar.tvTitle.text = "路线规划"
        val supportMapFragment = SupportMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction().replace(R.id.mapView, supportMapFragment).commit()
        tencentMap = supportMapFragment.map
        tencentMap!!.uiSettings.isScaleViewEnabled = false
        // At least one origin is needed. When both exist, the mock location is used first.
        val myLocation = Util.getLocationService()?.myLocation
        val mockLocation = MyApplication.instance.mockLocation
        if (myLocation == null && mockLocation == null) {
            ToastUtils.showShort("未定位成功，无法规划路线")
            finish()
            return
        }
        // This stays null until a destination comes back from the picker. The result callback and
        // the plan button both read it.
        var locationInfo: LocationInfo? = null
        // Registration happens in onCreate because result launchers must be registered before the
        // activity is started.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The picker must return a "location_info" parcelable. The !! throws if it is
                // absent.
                result.data!!.getParcelableExtra<LocationInfo>("location_info")!!.let { loc ->
                    locationInfo = loc
                    binding.tvDestination.text = loc.title
                    LatLng(loc.latitude, loc.longitude).let { latLng ->
                        val markerOptions = MarkerOptions(latLng)
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
                        tencentMap!!.addMarker(markerOptions)
                        tencentMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng, 16.0f
                            )
                        )
                    }
                }
            }
        }
        binding.tvDestination.setOnClickListener {
            val intent = Intent(this, SearchAddrActivity::class.java)
            intent.putExtra(SearchAddrActivity.EXTRA_PICK_DETAIL, false)
            launcher.launch(intent)
        }
        binding.btnPlan.setOnClickListener {
            if (locationInfo == null) {
                ToastUtils.showShort("请选择终点")
                return@setOnClickListener
            }
            // calculateDistance takes longitude before latitude, while SelectMapDialog takes
            // latitude before longitude.
            if (mockLocation != null) {
                // Origins closer than 50 to the destination, in the units calculateDistance
                // returns, are refused.
                if (
                    GeoUtils.calculateDistance(
                        mockLocation.lng,
                        mockLocation.lat,
                        locationInfo!!.longitude,
                        locationInfo!!.latitude) < 50
                ) {
                    ToastUtils.showShort("距离过短无法规划路线")
                    return@setOnClickListener
                } else {
                    SelectMapDialog(
                        this,
                        mockLocation.lat,
                        mockLocation.lng,
                        locationInfo!!.latitude,
                        locationInfo!!.longitude,
                        "我的位置",
                        locationInfo!!.title?: locationInfo!!.address?: "终点"
                    ).show()
                    // This return keeps the mock-location path from falling through to the
                    // real-location path.
                    return@setOnClickListener
                }
            }
            // This is reached only when mockLocation is null. The earlier check then guarantees
            // myLocation is non-null, since both were captured once in onCreate.
            myLocation!!.let { location ->
                if (GeoUtils.calculateDistance(
                        location.longitude,
                        location.latitude,
                        locationInfo!!.longitude,
                        locationInfo!!.latitude
                    ) < 50) {
                    ToastUtils.showShort("距离过短无法规划路线")
                    return@setOnClickListener
                } else {
                    SelectMapDialog(
                        this,
                        location.latitude,
                        location.longitude,
                        locationInfo!!.latitude,
                        locationInfo!!.longitude,
                        "我的位置",
                        locationInfo!!.title?: locationInfo!!.address?: "终点"
                    ).show()
                }
            }
        }
    }
}
