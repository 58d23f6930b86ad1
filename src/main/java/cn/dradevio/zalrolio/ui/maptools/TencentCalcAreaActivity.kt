/*
 * Lets the user tap points on a Tencent map to outline a region and then shows that region's area.
 * A tap on the map, on a map POI or on an existing marker goes to handlePointClick. That method
 * records the point, drops a dot marker, adds the point to one shared PolygonOptions and redraws
 * the polygon from it. Clear wipes all overlays and resets the points and the options. Calculate
 * needs at least three points.
 */
package cn.dradevio.zalrolio.ui.maptools

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView

import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.TencentCalcAreaActivityBinding
import cn.wandersnail.commons.util.ToastUtils

import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions
import com.tencent.tencentmap.mapsdk.maps.utils.TencentMapUtils

import galbedex.lib.ui.BaseSimpleBindingActivity

class TencentCalcAreaActivity :BaseSimpleBindingActivity<TencentCalcAreaActivityBinding>() {
    private var tencentMap: TencentMap? = null
    /**
     * Every vertex tapped since the last clear, in tap order; the area is computed from it.
     */
    private val latlngs = ArrayList<LatLng>()
    /**
     * Polygons added since the last clear. Earlier ones are removed from the map before each
     * redraw, so only the newest stays visible.
     */
    private val polygonList = ArrayList<Polygon>()

    private fun getPolygonOptions(): PolygonOptions {
        val polygonOptions = PolygonOptions()
        // ARGB value with alpha 0x44, a translucent fill with no outline.
        polygonOptions.fillColor(0x442986FF)
        polygonOptions.strokeColor(Color.TRANSPARENT)
        polygonOptions.strokeWidth(0f)
        polygonOptions.zIndex(1000)
        polygonOptions.level(2)
        return polygonOptions
    }

    /**
     * A marker click passes the marker's own position, so tapping an existing dot adds that vertex
     * a second time.
     */
    private fun handlePointClick(polygonOptions:PolygonOptions, point: LatLng) {
        latlngs.add(point)
        val markerOptions = MarkerOptions(point)
        markerOptions.zIndex(1000f)
        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.primary_color_dot)
        markerOptions.icon(BitmapDescriptorFactory.fromView(imageView))
        tencentMap!!.addMarker(markerOptions)

        // The options accumulate every vertex, so each redraw adds the whole polygon again rather
        // than extending the old one.
        polygonOptions.add(point)
        for (polygon in polygonList) {
            polygon.remove()
        }
        val polygon = tencentMap!!.addPolygon(polygonOptions)
        if (polygon != null) {
            polygonList.add(polygon)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.tencent_calc_area_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let {
            it.titleBar.btnBack.setOnClickListener {
                onBackPressed()
            }
            it.titleBar.tvTitle.text = "面积测量"

            val fragment = SupportMapFragment.newInstance(this)
            supportFragmentManager.beginTransaction().replace(R.id.mapView, fragment).commit()
            tencentMap = fragment.map
            tencentMap!!.uiSettings.setScaleViewEnabled(false)
            // This is a var because Clear replaces it. The listeners capture the variable itself,
            // so after a clear they add points to the fresh options.
            var polygonOptions = getPolygonOptions()

            tencentMap!!.setOnMarkerClickListener { marker ->
                handlePointClick(polygonOptions, marker.position)
                // Returns false so the click is not reported as consumed.
                false
            }
            tencentMap!!.setOnMapPoiClickListener { mapPoi ->
                handlePointClick(polygonOptions, mapPoi.position)
            }
            tencentMap!!.setOnMapClickListener { point ->
                handlePointClick(polygonOptions, point!!)
            }

            it.btnClear.setOnClickListener {
                tencentMap!!.clearAllOverlays()
                binding.tvArea.text = "面积：0 m²"
                // polygonList is only emptied here because clearAllOverlays has already taken its
                // polygons off the map.
                latlngs.clear()
                polygonOptions = getPolygonOptions()
                polygonList.clear()
            }

            it.btnCalculate.setOnClickListener {
                if (latlngs.size >= 3) {
                    // calculateArea returns m², shown here in km²
                    val area = TencentMapUtils.calculateArea(latlngs)
                    // The value is divided by 1,000,000 and rounded to two decimals; for example,
                    // 2,500,000 m² is shown as "2.50 km²".
                    binding.tvArea.text = "面积：${String.format("%.2f", area / 1000000)} km²"
                } else {
                    ToastUtils.showShort("坐标点过少")
                }
            }
        }
    }
}
