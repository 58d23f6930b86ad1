package cn.dradevio.zalrolio.ui.dialog

import android.app.Activity
import android.widget.TextView
import cn.zalrolio.R
import cn.wandersnail.commons.util.t0_2
import cn.wandersnail.widget.dialog.b

class LoadDialog(activity: Activity) : b<LoadDialog>(activity, R.layout.load_dialog) {
    init {
        // Width is 0.8 of t0_2.g(). Touching outside doesn't close it, so only code can dismiss
        // it.
        setSize((t0_2.g() * 0.8).toInt(), t0_2.a(80f))
        setCanceledOnTouchOutside(false)
    }

    private val tv: TextView = view.findViewById(R.id.tv)
    fun setText(tip: CharSequence?): LoadDialog {
        tv.text = tip
        return this
    }
}
