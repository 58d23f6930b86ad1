package cn.dradevio.zalrolio.ui.clockin

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import cn.dradevio.zalrolio.ui.func.FunctionTab
import cn.dradevio.zalrolio.ui.func.FunctionTab.Companion.idle
import com.luck.picture.lib.utils.DoubleUtils
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The device's camera app as PictureSelector reaches it, and a clock-in started from the Function tab. */
object Camera {
    private val app get() = RuntimeEnvironment.getApplication()

    fun jpeg(w: Int, h: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** A [w]x[h] picture in the gallery, as a saved clock-in leaves it. */
    fun gallery(w: Int, h: Int): Uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })!!.also {
        app.contentResolver.openOutputStream(it)!!.use { s -> s.write(jpeg(w, h)) }
    }

    fun waitFor(done: () -> Boolean) {
        repeat(300) { if (done()) return; Thread.sleep(10); idle() }
    }

    /** Taps the clock-in entry with camera and storage granted; the camera answers with [photo], or is cancelled when null. */
    fun clockIn(tab: FunctionTab, photo: ByteArray?): ActivityController<ClockInActivity> {
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        // PictureSelector ignores a call within 600 ms of its last one (kept across tests).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, SystemClock.elapsedRealtime() - 600)
        val ctl = Robolectric.buildActivity(ClockInActivity::class.java, tab.open { clockInLayout }).setup()
        idle()
        val shadow = shadowOf(ctl.get())
        val cam = generateSequence { shadow.nextStartedActivityForResult }.map { it.intent }
            .firstOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE } ?: return ctl
        shadow.clearNextStartedActivities()
        val out = cam.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        photo?.let { app.contentResolver.openOutputStream(out)!!.use { s -> s.write(it) } }
        shadow.receiveResult(cam, if (photo == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent())
        waitFor { ctl.get().originBitmap != null || ctl.get().isFinishing }
        return ctl
    }
}
