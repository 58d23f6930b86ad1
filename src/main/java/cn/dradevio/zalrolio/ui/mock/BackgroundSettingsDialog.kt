/*
 * Shows a settings dialog with four toggle icons. Three of them reflect system permissions for the
 * app: drawing overlays, notifications and ignoring battery optimization. The fourth reflects a
 * persisted background-mock flag. Tapping a permission icon opens the matching system screen only
 * when that permission is missing, and the icon itself changes only when updateState reads the
 * live state again, which onShow does each time the dialog appears. The background-mock toggle
 * writes both the view model's backgroundMockEnabled value and the MMKV store, while updateState
 * takes that icon's state from MMKV.
 */
package cn.dradevio.zalrolio.ui.mock

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.BackgroundSettingsDialogBinding
import cn.wandersnail.commons.util.AppInfoUtils
import cn.wandersnail.commons.util.BatteryUtils
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog

/**
 * 后台设置对话框
 */
class BackgroundSettingsDialog(
    activity: Activity,
    viewModel: MockLocationViewModel,
    val binding: BackgroundSettingsDialogBinding = BackgroundSettingsDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<BackgroundSettingsDialog>(activity, binding.root) {

    init {
        // Width is 90% of the screen width; height follows the content, and onShow then limits the
        // scroll view inside it.
        setSize((UiUtils.getScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivOverlay.setOnClickListener {
            if (!Settings.canDrawOverlays(activity)) {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The package: URI opens the overlay permission page of this app directly
                    // instead of the list of all apps.
                    data = Uri.parse("package:" + context.packageName)
                }
                activity.startActivity(intent)
            }
        }
        binding.ivNotification.setOnClickListener {
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                AppInfoUtils.openNotificationSettings(activity)
            }
        }
        binding.ivBatteryOptimization.setOnClickListener {
            if (!BatteryUtils.isIgnoringBatteryOptimizations(activity)) {
                BatteryUtils.requestIgnoreBatteryOptimizations(activity)
            }
        }
        binding.ivBackgroundMock.setOnClickListener {
            // Switching is refused while mocking runs, so the setting only changes between runs.
            if (viewModel.running.value == true) {
                ToastUtils.showShort("请先停止模拟定位")
                return@setOnClickListener
            }
            // The !! requires backgroundMockEnabled to already hold a value when the icon is
            // tapped. Example: false becomes true, true is stored in MMKV and the icon shows on.
            val isEnabled = viewModel.backgroundMockEnabled.value!!
            val willBeEnabled = !isEnabled
            viewModel.backgroundMockEnabled.value = willBeEnabled
            MyApplication.mmkv().encode(AppConstants.BACKGROUND_MOCK_ENABLED, willBeEnabled)
            if (!isEnabled) {
                binding.ivBackgroundMock.setImageResource(R.drawable.ic_toggle_on)
            } else {
                binding.ivBackgroundMock.setImageResource(R.drawable.ic_toggle_off)
            }
        }
    }

    override fun onShow() {
        updateState()
        // measure(0, 0) passes an unspecified spec, so measuredHeight is the content's full
        // natural height, not limited by the screen.
        binding.contentLayout.measure(0, 0)
        val height = binding.contentLayout.measuredHeight + UiUtils.dp2px(100f)
        // 设置最大高度
        val maxHeight = (UiUtils.getScreenHeight() * 0.9).toInt()
        // Example with a 2000 px screen and 3 px per dp: maxHeight is 1800. Content of 1600 px
        // gives 1900, over the limit, so the scroll view is fixed at 1800 and scrolls. Content of
        // 1400 gives 1700, and the scroll view takes MATCH_PARENT.
        val finalHeight = if (height > maxHeight) maxHeight else ViewGroup.LayoutParams.MATCH_PARENT
        binding.scrollView.layoutParams.height = finalHeight
    }

    fun updateState() {
        if (Settings.canDrawOverlays(activity)) {
            binding.ivOverlay.setImageResource(R.drawable.ic_toggle_on)
        } else {
            binding.ivOverlay.setImageResource(R.drawable.ic_toggle_off)
        }
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            binding.ivNotification.setImageResource(R.drawable.ic_toggle_on)
        } else {
            binding.ivNotification.setImageResource(R.drawable.ic_toggle_off)
        }
        if (BatteryUtils.isIgnoringBatteryOptimizations(activity)) {
            binding.ivBatteryOptimization.setImageResource(R.drawable.ic_toggle_on)
        } else {
            binding.ivBatteryOptimization.setImageResource(R.drawable.ic_toggle_off)
        }
        // Reads the stored flag, defaulting to false, rather than the view model, so the icon
        // matches what was persisted.
        val enabled = MyApplication.mmkv().decodeBool(AppConstants.BACKGROUND_MOCK_ENABLED, false)
        if (enabled) {
            binding.ivBackgroundMock.setImageResource(R.drawable.ic_toggle_on)
        } else {
            binding.ivBackgroundMock.setImageResource(R.drawable.ic_toggle_off)
        }
    }
}
