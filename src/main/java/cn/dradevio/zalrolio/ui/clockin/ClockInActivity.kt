/*
 * Takes a camera photo and stamps a watermark on it, then lets the user resize, reposition, save
 * or share the stamped image. The watermark carries the address, time, coordinates and custom
 * text. onCreate needs a location (a mock location, if present, wins over the real one) and then
 * opens the camera into the share cache directory. loadImage decodes the shot into originBitmap,
 * records the time and calls generate. generate draws the photo plus the getWatermarkBitmap output
 * into copyBitmap. Resize and settings changes pass through the loadRewardAd gate and then
 * regenerate, and save and share both read copyBitmap on the app executor.
 */
package cn.dradevio.zalrolio.ui.clockin

import android.Manifest
import android.content.ContentValues
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AlertDialog

import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.data.source.DataSourceManager
import cn.dradevio.zalrolio.databinding.ClockInActivityBinding
import cn.dradevio.zalrolio.databinding.ClockMarkViewBinding
import cn.dradevio.zalrolio.entity.WatermarkSettings
import cn.dradevio.zalrolio.ui.dialog.LoadDialog
import cn.dradevio.zalrolio.ui.dialog.LoadingDialog
import cn.dradevio.zalrolio.utils.BitmapUtils
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.ShareUtils
import cn.wandersnail.commons.util.FileUtils
import cn.wandersnail.commons.util.Logger
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.freeapi.ipgeo.IPGeo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import galbedex.lib.MKMP
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import galbedex.lib.utils.AppUtils

import org.greenrobot.eventbus.EventBus
import org.nordaren.easyads.RewardAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.RewardAdOption

/**
 * The fields are shared between the UI thread and the executor thread used by saveGenerateImage
 * and share; saved, for example, is written on the executor and read in onBackPressed.
 */
class ClockInActivity : BaseSimpleBindingActivity<ClockInActivityBinding>() {
    private val permissionRequester by lazy { WithExplanationPermissionRequester(this) }
    private val loadDialog by lazy { LoadDialog(this) }
    /**
     * Holds the latest watermarked result; it is null until the first generate succeeds, and
     * onBackPressed relies on that to let the user leave without a prompt.
     */
    private var copyBitmap: Bitmap? = null
    internal val dataSource by lazy { DataSourceManager.getClockInInfoDataSource(this) }
    /**
     * Multiplies the watermark's screen-relative size; checkScale keeps it within 0.05 to 10.
     */
    private var scale = 1f
    /**
     * The same instance is handed to WatermarkSettingsDialog and read again by generate when the
     * dialog's callback fires.
     */
    private val waterMarkSettings = WatermarkSettings()
    private var address = ""
    private var latitude = 0.0
    private var longitude = 0.0
    internal var originBitmap: Bitmap? = null
    /**
     * Set once, when the photo finishes loading, so every regeneration stamps the same moment.
     */
    internal var time = 0L
    /**
     * Reset to false by each successful generate and set true after a successful save.
     */
    private var saved = false
    internal var rewardAd: IAd? = null
    /**
     * Once a reward is earned, later adjustments skip the ad for the life of this activity.
     */
    internal var watchedAd = false

    override fun onBackPressed() {
        // Leaves directly when nothing has been generated yet or the current result is saved;
        // otherwise it asks for confirmation first.
        if (saved || copyBitmap == null) {
            super.onBackPressed()
        } else {
            AlertDialog.Builder(this)
                .setMessage("确定放弃保存并退出吗？")
                .setNegativeButton("继续编辑", null)
                .setPositiveButton(
                    "退出"
                ) { _: DialogInterface?, _: Int -> super@ClockInActivity.onBackPressed() }
                .show()
        }
    }

    /**
     * 检查比例，防导溢出
     */
    private fun checkScale() {
        // For example, 9.9 + 0.2 gives 10.1, which is clamped to 10, and 0.05 - 0.05 gives 0,
        // which is raised to 0.05.
        if (scale > 10f) {
            scale = 10f
        } else if (scale < 0.05) {
            scale = 0.05f
        }
    }

