package cn.dradevio.zalrolio.ui.dialog

import android.app.Activity
import android.widget.TextView
import cn.zalrolio.R
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog

class LoadDialog(activity: Activity) : BaseDialog<LoadDialog>(activity, R.layout.load_dialog) {
    init {
        // Width is 0.8 of UiUtils.getScreenWidth(). Touching outside doesn't close it, so only code can dismiss
        // it.
        setSize((UiUtils.getScreenWidth() * 0.8).toInt(), UiUtils.dp2px(80f))
        setCanceledOnTouchOutside(false)
    }

    private val tv: TextView = view.findViewById(R.id.tv)
    fun setText(tip: CharSequence?): LoadDialog {
        tv.text = tip
        return this
    }
}
