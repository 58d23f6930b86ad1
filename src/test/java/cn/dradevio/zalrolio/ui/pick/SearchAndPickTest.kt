/*
 * Tests address search and point picking. SearchAddrActivity is built either from the intent the
 * mock tab starts or with no intent; a keyword is typed through the shared type helper and a
 * result is tapped, which starts a picker carrying latitude, longitude and address extras. Each
 * picker's single marker is dragged, confirm is pressed and the LocationInfo in its result intent
 * is read back. Within a test, the application metadata is edited to remove the web-service or map
 * keys, or to add an AMap key, which changes which search and map path the app takes.
 */
package cn.dradevio.zalrolio.ui.pick

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.idle
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.tap
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.type
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.ui.mock.MockLocationFragment
import cn.zalrolio.R
import com.github.user.login.LoginUtil
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 12 and 13: search an address (Tencent search, the app's default) and pick the exact point on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.dradevio.zalrolio.ui.pick"]) // the search waits a second between keywords
class SearchAndPickTest {
    private val app = RuntimeEnvironment.getApplication()

    /** SearchAddrActivity as the mock tab's "create mock point" opens it (detail picking on). */
    private fun searchFromMockTab(phone: String): SearchAddrActivity {
        LoginUtil.login(app, 0, phone) { _, _, _ -> }
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        (main.supportFragmentManager.findFragmentByTag("MockLocation") as MockLocationFragment).binding.layoutCreateMock.performClick()
        // Built from the intent the mock tab started for a result, so it carries whatever extras
        // that tab sets.
        return Robolectric.buildActivity(SearchAddrActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
    }

    /** Opens the city picker (once the provinces are read from assets) and confirms [province] with its first city. */
    private fun SearchAddrActivity.pickCity(province: Int) {
        // Up to 100 tries, 20 ms apart, while the province list loads; if it never loads, the loop
        // ends quietly and the city assertion that follows fails.
        repeat(100) {
            binding.tvCity.performClick()
            val root = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            val wheel = (root.getChildAt(1) as ViewGroup).getChildAt(0) as NumberPicker
            // The province wheel sits in the second row of the dialog, and a maxValue of zero
            // counts as not loaded; once loaded, the third child of the first row confirms the
            // choice.
            if (wheel.maxValue > 0) {
                wheel.value = province
                (root.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
                return idle()
            }
            // The unloaded dialog is dismissed, so the next click opens one built from the current
            // list.
            ShadowDialog.getLatestDialog().dismiss()
            Thread.sleep(20)
        }
    }

    @Test
    fun searchInPickedCityOpensPickup() {
        val search = searchFromMockTab("13800138071")
        // Before any pick, the default city is shown.
        assertEquals("北京", search.binding.tvCity.text.toString())
        assertEquals(listOf("北京大学", "清华大学"), search.type("大学"))
        // A keyword with no match yields an empty list rather than failing.
        assertEquals(listOf<String>(), search.type("火星"))
        // Index 2 on the province wheel; its first city is the one asserted next.
        search.pickCity(2)
        assertEquals("广州市", search.binding.tvCity.text.toString())
        assertEquals(listOf("广州站", "广州南站"), search.type("站"))
        // Tapping the second result starts PickupActivity for a result, with that place's
        // coordinates and address as extras.
        search.tap(1)
        val pick = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(PickupActivity::class.java.name, pick.component!!.className)
        assertEquals(listOf(22.988577, 113.269339), listOf(pick.getDoubleExtra("latitude", 0.0), pick.getDoubleExtra("longitude", 0.0)))
        assertEquals("广州市番禺区南站北路", pick.getStringExtra("address"))

        // A new search screen shows the city picked above, so the choice outlives the activity.
        val again = Robolectric.buildActivity(SearchAddrActivity::class.java).setup().get()
        assertEquals("广州市", again.binding.tvCity.text.toString())
    }

    /**
     * Builds the activity from an explicit intent; a null address is still put as a String extra.
     */
    private fun <T : Activity> start(cls: Class<T>, lat: Double, lng: Double, address: String? = null) = Robolectric.buildActivity(cls,
        Intent(app, cls).putExtra("latitude", lat).putExtra("longitude", lng).putExtra("address", address)).setup().get()

    /**
     * Reads the LocationInfo set as the activity result; the !! fails when no result was set, as
     * with a picker that did not confirm.
     */
    private fun Activity.picked() = shadowOf(this).resultIntent.getParcelableExtra<LocationInfo>("location_info")!!
        .let { listOf(it.latitude, it.longitude, it.address) }

    private fun map(a: PickupActivity) = (a.supportFragmentManager.findFragmentById(R.id.tencentMapView) as SupportMapFragment).map

    /**
     * Mutable metadata of this app's package info; keys removed or added here are seen by
     * activities built afterwards in the same test.
     */
    private fun meta() = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData

    @Test
    fun dragMarkerConfirmReturnsAddress() {
        val search = Robolectric.buildActivity(SearchAddrActivity::class.java).setup().get()
        search.type("天坛")
        search.tap(0)
        val req = shadowOf(search).nextStartedActivityForResult
        val pick = Robolectric.buildActivity(PickupActivity::class.java, req.intent).setup().get()
        assertEquals(View.VISIBLE, pick.binding.tencentMapLabel.visibility)
        val map = map(pick)
        // Coordinates show with four decimals, so the drop point below reads as 39.9030, 116.4273.
        assertEquals("39.8819, 116.4108", pick.binding.tvLocation.text.toString())
        map.performMarkerDrag(map.markers.single(), LatLng(39.902956, 116.427287))
        assertEquals("39.9030, 116.4273", pick.binding.tvLocation.text.toString())
        // Dragging moves the one marker instead of adding another.
        assertEquals(1, map.markers.size)
        pick.binding.btnConfirm.performClick()
        idle()
        assertEquals(listOf(39.902956, 116.427287, "北京市东城区毛家湾胡同甲13号"), pick.picked())
        // Handing the picker's result to the search screen finishes it, and its own result then
        // carries the picked address.
        shadowOf(search).receiveResult(req.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertTrue(search.isFinishing)
        assertEquals("北京市东城区毛家湾胡同甲13号", search.picked()[2])

        // dropped where no address is known: the address of the search result is kept
        val far = Robolectric.buildActivity(PickupActivity::class.java, req.intent).setup().get()
        map(far).performMarkerDrag(map(far).markers.single(), LatLng(45.0, 100.0))
        far.binding.btnConfirm.performClick()
        idle()
        assertEquals(listOf(45.0, 100.0, "北京市东城区天坛路甲1号"), far.picked())
    }

    @Test
    fun aMapAndTencentPickersStartedDirectly() {
        val amap = start(AMapPickupActivity::class.java, 31.2397, 121.4997)
        val aMap = amap.binding.mapView.map
        assertTrue(amap.binding.tvApprovalNumber.text.startsWith("高德软件有限公司\n"))
        assertEquals("31.2397, 121.4997", amap.binding.tvLatLng.text.toString())
        // The AMap picker formats and returns coordinates the same way as the Tencent one.
        aMap.performMarkerDrag(aMap.markers.single(), com.amap.api.maps.model.LatLng(31.240018, 121.490317))
        assertEquals("31.2400, 121.4903", amap.binding.tvLatLng.text.toString())
        amap.binding.btnConfirm.performClick()
        idle()
        assertEquals(listOf(31.240018, 121.490317, "上海市黄浦区中山东一路"), amap.picked())

        val tencent = start(TencentMapPickupActivity::class.java, 31.2400, 121.4903)
        val map = (tencent.supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).map
        map.performMarkerDrag(map.markers.single(), LatLng(31.239703, 121.499718))
        assertEquals("31.2397, 121.4997", tencent.binding.tvLatLng.text.toString())
        tencent.binding.btnConfirm.performClick()
        idle()
        assertEquals(listOf(31.239703, 121.499718, "上海市浦东新区世纪大道1号"), tencent.picked())
    }

    /** With the suggestion quota used up, the keyword goes to the place search instead. */
    @Test
    fun searchesOnAfterSuggestionQuota() {
        // A static flag; the finally block clears it even when the assertion fails, so it does not
        // stay set for code that runs later.
        SearchAddrActivity.suggestionLimited = true
        try {
            val search = Robolectric.buildActivity(SearchAddrActivity::class.java).setup().get()
            assertEquals(listOf("北京大学", "清华大学"), search.type("大学"))
        } finally {
            SearchAddrActivity.suggestionLimited = false
        }
    }

    /** Without the web-service key nothing is searched and the picker stays open; the Tencent picker still returns the point. */
    @Test
    fun withoutSearchKeys() {
        // Without the web-service key, the search lists nothing and the picker's confirm leaves it
        // open.
        meta().remove("TencentMapWebApiSecretKey")
        val search = Robolectric.buildActivity(SearchAddrActivity::class.java).setup().get()
        assertEquals(listOf<String>(), search.type("天坛"))
        val pick = start(PickupActivity::class.java, 39.881913, 116.410829, "天坛")
        pick.binding.btnConfirm.performClick()
        idle()
        assertFalse(pick.isFinishing)

        // With the map SDK key also gone, the Tencent picker still returns the start point, with
        // an empty address.
        meta().remove("TencentMapSDK")
        val tencent = start(TencentMapPickupActivity::class.java, 39.881913, 116.410829)
        tencent.binding.btnConfirm.performClick()
        idle()
        assertEquals(listOf(39.881913, 116.410829, ""), tencent.picked())
    }

    /** With an AMap key the AMap search, map and reverse geocoding are used instead. */
    @Test
    fun aMapKeyTurnsTheAMapPathOn() {
        // A value under this key turns the AMap path on; the picker then shows the AMap view and
        // hides the Tencent one.
        meta().putString("com.amap.api.v2.apikey", "key")
        val search = Robolectric.buildActivity(SearchAddrActivity::class.java).setup().get()
        assertEquals(listOf("北京大学", "清华大学"), search.type("大学"))
        search.tap(1)
        val pick = Robolectric.buildActivity(PickupActivity::class.java, shadowOf(search).nextStartedActivityForResult.intent).setup().get()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(pick.binding.aMapView.visibility, pick.binding.tencentMapView.visibility))
        val aMap = pick.binding.aMapView.map
        // The marker starts at the tapped result's latitude, compared with zero tolerance.
        assertEquals(40.0033, aMap.markers.single().position.latitude, 0.0)
        aMap.performMarkerDrag(aMap.markers.single(), com.amap.api.maps.model.LatLng(39.99263, 116.310316))
        pick.binding.btnConfirm.performClick()
        idle()
        assertEquals(listOf(39.99263, 116.310316, "北京市海淀区颐和园路5号"), pick.picked())
    }
}
