/*
 * Tests the clock-in record viewer. Records are saved straight through the data source for a
 * freshly signed-in user. The Function tab's grid is then laid out and tapped, and the intent it
 * starts opens the viewer. Extension helpers tap the info, share and delete buttons and read back
 * the dialog or started intent.
 */
package cn.dradevio.zalrolio.ui.view

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.dradevio.zalrolio.data.dao.ClockInInfoDao
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.data.source.ClockInInfoDataSource
import cn.dradevio.zalrolio.data.source.DataSourceManager
import cn.dradevio.zalrolio.ui.clockin.Camera.gallery
import cn.dradevio.zalrolio.ui.clockin.Camera.jpeg
import cn.dradevio.zalrolio.ui.clockin.Camera.waitFor
import cn.dradevio.zalrolio.ui.func.FunctionTab
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.idle
import cn.zalrolio.R
import com.github.user.login.LoginUtil
import galbedex.lib.utils.AppUtils
import java.io.File
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Job 8: view a clock-in record opened from the Function tab's grid: details, share, delete. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewImageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = DataSourceManager.getClockInInfoDataSource(app)
    /**
     * Calendar.set keeps the current milliseconds, so the stamp has an arbitrary millisecond part.
     * The details show only seconds, and month index 4 shows as 5 because Calendar months count
     * from zero.
     */
    private val time = Calendar.getInstance().apply { set(2024, 4, 6, 7, 8, 9) }.timeInMillis

    /** Signs [phone] in with records at [paths] (newest first) and opens the Function tab. */
    private fun tabWith(phone: String, vararg paths: String): FunctionTab {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        LoginUtil.login(app, 0, phone) { _, _, _ -> }
        // Lets the login finish so AppUtils.userId is set before records are saved under it.
        idle()
        // Each later path gets a stamp one millisecond older, so paths[0] is the newest record.
        paths.forEachIndexed { i, p ->
            runBlocking { source.save(ClockInInfo().also { it.userId = AppUtils.userId!!; it.time = time - i; it.imgPath = p }) }
        }
        // waitFor gives up silently after 300 polls. A record count that never matches therefore
        // shows up as a later failure, not here.
        return FunctionTab(phone).also { tab -> waitFor { tab.frag.viewModel.records.value!!.size == paths.size } }
    }

    /** Taps record [i] in the grid; returns the intent it starts. */
    private fun FunctionTab.record(i: Int): Intent {
        // Measures the list at exactly 1080 by 1920 (1 shl 30 is MeasureSpec.EXACTLY) and lays it
        // out. Without this the list has no view holders, and the lookup below returns null.
        frag.binding.recyclerView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
        frag.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        return shadowOf(main.get()).nextStartedActivity
    }

    /**
     * Waits for the picture to show, so the tests tap the buttons only after the record has been
     * read.
     */
    private fun FunctionTab.view(i: Int): ViewImageActivity =
        Robolectric.buildActivity(ViewImageActivity::class.java, record(i)).setup().get()
            .also { a -> waitFor { a.binding.imageView.drawable != null } }

    /**
     * Returns time, path, size and resolution in that order; the tests index into this list.
     */
    private fun ViewImageActivity.details(): List<String> {
        binding.infoText.performClick()
        val d = ShadowDialog.getLatestDialog()
        return listOf(R.id.tvTime, R.id.tvPath, R.id.tvSize, R.id.tvResolution).map { d.findViewById<TextView>(it).text.toString() }
    }

    private fun ViewImageActivity.shared(): Uri? {
        binding.shareText.performClick()
        // The started intent wraps the send intent under EXTRA_INTENT, and its EXTRA_STREAM is the
        // shared picture's Uri.
        return shadowOf(this).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra(Intent.EXTRA_STREAM)
    }

    private fun ViewImageActivity.delete(confirm: Boolean) {
        binding.deleteText.performClick()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定要删除此打卡记录吗？", d.findViewById<TextView>(android.R.id.message)!!.text.toString())
        d.getButton(if (confirm) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        // After a cancel the activity stays open, so this wait runs all 300 polls before
        // returning.
        waitFor { isFinishing }
    }

    @Test
    fun galleryRecordDetailsShareAndDelete() {
        val picture = gallery(400, 300)
        // Two records are saved so that one is left after the delete; record 0 is the 400 by 300
        // picture.
        val tab = tabWith("13800138621", picture.toString(), gallery(40, 30).toString())
        val a = tab.view(0)
        val details = a.details()
        assertEquals("2024/5/6 07:08:09", details[0])
        assertEquals("400 x 300 像素", details[3])
        assertEquals(picture, a.shared())

        a.delete(confirm = false)
        assertFalse(a.isFinishing)
        a.delete(confirm = true)
        assertTrue(a.isFinishing)
        // The confirmed delete also removes the picture's MediaStore row.
        assertEquals(0, app.contentResolver.query(picture, null, null, null, null)!!.use { it.count })
        waitFor { tab.frag.viewModel.records.value!!.size == 1 }
        assertEquals(1, runBlocking { source.query(AppUtils.userId!!) }.size)
    }

    @Test
    fun fileRecordDetailsShareAndDeleteAndAnUnknownRecordCloses() {
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/打卡/b.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(jpeg(64, 48)) }
        val tab = tabWith("13800138622", file.path)
        val a = tab.view(0)
        val details = a.details()
        // The external storage root is shown as a fixed label followed by the relative path.
        assertEquals("手机存储/Pictures/打卡/b.jpg", details[1])
        assertEquals("${file.length()}B", details[2])
        assertEquals("64 x 48 像素", details[3])
        assertNotNull(a.shared())
        a.delete(confirm = true)
        assertFalse(file.exists())

        val gone = Robolectric.buildActivity(ViewImageActivity::class.java, Intent().putExtra("id", 987654)).setup().get()
        waitFor { gone.isFinishing }
        assertTrue(gone.isFinishing)
    }

    @Test
    fun tapsBeforeTheRecordIsReadDoNothing() {
        val open = tabWith("13800138623", gallery(40, 30).toString()).record(0)
        // The screen gets a data source whose reads wait at a gate.
        val gate = CountDownLatch(1)
        // Reuses the real DAO so the swapped source reads the same database.
        val dao = ClockInInfoDataSource::class.java.getDeclaredField("dao").apply { isAccessible = true }.get(source) as ClockInInfoDao
        val slot = DataSourceManager::class.java.getDeclaredField("clockInInfoDataSource").apply { isAccessible = true }
        // The executor's only thread first blocks on the gate, so every read dispatched to it
        // queues until the gate opens. set(null, …) works because the field is static.
        slot.set(null, ClockInInfoDataSource(dao, Executors.newSingleThreadExecutor().apply { execute { gate.await() } }.asCoroutineDispatcher()))
        try {
            val a = Robolectric.buildActivity(ViewImageActivity::class.java, open).setup().get()
            val dialogs = ShadowDialog.getShownDialogs().size
            listOf(a.binding.infoText, a.binding.shareText, a.binding.deleteText).forEach { it.performClick() }
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
            assertNull(shadowOf(a).nextStartedActivity)
            gate.countDown()
            waitFor { a.binding.imageView.drawable != null }
            assertEquals("40 x 30 像素", a.details()[3])
        } finally {
            // Opens the gate again in case an assertion failed earlier, which frees the executor
            // thread. It then puts back the original source for later tests.
            gate.countDown()
            slot.set(null, source)
        }
    }
}
