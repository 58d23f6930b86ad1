/*
 * A confirmation dialog that shows a phone number with positive and negative buttons. Either
 * button closes the dialog, and the positive one then calls the listener from
 * setPositiveClickListener, if there is one, passing it the clicked view.
 */
package cn.dradevio.zalrolio.ui.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.zalrolio.R
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog

class PhoneConfirmDialog(activity: Activity, phone: String) : BaseDialog<PhoneConfirmDialog>(activity, R.layout.phone_confirm_dialog) {
    private var positiveListener: View.OnClickListener? = null
    private val tvPositive: TextView
    private val tvNegative: TextView
    private val tvPhone: TextView

    init {
        tvPositive = view.findViewById(R.id.tvPositive)
        tvNegative = view.findViewById(R.id.tvNegative)
        tvPhone = view.findViewById(R.id.tvPhone)
        // Width is 0.85 of UiUtils.getScreenWidth(), and height follows the content.
        setSize((UiUtils.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        tvNegative.setOnClickListener { dismiss() }
        tvPositive.setOnClickListener {
            dismiss()
            // The listener is read when the button is clicked, so setting it after construction
            // still takes effect; a null listener means the button only closes the dialog.
            positiveListener?.onClick(it)
        }
        tvPhone.text = phone
    }

    fun setPositiveClickListener(l: View.OnClickListener?): PhoneConfirmDialog {
        positiveListener = l
        return this
    }
}
