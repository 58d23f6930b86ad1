/*
 * Tests how the Function tab shows the current position. The position comes from the location
 * service MainActivity binds, from a mock location, or from the AMap service when the manifest
 * carries an AMap key. shown() reads the three things the tab displays: the address row's first
 * TextView, the latitude text and the view model's longitude. Device locations are fed to
 * Android's LocationManager through FunctionTab's companion helper. Mock changes go through the
 * application instance plus an EventBus post. The @After hook clears the static location service
 * so the next MainActivity binds its own.
 */
package cn.dradevio.zalrolio.ui.func

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.dradevio.zalrolio.data.entity.MockLocation
import cn.dradevio.zalrolio.service.AMapLocationService
import cn.dradevio.zalrolio.utils.Util
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.fix
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.idle
import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 5: the current location on the Function tab. */
@RunWith(RobolectricTestRunner::class)
class FunctionLocationTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetService() = Util.setLocationService(null)

    private fun FunctionFragment.shown() =
        listOf((binding.addressLayout.getChildAt(0) as TextView).text.toString(),
            binding.latitudeText.text.toString(), viewModel.longitude.value)

    private fun mock(location: MockLocation?) {
        MyApplication.instance.mockLocation = location
        // The tab learns of the change from this event, and idle() runs its handling before
        // anything is asserted.
        EventBus.getDefault().post(AppConstants.ACTION_ON_MOCK_STATE_CHANGE)
        idle()
    }

    @Test
    fun deviceFixShownThenReplacedByRunningMock() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val frag = FunctionTab("13800138051").frag
        fix(39.9077, 116.3912)
        // The displayed values are not the raw GPS input: 39.9077, 116.3912 shows as 39.9091,
        // 116.3974, with four decimals.
        val beijing = listOf("北京市东城区东长安街", "39.9091", "116.3974")
        assertEquals(beijing, frag.shown())
        fix(31.2420, 121.4857)
        assertEquals(listOf("上海市黄浦区中山东一路", "31.2400", "121.4902"), frag.shown())

        mock(MockLocation().apply { lat = 23.1064; lng = 113.3245; address = "广东省广州市海珠区阅江西路222号" })
        // A mock location is shown with its own coordinates unchanged, while its address appears
        // in a reformatted form.
        assertEquals(listOf("广东广州市海珠区阅江西路222号", "23.1064", "113.3245"), frag.shown())
        fix(39.9077, 116.3912)
        // While the mock runs, a new device location does not change the display.
        assertEquals("23.1064", frag.binding.latitudeText.text.toString())
        mock(null)
        // Clearing the mock returns to the last device location, which gives the Beijing values
        // again.
        assertEquals(beijing, frag.shown())
    }

    private fun answerDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    /** Without permission nothing is located; each prompt asks only after the user agrees. */
    @Test
    fun permissionPromptsRequestThenLocate() {
        val tab = FunctionTab("13800138052")
        val frag = tab.frag
        val activity = shadowOf(tab.main.get())
        assertEquals(View.VISIBLE, frag.binding.reqPermissionText.visibility)
        fix(39.9077, 116.3912)
        // Without permission the simulated location is ignored and the latitude shows a dash.
        assertEquals("-", frag.binding.latitudeText.text.toString())

        frag.binding.reqPermissionText.performClick()
        answerDialog(AlertDialog.BUTTON_NEGATIVE)
        // Declining the explanation dialog requests nothing.
        assertNull(activity.lastRequestedPermission)
        frag.binding.reqPermissionText.performClick()
        answerDialog(AlertDialog.BUTTON_POSITIVE)
        val asked = activity.lastRequestedPermission
        // Coarse location is requested before fine.
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        tab.main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, 0))
        // The prompt is expected hidden only after the granted result plus a pause/resume cycle
        // and idle.
        tab.main.pause().resume()
        idle()
        assertEquals(View.GONE, frag.binding.reqPermissionText.visibility)
        fix(39.9077, 116.3912)
        assertEquals("39.9091", frag.binding.latitudeText.text.toString())

        frag.binding.reqStoragePermissionText.performClick()
        answerDialog(AlertDialog.BUTTON_POSITIVE)
        val storage = activity.lastRequestedPermission
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), storage.requestedPermissions.toList())
        // -1 is PERMISSION_DENIED, so the denial toast appears and the storage prompt stays
        // visible.
        tab.main.get().onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, intArrayOf(-1))
        idle()
        assertEquals("权限被拒绝，相关功能不可用", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, frag.binding.reqStoragePermissionText.visibility)
    }

    /** With an AMap key MainActivity binds the AMap location service, which locates alike. */
    @Test
    fun aMapKeyLocatesThroughAMapService() {
        // Puts the AMap key into the app's manifest metadata before MainActivity starts, and
        // FunctionTab binds AMapLocationService as the service class.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("com.amap.api.v2.apikey", "key")
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        val frag = FunctionTab("13800138053", AMapLocationService::class.java).frag
        fix(22.5462, 114.0545)
        // Here 22.5462, 114.0545 from the device shows as 22.5435, 114.0596.
        assertEquals(listOf("深圳市福田区福中三路", "22.5435", "114.0596"), frag.shown())
        assertTrue(Util.getLocationService() is AMapLocationService)
    }
}