    /**
     * 生成带水印的图片
     */
    internal fun generate() {
        // The previous result stays in the photo view and in copyBitmap, for save and share,
        // until a new one is drawn; only then is it released.
        val previous = copyBitmap
        // This throws if loadImage has not yet delivered a bitmap, and because it sits outside the
        // try, the catch below does not handle it.
        val bitmap = originBitmap!!
        val w = bitmap.width
        val h = bitmap.height
        val screenWidth = UiUtils.getScreenWidth()
        // The result is a full-resolution ARGB_8888 copy; a 4000x3000 photo needs 48,000,000
        // bytes.
        val target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(target)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            //生成水印,即经纬度文字的部分
            val waterBitmap = getWatermarkBitmap()
            // The watermark takes the share of the photo's width that it takes of the screen's,
            // times scale, so the same scale gives the same relative size at any resolution.
            val waterWidth = w * waterBitmap.width * scale / screenWidth
            // Keeps the watermark's aspect ratio. Example: with a 1080 px screen, a 4320 px photo,
            // a 540x200 watermark and scale 1, the width is 4320*540/1080 = 2160 (half the photo,
            // as 540 is half the screen) and the height is 2160*200/540 = 800.
            val waterHeight = waterWidth * waterBitmap.height / waterBitmap.width
            val scaledWaterBitmap =
                BitmapUtils.zoomBitmap(
                    waterBitmap,
                    waterWidth.toInt(), waterHeight.toInt()
                )
            //最终图片的文件边距，绘制时保旨水印跟文件边距一致
            val dp12 = UiUtils.dp2px(12f)
            // The 12dp margin shrinks along with scale below 1 but never grows past 12dp; at 3x
            // density, dp12 is 36 px and scale 0.5 gives 18 px.
            val paddingSize = dp12 * (if (scale < 1) scale else 1f)
            // Position 0 is top-left, 1 top-right, 2 bottom-right and 3 bottom-left; any other
            // value centers the watermark.
            when (waterMarkSettings.position) {
                0 -> canvas.drawBitmap(scaledWaterBitmap, paddingSize, paddingSize, null)
                1 -> canvas.drawBitmap(
                    scaledWaterBitmap,
                    w - paddingSize - scaledWaterBitmap.width,
                    paddingSize,
                    null
                )
                2 -> canvas.drawBitmap(
                    scaledWaterBitmap, w - paddingSize - scaledWaterBitmap.width,
                    h - paddingSize - scaledWaterBitmap.height, null
                )
                3 -> canvas.drawBitmap(
                    scaledWaterBitmap, paddingSize,
                    h - paddingSize - scaledWaterBitmap.height, null
                )
                else -> canvas.drawBitmap(
                    scaledWaterBitmap,
                    w / 2f - (scaledWaterBitmap.width / 2).toFloat(),
                    h / 2f - (scaledWaterBitmap.height / 2).toFloat(), null
                )
            }
            // The scaled copy is no longer needed once it has been drawn onto the canvas.
            scaledWaterBitmap.recycle()
            canvas.save()
            canvas.restore()
            // The new bitmap is shown before the previous one is recycled, so the view never holds
            // a recycled bitmap.
            binding.photoView.setImageBitmap(target)
            copyBitmap = target
            saved = false
            if (previous != null && !previous.isRecycled) {
                previous.recycle()
            }
            // The action buttons stay hidden (set GONE in onCreate) until the first successful
            // generation.
            binding.actionLayout.visibility = View.VISIBLE
        } catch (t: Throwable) {
            // On failure the half-drawn target is released and the previous result stays.
            if (!target.isRecycled) {
                target.recycle()
            }
            Logger.e("ClockInActivity", "生成失败：" + t.message)
            ToastUtils.showShort("生成失败")
        }
    }

    /**
     * This directory under the app's external cache receives both the camera output and the share
     * files; it is created on demand at each call.
     */
    private fun getShareCacheDir() = File(externalCacheDir, "share").apply {
        if (!exists()) {
            mkdirs()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.clock_in_activity
    }

    /**
     * Releases the result bitmap and then deletes the whole share directory, removing any leftover
     * camera shot and every shared JPEG.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            copyBitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
        } catch (_: Throwable) {

        }
        FileUtils.deleteRecursively(getShareCacheDir())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener { onBackPressed() }
        // The callback's list is treated as empty when everything was granted, which leads
        // straight to saving.
        permissionRequester.setCallback { permissions ->
            if (permissions.isEmpty()) {
                saveGenerateImage()
            } else {
                ToastUtils.showShort("存储权限被拒绝，无法保存图片")
            }
        }
        binding.titleText.text = "打卡"
        val locationService = Util.getLocationService()
        val location = locationService?.myLocation
        val mockLocation = MyApplication.instance.mockLocation
        // Without any location the activity closes before the camera opens.
        if (location == null && mockLocation == null) {
            ToastUtils.showShort("未定位成功，无法打卡")
            finish()
            return
        }
        binding.actionLayout.visibility = View.GONE
        binding.enlargeText.setOnClickListener {
            loadRewardAd {
                // The step is 0.05 below 1 and 0.2 from 1 up, so enlarging runs 0.95 → 1.0 → 1.2.
                // Shrink uses <=, so it runs 1.2 → 1.0 → 0.95, and both directions hit the same
                // values.
                scale += if (scale<1) { 0.05f } else { 0.2f }
                checkScale()
                generate()
            }
        }
        binding.shrinkText.setOnClickListener {
            loadRewardAd {
                scale -= if (scale<=1) { 0.05f } else { 0.2f }
                checkScale()
                generate()
            }
        }
        if (mockLocation != null) {
            // The coordinates and address are read once here, so every later regeneration uses the
            // same values.
            address = IPGeo.simplifyProvince(mockLocation.address)
            latitude = mockLocation.lat
            longitude = mockLocation.lng
        } else {
            address = IPGeo.simplifyProvince(location!!.address)
            latitude = location.latitude
            longitude = location.longitude
        }
        // The same storage permission gates saving on every API level.
        val permissions = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        binding.saveText.setOnClickListener {
            if (permissionRequester.hasPermissions(permissions)) {
                saveGenerateImage()
            } else {
                permissionRequester.explanationDialog.setExplanation("存储权限用于加载打卡记录图片和保存打卡图片")
                // A custom dialog explains the request before permissionRequester triggers the
                // system prompt.
                AlertDialog.Builder(this).setTitle("申请权限")
                    .setMessage("APP需要申请存储权限用于保存打卡图片，是否同意APP申请权限？")
                    .setPositiveButton("同意") { _, _ ->
                        permissionRequester.checkAndRequest(
                            permissions
                        )
                    }.setNegativeButton("不同意", null)
                    .show()
            }
        }
        binding.shareText.setOnClickListener { share() }
        binding.watermarkText.setOnClickListener {
            loadRewardAd {
                WatermarkSettingsDialog(this, waterMarkSettings)
                    .setCallback { generate() }.show()
            }
        }
        // Writing the shot into the share cache lets onDestroy's cleanup cover it. An empty result
        // or a cancel closes the activity, because there is nothing to stamp.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setOutputCameraDir(getShareCacheDir().absolutePath)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val media = result[0]
                        loadImage(media.path)
                    } else {
                        finish()
                    }
                }

                override fun onCancel() {
                    finish()
                }
            })
    }

    /**
     * 获取水印图片
     */
    private fun getWatermarkBitmap(): Bitmap {
        // Inflates a fresh off-screen layout on every call, fills its texts from the current
        // settings and renders it with convertViewToBitmap.
        val markBinding = ClockMarkViewBinding.inflate(layoutInflater)
        markBinding.addressText.text = address
        if (waterMarkSettings.showTime) {
            markBinding.itemsText.visibility = View.VISIBLE
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            // Maps Calendar's day-of-week constants to Chinese weekday names; the else branch
            // yields an empty suffix.
            val week = when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> {
                    "星期日"
                }
                Calendar.MONDAY -> {
                    "星期一"
                }
                Calendar.TUESDAY -> {
                    "星期二"
                }
                Calendar.WEDNESDAY -> {
                    "星期三"
                }
                Calendar.THURSDAY -> {
                    "星期四"
                }
                Calendar.FRIDAY -> {
                    "星期五"
                }
                Calendar.SATURDAY -> {
                    "星期六"
                }
                else -> {
                    ""
                }
            }
            // The format gives a four-digit year with dot-separated parts, 24-hour time and then
            // the weekday; Locale.ENGLISH keeps the digits ASCII.
            val str = SimpleDateFormat(
                "yyyy.MM.dd HH:mm",
                Locale.ENGLISH
            ).format(time) + " " + week
            markBinding.itemsText.append(str)
        }
        if (waterMarkSettings.showLatLng) {
            markBinding.itemsText.visibility = View.VISIBLE
            // A newline is added only when a time line precedes, so separators appear only between
            // present items.
            if (waterMarkSettings.showTime) {
                markBinding.itemsText.append("\n")
            }
            // Four decimals are kept, so 116.397128 becomes 116.3971; longitude is printed before
            // latitude.
            val lng = String.format("%.4f", longitude)
            val lat = String.format("%.4f", latitude)
            markBinding.itemsText.append("经纬度：$lng, $lat")
        }
        if (waterMarkSettings.others.isNotEmpty()) {
            markBinding.itemsText.visibility = View.VISIBLE
            val itemsText = markBinding.itemsText.text
            // Checks for existing text so custom text gets a newline only if time or coordinates
            // came first.
            if (itemsText != null && itemsText.isNotEmpty()) {
                markBinding.itemsText.append("\n")
            }
            markBinding.itemsText.append(waterMarkSettings.others)
        }
        return BitmapUtils.convertViewToBitmap(markBinding.root)
    }

    /**
     * 加载图片
     */
    private fun loadImage(path: String) {
        // preload fetches the bitmap without a view; returning true from both callbacks marks the
        // result as handled by this listener.
        Glide.with(this).asBitmap().listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                ToastUtils.showShort("无法加载选择的图片")
                // On a decode failure the activity closes and the captured file is removed.
                finish()
                try {
                    val file = File(path)
                    file.delete()
                } catch (ex: Exception) {
                    Logger.e("ClockInActivity", "图片删除失败，" + ex.message)
                }
                return true
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The camera file is deleted once decoded; only the in-memory originBitmap
                // remains.
                try {
                    val file = File(path)
                    file.delete()
                } catch (e: Exception) {
                    Logger.e("ClockInActivity", "图片删除失败，" + e.message)
                }
                originBitmap = resource
                // The stamped time is when loading finished, not when the shutter fired.
                time = System.currentTimeMillis()
                generate()
                return true
            }
        }).load(
            path
        ).preload()
    }

    /**
     * 加载比例调整广告，调整水印比例时需要调用
     *
     * @param onAdShow 广告观看后或无需观看时的回调
     */
    private fun loadRewardAd(onAdShow: () -> Unit) {
        // The ad is required only when ads can show, a reward ad exists, the user is not VIP and
        // no reward was earned yet; otherwise the action runs at once.
        if (MKMP.instance.canShowAd() && AdHelper.hasReward() && !AppUtils.isVip && !watchedAd) {
            AlertDialog.Builder(this)
                .setMessage("水印调整需要观看广告")
                .setNegativeButton("取消", null)
                .setPositiveButton(
                    "观看"
                ) { _: DialogInterface?, _: Int ->
                    rewardAd?.destroy()
                    // Any earlier ad instance is destroyed first, so one at most is kept in
                    // rewardAd.
                    val option = RewardAdOption().apply {
                        setVertical(true)
                        setLoadingMask(LoadingDialog(this@ClockInActivity))
                        setLoadTimeoutMillis(5000)
                        setListener(object : RewardAdListener {
                            override fun onCreate(ad: IAd) {
                                rewardAd = ad
                            }

                            // Load failures and video errors still run the action, so ad problems
                            // never block the user; a skip, by contrast, only shows a message and
                            // the action does not run.
                            override fun onLoadFail(ad: IAd?) {
                                //广告加载失败
                                onAdShow()
                                ad?.destroy()
                            }

                            override fun onVideoError(ad: IAd) {
                                //广告视频播放错误
                                onAdShow()
                                ad.destroy()
                            }

                            override fun onRewardArrived(ad: IAd) {
                                //达到奖励条件
                                watchedAd = true
                                onAdShow()
                                ad.destroy()
                            }

                            override fun onSkip(ad: IAd) {
                                AlertDialog.Builder(this@ClockInActivity)
                                    .setMessage("未看完广告，无法使用此功能")
                                    .setPositiveButton("确定", null)
                                    .show()
                            }
                        })
                    }
                    // The dialog buttons call into the option's listener only after the ad flow
                    // has started here.
                    AdHelper.showReward(this, option)
                }
                .show()
        } else {
            onAdShow()
        }
    }

    /**
     * 保存生成的图片
     */
    private fun saveGenerateImage() {
        // The dialog stays up until the executor task ends, whether the save succeeded or failed.
        loadDialog.setText("保存中...")
        loadDialog.show()
        MyApplication.instance.executor.execute(Runnable {
            try {
                // From Q on, the image is inserted through MediaStore under Pictures/appName;
                // below Q, a file is written to the public Pictures directory and then scanned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android 10及以上使用媒体库插入，免去后续的扫描
                    // The name is stored without an extension; the toast appends .jpg for display.
                    val displayName = System.currentTimeMillis().toString() //时间戳作为当前文件名
                    val contentValues = ContentValues()
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                    contentValues.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES +
                                "/" + AppUtils.appName
                    )
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    val uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    //存入流宽高质量都不变直接压缩过去（不改变宽高更清楚）
                    // Saved at quality 100 at the original size. Sharing uses 85.
                    contentResolver.openOutputStream(uri!!)!!.use { fos ->
                        copyBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }

                    //保存数据库
                    CoroutineScope(Dispatchers.IO).launch {
                        // The record is written on an IO coroutine that the executor does not wait
                        // for, so the toast and saved flag can come before the database row; the
                        // row stores the content URI string here and an absolute path in the pre-Q
                        // branch.
                        val info = ClockInInfo()
                        info.time = System.currentTimeMillis()
                        info.userId = AppUtils.userId!!
                        info.imgPath = uri.toString()
                        dataSource.save(info)
                        EventBus.getDefault().post(AppConstants.ACTION_ON_CLOCK_IN)
                    }
                    ToastUtils.showShort("图片已保存至：手机存储/Pictures/" + AppUtils.appName + "/" + displayName + ".jpg")
                } else {
                    val displayName = System.currentTimeMillis().toString() + ".jpg" //时间戳作为当前文件名
                    val pictureFile = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ),
                        AppUtils.appName + "/" + displayName
                    )
                    // Creates the app's folder under Pictures on the first save.
                    val parentFile = pictureFile.parentFile!!
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    FileOutputStream(pictureFile).use { fos ->
                        copyBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    //通知媒体库更新
                    MediaScannerConnection.scanFile(
                        this,
                        arrayOf(pictureFile.absolutePath),
                        arrayOf("image/jpeg"),
                        null
                    )

                    //保存数据库
                    CoroutineScope(Dispatchers.IO).launch {
                        val info = ClockInInfo()
                        info.time = System.currentTimeMillis()
                        info.userId = AppUtils.userId!!
                        info.imgPath = pictureFile.absolutePath
                        dataSource.save(info)
                        EventBus.getDefault().post(AppConstants.ACTION_ON_CLOCK_IN)
                    }
                    ToastUtils.showShort("图片已保存至：手机存储/Pictures/" + AppUtils.appName + "/" + displayName)
                }
                // This is reached only if everything above ran without throwing; any failure shows
                // a generic toast, and the dialog is dismissed on the UI thread either way.
                saved = true
            } catch (e: Throwable) {
                ToastUtils.showShort("保存失败")
            }
            runOnUiThread { loadDialog.dismiss() }
        })
    }

    /**
     * 分享
     */
    private fun share() {
        loadDialog.setText("处理中...")
        loadDialog.show()
        MyApplication.instance.executor.execute(Runnable {
            // Each share writes a new timestamped JPEG at quality 85 into the cache directory; the
            // files accumulate until onDestroy deletes the directory.
            val shareFile: File = File(getShareCacheDir(), System.currentTimeMillis().toString() + ".jpg")
            val fos: FileOutputStream = FileOutputStream(shareFile)
            copyBitmap!!.compress(Bitmap.CompressFormat.JPEG, 85, fos)
            fos.close()
            runOnUiThread {
                loadDialog.dismiss()
                // FileUtils.getUriForFile turns the cache file into a URI for the share intent.
                ShareUtils.shareImage(
                    this,
                    "分享",
                    FileUtils.getUriForFile(shareFile, this)
                )
            }
        })
    }
}
