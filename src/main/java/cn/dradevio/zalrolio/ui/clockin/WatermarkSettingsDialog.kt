/*
 * A bottom-anchored, full-width dialog that edits a WatermarkSettings object in place. The init
 * block first wires the OK button, then fills the switches, text field and position radio group
 * from the current settings. Pressing OK writes the controls back into that same object, closes
 * the dialog and then runs the callback from setCallback, which does nothing by default.
 */
package cn.dradevio.zalrolio.ui.clockin

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.WatermarkSettingsDialogBinding
import cn.dradevio.zalrolio.entity.WatermarkSettings
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog

private typealias Callback = () -> Unit

class WatermarkSettingsDialog(
    activity: Activity,
    settings: WatermarkSettings,
    private val binding: WatermarkSettingsDialogBinding = WatermarkSettingsDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<WatermarkSettingsDialog>(activity, binding.root) {
    private var callback: Callback = {}

    init {
        setSize(UiUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setAnimation(R.style.DialogAnimFromBottom)
        binding.btnOk.setOnClickListener {
            settings.others = binding.etContent.text?.toString() ?: ""
            settings.showTime = binding.sbTime.isChecked
            settings.showLatLng = binding.sbLatLng.isChecked
            // Position codes are 0 top-left, 1 top-right, 2 bottom-right and 3 bottom-left. Any
            // other state of the group, including rbCenter, stores 4, so this mapping must stay in
            // step with the one that checks the group below.
            settings.position = when {
                binding.rbLeftTop.isChecked -> {
                    0
                }

                binding.rbRightTop.isChecked -> {
                    1
                }

                binding.rbRightBottom.isChecked -> {
                    2
                }

                binding.rbLeftBottom.isChecked -> {
                    3
                }

                else -> {
                    4
                }
            }
            // The settings are written before the callback runs, so the callback sees the updated
            // values.
            dismiss()
            callback.invoke()
        }
        binding.sbLatLng.setCheckedImmediately(settings.showLatLng)
        binding.sbTime.setCheckedImmediately(settings.showTime)
        binding.etContent.setText(settings.others)
        // Puts the cursor after the existing text instead of at its start.
        binding.etContent.setSelection(settings.others.length)
        when (settings.position) {
            0 -> {
                binding.rgPosition.check(R.id.rbLeftTop)
            }

            1 -> {
                binding.rgPosition.check(R.id.rbRightTop)
            }

            2 -> {
                binding.rgPosition.check(R.id.rbRightBottom)
            }

            3 -> {
                binding.rgPosition.check(R.id.rbLeftBottom)
            }

            else -> {
                binding.rgPosition.check(R.id.rbCenter)
            }
        }
    }

    fun setCallback(callback: Callback): WatermarkSettingsDialog {
        this.callback = callback
        return this
    }
}
