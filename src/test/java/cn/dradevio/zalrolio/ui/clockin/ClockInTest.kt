/*
 * Runs the clock-in screen end to end with native graphics, so the watermark is really drawn into
 * the photo and can be found by scanning pixels. Each test signs a different user in through
 * FunctionTab, simulates a location and lets Camera.clockIn feed a plain blue JPEG through the
 * capture flow. The tests then drive the screen's buttons and dialogs. Watermark changes by
 * ordinary users pass through an ad prompt; VIP users, whose expiry is pushed a day ahead, skip
 * it. The @After hook clears the application-wide mock location so one test's mock cannot satisfy
 * another's location check.
 */
package cn.dradevio.zalrolio.ui.clockin

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.dradevio.zalrolio.data.entity.MockLocation
import cn.dradevio.zalrolio.ui.clockin.Camera.clockIn
import cn.dradevio.zalrolio.ui.clockin.Camera.jpeg
import cn.dradevio.zalrolio.ui.clockin.Camera.waitFor
import cn.dradevio.zalrolio.ui.func.FunctionTab
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.fix
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.idle
import cn.wandersnail.widget.textview.SwitchButton
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import galbedex.lib.MKMP
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 7: clock in from the Function tab (camera photo, watermark, ad gate, save, share, leave). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClockInTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun noMock() { MyApplication.instance.mockLocation = null }

    private fun located(phone: String) = run {
        // Location permission is granted before the tab is built so the simulated GPS location
        // reaches it; storage is granted for the save step.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE)
        FunctionTab(phone).also { fix(39.9077, 116.3912) }
    }

    /** Bounds of what is drawn over the plain blue photo. */
    private fun ClockInActivity.stamp(): Rect {
        val b = (binding.photoView.drawable as BitmapDrawable).bitmap
        // The rectangle starts inverted (left = width, top = height, right = bottom = -1). The
        // first matching pixel therefore sets it, and a photo with no stamp leaves a negative
        // width.
        val r = Rect(b.width, b.height, -1, -1)
        for (y in 0 until b.height) for (x in 0 until b.width) {
            val c = b.getPixel(x, y)
            // A pixel counts as stamp when it strays from the blue fill: more than 60 red or
            // green, or less than 190 blue. For example, a white pixel (255, 255, 255) matches on
            // red, while the fill (0, 0, 255) matches none of the three tests.
            if (Color.red(c) > 60 || Color.green(c) > 60 || Color.blue(c) < 190)
                r.set(minOf(r.left, x), minOf(r.top, y), maxOf(r.right, x), maxOf(r.bottom, y))
        }
        return r
    }

    private fun answer(message: String, button: Int) {
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is checked before pressing, so an unexpected dialog on top fails the test
        // instead of being answered by mistake.
        assertEquals(message, d.findViewById<TextView>(android.R.id.message)!!.text.toString())
        d.getButton(button).performClick()
        idle()
    }

    private fun watchAd() = answer("水印调整需要观看广告", AlertDialog.BUTTON_POSITIVE)

    @Test
    fun stampAdjustSaveAndShare() {
        val tab = located("13800138601")
        val a = clockIn(tab, jpeg(400, 300)).get()
        assertEquals(View.VISIBLE, a.binding.actionLayout.visibility)
        val first = a.stamp()
        // On the 400x300 photo the default stamp sits at the bottom left: it starts within 20 px
        // of the left edge, reaches below y = 280 and ends before x = 380.
        assertTrue("$first", first.left < 20 && first.bottom > 280 && first.right < 380)

        a.binding.watermarkText.performClick()
        // For a non-VIP user each watermark change first raises the ad prompt, and answering
        // positive lets the change go through.
        watchAd()
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.findViewById<SwitchButton>(R.id.sbTime).isChecked)
        d.findViewById<EditText>(R.id.etContent).setText("外勤三组")
        d.findViewById<RadioButton>(R.id.rbRightTop).isChecked = true
        d.findViewById<View>(R.id.btnOk).performClick()
        val moved = a.stamp()
        // Right-top placement moves the stamp within 20 px of the top and past x = 380. The added
        // custom line makes it taller than the first stamp.
        assertTrue("$moved", moved.top < 20 && moved.right > 380 && moved.height() > first.height())
        a.binding.enlargeText.performClick()
        watchAd()
        val big = a.stamp()
        assertTrue(big.width() > moved.width())
        a.binding.shrinkText.performClick()
        watchAd()
        assertTrue(a.stamp().width() < big.width())

        a.binding.saveText.performClick()
        // The saved clock-in is announced, so the tab's records reload while the tab stays in place.
        waitFor { tab.frag.viewModel.records.value!!.isNotEmpty() }
        // single() also checks that the save wrote exactly one record for this fresh user.
        val row = tab.frag.viewModel.records.value!!.single()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存至：手机存储/Pictures/"))
        // imgPath holds a content URI; decoding it shows the saved image keeps the photo's 400x300
        // size.
        val saved = app.contentResolver.openInputStream(Uri.parse(row.imgPath))!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(listOf(400, 300), listOf(saved.width, saved.height))

        a.binding.shareText.performClick()
        var chooser: Intent? = null
        // The chooser is polled for until an activity start is seen, and the real send intent is
        // read from its EXTRA_INTENT.
        waitFor { shadowOf(a).nextStartedActivity?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(".jpg"))
        // With the clock-in saved, back closes the screen at once, with no discard question
        // (compare the unsaved test).
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun withoutLocationClosesButAMockLocationIsEnough() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val tab = FunctionTab("13800138602")
        val a = clockIn(tab, jpeg(40, 30)).get()
        // Only storage is granted, so no location is available and the screen closes with a toast
        // once the photo arrives.
        assertEquals("未定位成功，无法打卡", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        // A mock location on the application instance counts as a location, so the second attempt
        // stays open.
        MyApplication.instance.mockLocation = MockLocation().apply { lat = 23.1; lng = 113.3; address = "广东省广州市海珠区" }
        val b = clockIn(tab, jpeg(40, 30)).get()
        assertFalse(b.isFinishing)
        assertEquals(View.VISIBLE, b.binding.actionLayout.visibility)
    }

    @Test
    fun leavingUnsavedAsksAndNoUsablePhotoCloses() {
        val tab = located("13800138603")
        val a = clockIn(tab, jpeg(80, 60)).get()
        a.onBackPressed()
        // Negative keeps the screen open. The back button asks the same question, and positive
        // then finishes the screen.
        answer("确定放弃保存并退出吗？", AlertDialog.BUTTON_NEGATIVE)
        assertFalse(a.isFinishing)
        a.binding.backButton.performClick()
        answer("确定放弃保存并退出吗？", AlertDialog.BUTTON_POSITIVE)
        assertTrue(a.isFinishing)

        // A cancelled camera (null photo) closes the screen. Bytes that are not an image close it
        // too, after a load-failure toast.
        assertTrue(clockIn(tab, null).get().isFinishing)
        val broken = clockIn(tab, "not a photo".toByteArray()).get()
        assertEquals("无法加载选择的图片", ShadowToast.getTextOfLatestToast())
        assertTrue(broken.isFinishing)
    }

    /**
     * Pushes the stored user's VIP expiry one day (86,400,000 ms) past now and saves it, which
     * removes the ad prompt from watermark changes.
     */
    private fun vip() = MKMP.getInstance().run { saveLoginRespData(loginRespData.also { it.userInfo.vipExpires = System.currentTimeMillis() + 86400_000L }) }

    @Test
    fun vipAdjustsWithoutTheAdPromptAndCentresTheStamp() {
        val tab = located("13800138604")
        vip()
        val a = clockIn(tab, jpeg(400, 300)).get()
        val before = a.stamp()
        val dialogs = ShadowDialog.getShownDialogs().size
        a.binding.enlargeText.performClick()
        idle()
        // No new dialog appeared, so a VIP change applies directly; idle() lets it run before the
        // stamp is measured.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(a.stamp().width() > before.width())
        a.binding.watermarkText.performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<RadioButton>(R.id.rbCenter).isChecked = true
            findViewById<View>(R.id.btnOk).performClick()
        }
        val centre = a.stamp()
        // Centre placement keeps every edge of the stamp more than 20 px inside the 400x300 photo.
        assertTrue("$centre", centre.left > 20 && centre.right < 380 && centre.top > 20 && centre.bottom < 280)
    }

    @Test
    fun aFailedRegenerationKeepsTheLastStamp() {
        val tab = located("13800138605")
        vip()
        val a = clockIn(tab, jpeg(40, 30)).get()
        // Shrunk far enough, the stamp on a small photo is too small to draw.
        repeat(20) { if (ShadowToast.getTextOfLatestToast() != "生成失败") a.binding.shrinkText.performClick() }
        assertEquals("生成失败", ShadowToast.getTextOfLatestToast())
        // After the failure the previous bitmap is still shown and not recycled, and sharing it
        // still opens a chooser.
        assertFalse((a.binding.photoView.drawable as BitmapDrawable).bitmap.isRecycled)
        a.binding.shareText.performClick()
        var chooser: Intent? = null
        waitFor { shadowOf(a).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
    }
}
