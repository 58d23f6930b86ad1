/*
 * Starts the map viewers with a fixed point and address as extras, then checks title, address,
 * marker, zoom and the back button. The combined viewer is checked twice: once with no AMap key in
 * the manifest meta-data, when the Tencent map shows, and again after a key is added at run time.
 */
package cn.dradevio.zalrolio.ui.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.zalrolio.R
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 14: a point shown in the map, with the extras the mock tab's "view in map" sends. */
@RunWith(RobolectricTestRunner::class)
class ViewInMapTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every viewer gets the same extras: latitude, longitude and address.
     */
    private fun <T : Activity> start(cls: Class<T>) = Robolectric.buildActivity(cls, Intent(app, cls)
        .putExtra("latitude", 39.917839).putExtra("longitude", 116.397029).putExtra("address", "北京市东城区景山前街4号")).setup().get()

    /**
     * The Tencent map lives in a SupportMapFragment, found by its container id.
     */
    private fun AppCompatActivity.tencentMap(id: Int) = (supportFragmentManager.findFragmentById(id) as SupportMapFragment).map

    @Test
    fun markerAddressAndApprovalLabel() {
        val v = start(ViewInMapActivity::class.java)
        val b = v.binding
        assertEquals(listOf("地图查看", "北京市东城区景山前街4号", app.getString(R.string.tencent_map_approval_number)),
            listOf(b.titleView.titleText, b.addressText, b.tencentNumberText).map { it.text.toString() })
        // Without an AMap key, the Tencent map and its approval number are shown and both AMap
        // views are gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(b.tencentMapView, b.tencentNumberText, b.aMapView, b.aMapNumberText).map { it.visibility })
        val map = v.tencentMap(R.id.tencentMapView)
        val marker = map.markers.single().position
        assertEquals(listOf(39.917839, 116.397029), listOf(marker.latitude, marker.longitude))
        // The camera is expected at zoom 16, centred on the point; a delta of 0.0 requires the
        // exact longitude.
        assertEquals(16f, map.cameraPosition.zoom)
        assertEquals(116.397029, map.cameraPosition.target.longitude, 0.0)
        b.titleView.backView.performClick()
        assertTrue(v.isFinishing)

        // with an AMap key the AMap view and its approval number are shown instead
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("com.amap.api.v2.apikey", "key")
        // A second activity is built so the new meta-data is read from its start.
        val a = start(ViewInMapActivity::class.java).binding
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(a.aMapView, a.aMapNumberText, a.tencentMapView).map { it.visibility })
        assertEquals(39.917839, a.aMapView.map.markers.single().position.latitude, 0.0)
        assertEquals(16f, a.aMapView.map.cameraPosition.zoom)
    }

    @Test
    fun aMapAndTencentViewersStartedDirectly() {
        // Each single-map viewer takes the same extras and is checked the same way.
        val amap = start(AMapViewInMapActivity::class.java)
        assertEquals("北京市东城区景山前街4号", amap.binding.tvAddress.text.toString())
        // The AMap approval text must begin with a fixed first line ended by a newline.
        assertTrue(amap.binding.tvApprovalNumber.text.startsWith("高德软件有限公司\n"))
        val aMap = amap.binding.mapView.map
        assertEquals(116.397029, aMap.markers.single().position.longitude, 0.0)
        assertEquals(16f, aMap.cameraPosition.zoom)
        amap.binding.titleBar.btnBack.performClick()
        assertTrue(amap.isFinishing)

        val tencent = start(TencentViewInMapActivity::class.java)
        assertEquals("地图查看", tencent.binding.titleBar.tvTitle.text.toString())
        assertEquals("北京市东城区景山前街4号", tencent.binding.tvAddress.text.toString())
        val map = tencent.tencentMap(R.id.mapView)
        assertEquals(39.917839, map.markers.single().position.latitude, 0.0)
        assertEquals(16f, map.cameraPosition.zoom)
        tencent.binding.titleBar.btnBack.performClick()
        assertTrue(tencent.isFinishing)
    }
}
