package cn.dradevio.zalrolio.ui.maptools

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.TencentCalcLineActivityBinding
import cn.dradevio.zalrolio.utils.GeoUtils
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polyline
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import galbedex.lib.ui.BaseSimpleBindingActivity

class TencentCalcLineActivity : BaseSimpleBindingActivity<TencentCalcLineActivityBinding>() {
    private var tencentMap: TencentMap? = null
    private val latlngs = ArrayList<LatLng>()
    private val polylineList = ArrayList<Polyline>()

    override fun getLayoutId(): Int {
        return R.layout.tencent_calc_line_activity
    }

    private fun getPolylineOptions(): PolylineOptions {
        val polylineOptions = PolylineOptions()
        polylineOptions.zIndex(1000)
        polylineOptions.level(2)
        polylineOptions.width(UiUtils.dp2pxF(3f))
        polylineOptions.color(ContextCompat.getColor(this, R.color.colorPrimary))
        return polylineOptions
    }

    private fun handlePointClick(polylineOptions: PolylineOptions, point: LatLng) {
        // latlngs feeds the distance sum and polylineOptions feeds the drawing. Both must get the
        // same point in the same order.
        latlngs.add(point)
        val markerOptions = MarkerOptions(point)
        markerOptions.zIndex(1000f)
        ImageView(this).apply {
            setImageResource(R.drawable.primary_color_dot)
            markerOptions.icon(BitmapDescriptorFactory.fromView(this))
        }
        tencentMap!!.addMarker(markerOptions)
        polylineOptions.add(point)
        // Every tapped point stays in polylineOptions, so each tap redraws the whole path from the
        // first point. Earlier polylines are removed first so that stacked copies of the same path
        // do not pile up.
        polylineList.forEach {
            it.remove()
        }
        tencentMap!!.addPolyline(polylineOptions)?.let {
            polylineList.add(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.btnBack.setOnClickListener {
            this.onBackPressed()
        }
        binding.titleBar.tvTitle.text = "距离测量"
        val supportMapFragment = SupportMapFragment.newInstance(this)
        supportFragmentManager.beginTransaction().replace(R.id.mapView, supportMapFragment).commit()
        tencentMap = supportMapFragment.map
        tencentMap!!.uiSettings.isScaleViewEnabled = false
        // This is a var so that Clear can swap in fresh options. The listeners capture the
        // variable, not the object, so taps after a clear use the new instance.
        var polylineOptions = getPolylineOptions()
        tencentMap!!.setOnMarkerClickListener {
            handlePointClick(polylineOptions, it.position)
            // Tapping an existing marker adds its position again. This gives a zero-length segment
            // that leaves the total unchanged.
            false
        }
        tencentMap!!.setOnMapPoiClickListener {
            handlePointClick(polylineOptions, it.position)
        }
        tencentMap!!.setOnMapClickListener {
            handlePointClick(polylineOptions, it)
        }
        binding.btnClear.setOnClickListener {
            tencentMap!!.clearAllOverlays()
            binding.tvDistance.text = "距离：0 km"
            latlngs.clear()
            // The old options still hold every earlier point. Reusing them would redraw the
            // cleared path on the next tap.
            polylineOptions = getPolylineOptions()
            polylineList.clear()
        }
        binding.btnCalc.setOnClickListener {
            // Fewer than two points make no segment, so nothing is summed.
            if (latlngs.size >= 2) {
                var distance = 0.0
                if (latlngs.size == 2) {
                    distance = GeoUtils.calculateDistance(
                        latlngs[0].longitude,
                        latlngs[0].latitude,
                        latlngs[1].longitude,
                        latlngs[1].latitude,
                    )
                } else {
                    // Sum the lengths of all consecutive segments
                    for (i in 0 until latlngs.size - 1) {
                        distance += GeoUtils.calculateDistance(
                            latlngs[i].longitude,
                            latlngs[i].latitude,
                            latlngs[i + 1].longitude,
                            latlngs[i + 1].latitude
                        )
                    }
                }
                // The value is divided by 1000 and shown with two decimals, e.g. 1234.0 gives
                // "1.23 km". The separator follows the default locale.
                binding.tvDistance.text = "距离：${String.format("%.2f", distance / 1000)} km"
            } else {
                ToastUtils.showShort("坐标点过少")
            }
        }
    }
}
