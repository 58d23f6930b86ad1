/*
 * Exercises the area-measure, distance-measure and route-plan screens under Robolectric, reading
 * results back from the map fragment's markers, polygons and polylines, and from toasts. Each test
 * builds its screen from the intent FunctionTab produces, then taps map points, POIs or markers
 * and presses the calculate or clear buttons before checking the text views. The route-plan tests
 * share locatedRoutePlan, which grants location permission and sets the located position and the
 * running mock before the activity is built. The location service is cleared in Util after every
 * test, so no test inherits a fix from another.
 */
package cn.dradevio.zalrolio.ui.maptools

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import cn.dradevio.zalrolio.data.entity.MockLocation
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.ui.func.FunctionTab
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.fix
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.tap
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.type
import cn.dradevio.zalrolio.ui.pick.SearchAddrActivity
import cn.dradevio.zalrolio.utils.Util
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 9-11: area and distance measure and route plan, opened from the Function tab. */
@RunWith(RobolectricTestRunner::class)
class MapToolsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after each test, so a location service set by one test does not stay in Util for the
     * next.
     */
    @After
    fun forgetService() = Util.setLocationService(null)
    /**
     * b is the right-angle corner: a lies 0.02° of latitude south of it and c lies 0.02° of
     * longitude east of it, and the area and distance assertions below depend on this layout.
     */
    private val a = LatLng(39.90, 116.39)
    private val b = LatLng(39.92, 116.39)
    private val c = LatLng(39.92, 116.41)

    /**
     * Reaches the map the screen drew on through the fragment in R.id.mapView, so tests can read
     * back the markers and shapes the activity placed.
     */
    private fun AppCompatActivity.map() =
        (supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).map

    /**
     * Returns the latest toast text and resets the shadow, so a later call cannot pass on a toast
     * left over from an earlier step; it is null when no toast has appeared since the reset.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }

    @Test
    fun areaMeasure() {
        val intent = FunctionTab("13800138061").open { areaMeasureLayout }
        val act = Robolectric.buildActivity(TencentCalcAreaActivity::class.java, intent).setup().get()
        val map = act.map()
        // One plain tap and one POI tap count as two points, which is still too few for an area,
        // so calculating only toasts.
        map.performClick(a)
        map.performPoiClick(MapPoi("北京", b))
        act.binding.btnCalculate.performClick()
        assertEquals("坐标点过少", toast())
        map.performClick(c)
        act.binding.btnCalculate.performClick()
        // a right triangle with legs of 2.22 km and 1.71 km
        assertEquals("面积：1.90 km²", act.binding.tvArea.text.toString())
        // There is one marker per point and a single polygon holding the points in tap order.
        assertEquals(3, map.markers.size)
        assertEquals(listOf(listOf(a, b, c)), map.polygons.map { it.points })

        // Clearing empties the points and markers and resets the label. The next tap at c draws a
        // fresh one-point polygon, which shows the old points are gone, and one point is again too
        // few.
        act.binding.btnClear.performClick()
        assertEquals("面积：0 m²", act.binding.tvArea.text.toString())
        assertTrue(map.markers.isEmpty())
        map.performClick(c)
        assertEquals(listOf(listOf(c)), map.polygons.map { it.points })
        act.binding.btnCalculate.performClick()
        assertEquals("坐标点过少", toast())
    }

    @Test
    fun distanceMeasure() {
        val intent = FunctionTab("13800138062").open { distanceMeasureLayout }
        val act = Robolectric.buildActivity(TencentCalcLineActivity::class.java, intent).setup().get()
        val map = act.map()
        // One point cannot make a distance. Adding b gives the a-to-b leg of 0.02° of latitude,
        // shown as 2.23 km.
        map.performClick(a)
        act.binding.btnCalc.performClick()
        assertEquals("坐标点过少", toast())
        map.performClick(b)
        act.binding.btnCalc.performClick()
        assertEquals("距离：2.23 km", act.binding.tvDistance.text.toString())
        // c arrives as a POI, and tapping its marker adds c a second time. The zero-length c-to-c
        // leg leaves the sum at 2.23 plus about 1.70, shown as 3.93 km, while the single polyline
        // keeps all four points.
        map.performPoiClick(MapPoi("北京", c))
        map.performMarkerClick(map.markers.last())
        act.binding.btnCalc.performClick()
        assertEquals("距离：3.93 km", act.binding.tvDistance.text.toString())
        assertEquals(listOf(a, b, c, c), map.polylines.single().points)

        // Clear drops both the markers and the polyline, and with no points left, calculating
        // toasts again.
        act.binding.btnClear.performClick()
        assertEquals("距离：0 km", act.binding.tvDistance.text.toString())
        assertTrue(map.markers.isEmpty() && map.polylines.isEmpty())
        act.binding.btnCalc.performClick()
        assertEquals("坐标点过少", toast())
    }

    /**
     * Grants location, sets the located position through fix and the running mock (null for none)
     * on MyApplication, then builds the route screen from the tab's intent. The build comes last
     * because, as the refusal test shows, the screen finishes during setup when no location is
     * available.
     */
    private fun locatedRoutePlan(phone: String, mock: MockLocation? = null): TencentRoutePlanActivity {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val tab = FunctionTab(phone)
        fix(39.9077, 116.3912)
        MyApplication.instance.mockLocation = mock
        return Robolectric.buildActivity(TencentRoutePlanActivity::class.java, tab.open { routePlanLayout }).setup().get()
    }

    /**
     * Registers a package under the given name, so the chooser treats that map app as installed.
     */
    private fun install(pkg: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /**
     * Clicks the view with this id in the latest dialog, which is the map-app chooser.
     */
    private fun choose(id: Int) = ShadowDialog.getLatestDialog().findViewById<android.view.View>(id).performClick()

    @Test
    fun routePlanToInstalledMapApp() {
        val route = locatedRoutePlan("13800138063")
        // Planning with no destination is refused with a toast.
        route.binding.btnPlan.performClick()
        assertEquals("请选择终点", toast())

        // The destination field asks the search screen for a result with the detail flag off. The
        // test drives that screen, taps the first hit and hands its result back by hand.
        route.binding.tvDestination.performClick()
        val req = shadowOf(route).nextStartedActivityForResult
        assertFalse(req.intent.getBooleanExtra("pick_detail", true))
        val search = Robolectric.buildActivity(SearchAddrActivity::class.java, req.intent).setup().get()
        assertEquals(listOf("故宫博物院"), search.type("故宫"))
        search.tap(0)
        assertTrue(search.isFinishing)
        shadowOf(route).receiveResult(req.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("故宫博物院", route.binding.tvDestination.text.toString())
        // The tolerance is 0.0, so the marker must sit exactly at the hit's longitude.
        assertEquals(116.397029, route.map().markers.single().position.longitude, 0.0)

        route.binding.btnPlan.performClick()
        // Without the app installed, choosing it toasts and the chooser stays open. After install,
        // the same choice closes the chooser and starts an intent aimed at that package.
        choose(R.id.tvAMap)
        assertEquals("手机未安装高德地图", toast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        install("com.autonavi.minimap")
        choose(R.id.tvAMap)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val nav = shadowOf(route).nextStartedActivity
        assertEquals("com.autonavi.minimap", nav.`package`)
        // Reads the six query parameters, and !! fails the test outright if one is missing. The
        // names and destination fields must match exactly, while the start, taken from the located
        // position, is only checked to within 1e-4 degrees.
        val q = nav.data!!.let { u -> listOf("sname", "dname", "dlat", "dlon", "slat", "slon").map { u.getQueryParameter(it)!! } }
        assertEquals(listOf("我的位置", "故宫博物院", "39.917839", "116.397029"), q.take(4))
        assertEquals(39.9091, q[4].toDouble(), 1e-4)
        assertEquals(116.3974, q[5].toDouble(), 1e-4)
    }

    /** The destination as the search screen returns it. */
    private fun destination(route: TencentRoutePlanActivity, lat: Double, lng: Double, title: String?, address: String?) {
        // Answers the search request directly with a LocationInfo under location_info, skipping
        // the search UI; the title or address may be null.
        route.binding.tvDestination.performClick()
        val req = shadowOf(route).nextStartedActivityForResult
        shadowOf(route).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("location_info",
            LocationInfo().also { it.latitude = lat; it.longitude = lng; it.title = title; it.address = address }))
    }

    @Test
    fun routePlanRefusesWithoutLocationOrTooShort() {
        // With no location service set, an activity built without an intent finishes during setup
        // and toasts the reason.
        Util.setLocationService(null)
        assertTrue(Robolectric.buildActivity(TencentRoutePlanActivity::class.java).setup().get().isFinishing)
        assertEquals("未定位成功，无法规划路线", toast())

        val route = locatedRoutePlan("13800138064")
        route.binding.tvDestination.performClick()
        val req = shadowOf(route).nextStartedActivityForResult
        // Backing out of the search leaves the destination unset, so planning still asks for one.
        shadowOf(route).receiveResult(req.intent, Activity.RESULT_CANCELED, null)
        route.binding.btnPlan.performClick()
        assertEquals("请选择终点", toast())
        // This destination is only metres from the located start, so planning is refused as too
        // short. The unchanged count of shown dialogs proves the chooser never opened.
        destination(route, 39.909187, 116.397455, "天安门", null)
        val dialogs = ShadowDialog.getShownDialogs().size
        route.binding.btnPlan.performClick()
        assertEquals("距离过短无法规划路线", toast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun runningMockIsTheRouteOrigin() {
        // A running mock replaces the located position as the origin. A destination 0.0002° north
        // and 0.0003° east of it, about 36 m away, is too short.
        val mock = MockLocation().apply { lat = 31.24; lng = 121.49; address = "上海市黄浦区中山东一路" }
        val route = locatedRoutePlan("13800138065", mock)
        destination(route, 31.2402, 121.4903, null, "外滩")
        route.binding.btnPlan.performClick()
        assertEquals("距离过短无法规划路线", toast())

        // With the title null, the address stands in as the destination name, and the origin
        // coordinates in the navigation URI come from the mock rather than from fix.
        destination(route, 39.909187, 116.397455, null, "北京市东城区东长安街")
        route.binding.btnPlan.performClick()
        choose(R.id.tvBaiDu)
        assertEquals("手机未安装百度地图", toast())
        install("com.baidu.BaiduMap")
        choose(R.id.tvBaiDu)
        val baidu = shadowOf(route).nextStartedActivity.data!!
        assertEquals(listOf("name:我的位置|latlng:31.24,121.49", "name:北京市东城区东长安街|latlng:39.909187,116.397455", "gcj02"),
            listOf("origin", "destination", "coord_type").map { baidu.getQueryParameter(it) })

        // Planning again reopens the chooser, and the same not-installed then installed sequence
        // applies to the third app. Its URI carries the start and end coordinates in separate
        // parameters and names the destination by address.
        route.binding.btnPlan.performClick()
        choose(R.id.tvTencent)
        assertEquals("手机未安装腾讯地图", toast())
        install("com.tencent.map")
        choose(R.id.tvTencent)
        val tencent = shadowOf(route).nextStartedActivity
        assertEquals("com.tencent.map", tencent.`package`)
        assertEquals(listOf("31.24,121.49", "北京市东城区东长安街", "39.909187,116.397455"),
            listOf("fromcoord", "to", "tocoord").map { tencent.data!!.getQueryParameter(it) })
    }
}
