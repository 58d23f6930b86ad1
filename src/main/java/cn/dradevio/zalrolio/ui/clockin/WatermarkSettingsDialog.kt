package cn.dradevio.zalrolio.ui.clockin

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.WatermarkSettingsDialogBinding
import cn.dradevio.zalrolio.entity.WatermarkSettings
import cn.wandersnail.commons.util.t0_2
import cn.wandersnail.widget.dialog.b

private typealias Callback = () -> Unit

class WatermarkSettingsDialog(
    activity: Activity,
    settings: WatermarkSettings,
    private val binding: WatermarkSettingsDialogBinding = WatermarkSettingsDialogBinding.inflate(activity.layoutInflater)
) : b<WatermarkSettingsDialog>(activity, binding.root) {
    private var callback: Callback = {}

    init {
        setSize(t0_2.g(), WindowManager.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setAnimation(R.style.DialogAnimFromBottom)
        binding.okButton.setOnClickListener {
            // A null text is saved as an empty string, so others is never null.
            settings.others = binding.contentEditText.text?.toString() ?: ""
            settings.showTime = binding.timeSwitch.isChecked
            settings.showLatLng = binding.latLngSwitch.isChecked
            // Position codes: 0 left top, 1 right top, 2 right bottom, 3 left bottom. Any other
            // checked state saves 4, which the when below shows as center, so both mappings must
            // stay in step.
            settings.position = when {
                binding.leftTopRadioButton.isChecked -> {
                    0
                }

                binding.rightTopRadioButton.isChecked -> {
                    1
                }

                binding.rightBottomRadioButton.isChecked -> {
                    2
                }

                binding.leftBottomRadioButton.isChecked -> {
                    3
                }

                else -> {
                    4
                }
            }
            // The dialog closes before the callback runs, and the callback sees settings already
            // updated.
            dismiss()
            callback.invoke()
        }
        binding.latLngSwitch.setCheckedImmediately(settings.showLatLng)
        binding.timeSwitch.setCheckedImmediately(settings.showTime)
        binding.contentEditText.setText(settings.others)
        // Puts the cursor after the preloaded text.
        binding.contentEditText.setSelection(settings.others.length)
        // Any position outside 0..3 is shown as center.
        when (settings.position) {
            0 -> {
                binding.positionRadioGroup.check(R.id.rbLeftTop)
            }

            1 -> {
                binding.positionRadioGroup.check(R.id.rbRightTop)
            }

            2 -> {
                binding.positionRadioGroup.check(R.id.rbRightBottom)
            }

            3 -> {
                binding.positionRadioGroup.check(R.id.rbLeftBottom)
            }

            else -> {
                binding.positionRadioGroup.check(R.id.rbCenter)
            }
        }
    }

    fun setCallback(callback: Callback): WatermarkSettingsDialog {
        this.callback = callback
        return this
    }
}
