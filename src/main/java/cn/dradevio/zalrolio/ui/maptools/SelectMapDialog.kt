/*
 * Bottom sheet that offers three external map apps for a route between a start and an end
 * coordinate. Each option first checks that its app is installed. If it is not, it shows a toast
 * and leaves the dialog open; otherwise it dismisses the dialog and passes the route to
 * MapAppLauncher in the format that launcher takes.
 */
package cn.dradevio.zalrolio.ui.maptools

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import cn.zalrolio.R
import cn.dradevio.zalrolio.utils.MapAppLauncher
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog

import galbedex.lib.utils.AppUtils

class SelectMapDialog(
    activity: Activity,
    startLat: Double,
    startLng: Double,
    endLat: Double,
    endLng: Double,
    startLabel:String = "起点",
    endLabel:String = "终点"
) :
    BaseDialog<SelectMapDialog>(activity, R.layout.select_map_dialog) {

    init {
        // The width is the screen width in pixels, not MATCH_PARENT.
        setSize(UiUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setAnimation(R.style.DialogAnimFromBottom)

        val tvAMap = view.findViewById<TextView>(R.id.tvAMap)
        val tvBaiDu = view.findViewById<TextView>(R.id.tvBaiDu)
        val tvTencent = view.findViewById<TextView>(R.id.tvTencent)

        tvAMap.setOnClickListener {
            if (!MapAppLauncher.isAmapInstalled(activity)) {
                ToastUtils.showShort("手机未安装高德地图")
                return@setOnClickListener
            }
            dismiss()
            // Coordinates are passed as separate latitude and longitude strings, with the app name
            // as the source label.
            MapAppLauncher.openAmap(activity, AppUtils.getAppName().toString(), null, startLat.toString(), startLng.toString(), startLabel, null, endLat.toString(), endLng.toString(), endLabel, 0, 0)
        }
        tvBaiDu.setOnClickListener {
            if (!MapAppLauncher.isBaiduInstalled(activity)) {
                ToastUtils.showShort("手机未安装百度地图")
                return@setOnClickListener
            }
            dismiss()
            // Each point is built as a name and latlng string. For example, a start at 39.9, 116.4
            // labelled 起点 gives "name:起点|latlng:39.9,116.4". The last argument names the gcj02
            // coordinate system.
            MapAppLauncher.openBaidu(activity, activity.packageName, "name:$startLabel|latlng:$startLat,$startLng", "name:$endLabel|latlng:$endLat,$endLng", null, null, null, null, null, null, null, "gcj02")
        }
        tvTencent.setOnClickListener {
            if (!MapAppLauncher.isTencentInstalled(activity)) {
                ToastUtils.showShort("手机未安装腾讯地图")
                return@setOnClickListener
            }
            dismiss()
            // Each position is passed as a single "lat,lng" string, next to its label.
            MapAppLauncher.openTencent(activity, null, startLabel, "$startLat,$startLng", endLabel, "$endLat,$endLng")
        }
    }
}
