/*
 * Shows one clock-in photo, looked up by the `id` extra, and offers three actions on it: details,
 * delete and share. The record is loaded by a coroutine into a local `info` variable, which the
 * click handlers capture. Each handler returns early until `info` is set. As in the detail dialog,
 * a path starting with "/" is handled as a plain file and any other path as a content URI, for
 * both deleting and sharing.
 */
package cn.dradevio.zalrolio.ui.view

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import cn.zalrolio.AppConstants
import cn.zalrolio.R
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.data.source.DataSourceManager
import cn.dradevio.zalrolio.databinding.ViewImageActivityBinding
import cn.wandersnail.commons.util.ShareUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import galbedex.lib.ui.BaseSimpleBindingActivity
import org.greenrobot.eventbus.EventBus

class ViewImageActivity : BaseSimpleBindingActivity<ViewImageActivityBinding>() {
    override fun getLayoutId() = R.layout.view_image_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleText.text = "查看"
        binding.titleBar.backView.setOnClickListener { finish() }
        val dataSource = DataSourceManager.getClockInInfoDataSource(this)
        // When no `id` extra is present this is 0, and the activity finishes once the query
        // returns null.
        val id = intent.getIntExtra("id", 0)
        // Filled only once the query coroutine completes; taps before that do nothing.
        var info: ClockInInfo? = null
        // lifecycleScope runs on the main thread, so finish and the Glide load happen on the UI
        // thread, and it is cancelled when the screen is destroyed before the query returns.
        lifecycleScope.launch {
            info = dataSource.queryById(id)
            if (info == null) {
                finish()
            } else {
                // The image is cached on disk both as the source and as the resized result.
                Glide.with(this@ViewImageActivity).load(info!!.imgPath)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.imageView)
            }
        }
        binding.infoText.setOnClickListener {
            if (info == null) return@setOnClickListener
            DetailDialog(this, info!!).show()
        }
        binding.deleteText.setOnClickListener {
            if (info == null) return@setOnClickListener
            AlertDialog.Builder(this)
                .setMessage("确定要删除此打卡记录吗？")
                .setPositiveButton("删除") { _, _ ->
                    MainScope().launch {
                        // The database row is removed first, then the image, whether it is a file
                        // or a content URI. An error while removing the image is ignored, so the
                        // record stays deleted even if the image remains.
                        dataSource.deleteById(id)
                        try {
                            if (info!!.imgPath.startsWith("/")) File(info!!.imgPath).delete()
                            else contentResolver.delete(Uri.parse(info!!.imgPath), null, null)
                        } catch (e: Exception) {

                        }
                        // Posts the clock-in action on the EventBus so that subscribers can react
                        // to the changed records, then closes this screen.
                        EventBus.getDefault().post(AppConstants.ACTION_ON_CLOCK_IN)
                        finish()
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        }
        binding.shareText.setOnClickListener {
            if (info == null) return@setOnClickListener
            // A file path is shared as a `File`, and any other path as an image URI.
            if (info!!.imgPath.startsWith("/")) ShareUtils.shareFile(this, "分享", File(info!!.imgPath))
            else ShareUtils.shareImage(this, "分享", Uri.parse(info!!.imgPath))
        }
    }
}
