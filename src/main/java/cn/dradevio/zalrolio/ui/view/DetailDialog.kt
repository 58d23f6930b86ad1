/*
 * Builds a bottom sheet that shows details of one clock-in record's image: the time it was taken,
 * a readable path, the file size and the pixel resolution. Image paths that start with "/" are
 * read as plain files. Any other path is parsed as a URI and read through `DocumentFile` and the
 * content resolver. The resolution is read from the image header without building a bitmap.
 */
package cn.dradevio.zalrolio.ui.view

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.Gravity
import android.view.ViewGroup
import androidx.documentfile.provider.DocumentFile
import cn.zalrolio.R
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.databinding.DetailDialogBinding
import cn.wandersnail.commons.util.FileUtils
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class DetailDialog(
    activity: Activity,
    info: ClockInInfo,
    binding: DetailDialogBinding = DetailDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<DetailDialog>(activity, binding.root) {
    init {
        // The dialog spans the full screen width, and its height wraps its content.
        setSize(UiUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimation(R.style.DialogAnimFromBottom)
        setGravity(Gravity.BOTTOM)
        binding.run {
            tvTime.text = SimpleDateFormat("yyyy/M/d HH:mm:ss", Locale.ENGLISH).format(info.time)
            val options = BitmapFactory.Options()
            // With `inJustDecodeBounds`, decoding fills only `outWidth` and `outHeight` and
            // returns no bitmap, so large photos cost no image memory.
            options.inJustDecodeBounds = true
            if (info.imgPath.startsWith("/")) {
                val f = File(info.imgPath)
                // Swaps the external-storage root for a readable label, so if that root is
                // /storage/emulated/0, then /storage/emulated/0/DCIM/a.jpg becomes the label
                // followed by /DCIM/a.jpg.
                tvPath.text = info.imgPath.replace(Environment.getExternalStorageDirectory().absolutePath, "手机存储")
                tvSize.text = FileUtils.formatFileSize(f.length())
                BitmapFactory.decodeFile(info.imgPath, options)
                tvResolution.text = "${options.outWidth} x ${options.outHeight} 像素"
            } else {
                // This branch runs when the path is a content URI; if `fromSingleUri` returns
                // null, size, path and resolution stay unset.
                Uri.parse(info.imgPath).let { uri ->
                    DocumentFile.fromSingleUri(activity, uri)?.apply {
                        tvSize.text = FileUtils.formatFileSize(length())
                        // The path line is filled only when the URI can be resolved to a file
                        // path.
                        FileUtils.getPath(activity, uri)?.let { path->
                            tvPath.text = path.replace(Environment.getExternalStorageDirectory().absolutePath, "手机存储")
                        }
                        // If the stream is null or reading fails, the exception is caught and the
                        // resolution text stays unset.
                        try {
                            activity.contentResolver.openInputStream(uri)!!.use { ips ->
                                BitmapFactory.decodeStream(ips, null, options)
                                tvResolution.text = "${options.outWidth} x ${options.outHeight} 像素"
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
    }
}
