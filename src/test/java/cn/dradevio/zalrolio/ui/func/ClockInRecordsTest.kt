/*
 * Checks the clock-in record grid on the Function tab and the permission gate in front of the
 * clock-in entry. Records are written straight into the clock-in data source. A FunctionTab is
 * then opened, and its view model's records LiveData and its RecyclerView are read. The second
 * test walks the consent dialog and the runtime permission result for camera and storage. It also
 * flips the settings JSON's inReview flag to compare the two tab layouts. The @After hook clears
 * that JSON so the flag cannot leak into later tests.
 */
package cn.dradevio.zalrolio.ui.func

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.data.source.DataSourceManager
import cn.dradevio.zalrolio.ui.clockin.Camera.gallery
import cn.dradevio.zalrolio.ui.clockin.Camera.waitFor
import cn.dradevio.zalrolio.ui.clockin.ClockInActivity
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.idle
import cn.dradevio.zalrolio.ui.view.ViewImageActivity
import cn.zalrolio.AppConstants
import com.github.user.login.LoginUtil
import galbedex.lib.MKMP
import galbedex.lib.utils.AppUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 6: the signed-in user's clock-in records on the Function tab, and its entries. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClockInRecordsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = DataSourceManager.getClockInInfoDataSource(app)

    @After
    fun resetSettings() { MKMP.getInstance().settingsJson = null }

    private fun record(user: String, time: Long, path: String) =
        runBlocking { source.save(ClockInInfo().also { it.userId = user; it.time = time; it.imgPath = path }) }

    /** Taps grid cell [i] and returns the screen it opens. */
    fun FunctionTab.tapRecord(i: Int): Intent {
        // Measuring at exactly 1080x1920 (1 shl 30 is MeasureSpec.EXACTLY) and laying out makes
        // the RecyclerView bind its rows, so a view holder exists for position i.
        frag.binding.recyclerView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        frag.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        return shadowOf(main.get()).nextStartedActivity
    }

    @Test
    fun gridShowsOwnRecordsPrunesMissingOnesAndOpensOne() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        LoginUtil.login(app, 0, "13800138611") { _, _, _ -> }
        idle()
        val me = AppUtils.userId!!
        // The file exists under the app's external Pictures directory but its content is not a
        // real JPEG, yet it is still expected in the grid.
        val photo = File(app.getExternalFilesDir("Pictures"), "a.jpg").apply { writeText("jpeg") }.absolutePath
        val picture = gallery(40, 30).toString()
        // Of the four records for me, only this file (time 1000) and the gallery entry (3000) are
        // expected to remain. gone.jpg is never written, and media id 4040 is not in the store.
        record(me, 1000, photo)
        record(me, 3000, picture)
        record(me, 2000, File(app.filesDir, "gone.jpg").absolutePath)
        record(me, 4000, "content://media/external/images/media/4040")
        record("someone-else", 5000, photo)

        val tab = FunctionTab("13800138611")
        waitFor { tab.frag.viewModel.records.value!!.isNotEmpty() }
        // Newest first, so 3000 comes before 1000. The second assert shows the missing records are
        // deleted from storage, not just hidden, while the other user's record is untouched.
        assertEquals(listOf(picture, photo), tab.frag.viewModel.records.value!!.map { it.imgPath })
        assertEquals(listOf(picture, photo), runBlocking { source.query(me) }.map { it.imgPath })
        assertEquals(1, runBlocking { source.query("someone-else") }.size)
        val open = tab.tapRecord(1)
        assertEquals(ViewImageActivity::class.java.name, open.component!!.className)
        // Position 1 is the time-1000 record, and the viewer receives its database id as the int
        // extra id.
        assertEquals(runBlocking { source.query(me) }[1].id, open.getIntExtra("id", 0))

        record(me, 6000, photo)
        // Posting the clock-in event makes the tab reload, and the new time-6000 record brings
        // both the LiveData and the adapter to 3.
        EventBus.getDefault().post(AppConstants.ACTION_ON_CLOCK_IN)
        waitFor { tab.frag.viewModel.records.value!!.size == 3 }
        assertEquals(3, tab.frag.binding.recyclerView.adapter!!.itemCount)
    }

    private fun answer(button: Int) {
        (ShadowDialog.getShownDialogs().last { it is AlertDialog } as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun clockInAsksForCameraAndStorageAndMapToolsOnlyWhenCharging() {
        fun FunctionTab.tapClockIn(agree: Boolean, grant: Boolean): List<String?> {
            val main = main.get()
            frag.binding.clockInLayout.performClick()
            answer(if (agree) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE)
            val asked = shadowOf(main).lastRequestedPermission
            if (agree) {
                assertEquals(listOf(CAMERA, WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
                if (grant) shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
                // Replays the system's answer, one entry per requested permission: 0 is
                // PERMISSION_GRANTED and -1 is PERMISSION_DENIED.
                main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { if (grant) 0 else -1 })
                idle()
            } else assertNull(asked)
            // Drains every started activity and returns their class names, so earlier starts
            // cannot leak into the next call.
            return generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        }
        val tab = FunctionTab("13800138612")
        assertEquals(View.VISIBLE, tab.frag.binding.toolsLayout.visibility)
        assertFalse(ClockInActivity::class.java.name in tab.tapClockIn(agree = false, grant = false))
        assertFalse(ClockInActivity::class.java.name in tab.tapClockIn(agree = true, grant = false))
        assertEquals("权限被拒绝，相关功能不可用", ShadowToast.getTextOfLatestToast())

        // settings() runs before settingsJson is read and edited. The regex accepts any whitespace
        // after the colon.
        MKMP.getInstance().run { settings(); settingsJson = settingsJson.replace(Regex("\"inReview\":\\s*false"), "\"inReview\": true") }
        val inReview = FunctionTab("13800138613")
        assertEquals(View.GONE, inReview.frag.binding.toolsLayout.visibility)
        // With inReview set, the tools layout is hidden, and once both permissions are granted the
        // clock-in screen starts.
        assertTrue(ClockInActivity::class.java.name in inReview.tapClockIn(agree = true, grant = true))
    }
}
