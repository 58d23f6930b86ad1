/*
 * Shows a full-width sheet anchored to the bottom of the screen with login choices, and reports
 * the chosen one to the caller as an integer code. The binding is inflated by default and its root
 * becomes the dialog's view. The init block hides the optional buttons according to the two flags.
 * Each choice dismisses the dialog before calling onItemClick.
 */
package cn.dradevio.zalrolio.ui.login

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.SelectLoginTypeDialogBinding
import cn.wandersnail.widget.dialog.BaseDialog

class SelectLoginTypeDialog(activity: Activity, showOtherLoginType: Boolean, showStudentAuth: Boolean,
                            val onItemClick: (Int) -> Unit,
                            val binding:SelectLoginTypeDialogBinding = SelectLoginTypeDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<SelectLoginTypeDialog>(activity, binding.root) {

    init {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setAnimation(R.style.DialogAnimFromBottom)
        setGravity(Gravity.BOTTOM)

        // Cancel only dismisses and never calls onItemClick. The codes passed are 0 for the other
        // login type, 1 for student auth and 2 for default login; a button set to GONE cannot send
        // its code.
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnOtherLoginType.visibility = if (showOtherLoginType) View.VISIBLE else View.GONE
        binding.btnOtherLoginType.setOnClickListener {
            dismiss()
            onItemClick(0)
        }
        binding.btnStudentAuth.visibility = if (showStudentAuth) View.VISIBLE else View.GONE
        binding.btnStudentAuth.setOnClickListener {
            dismiss()
            onItemClick(1)
        }
        binding.btnDefaultLogin.setOnClickListener {
            dismiss()
            onItemClick(2)
        }
    }
}
