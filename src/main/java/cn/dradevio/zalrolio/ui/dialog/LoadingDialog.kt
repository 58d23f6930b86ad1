/*
 * Adapts LoadDialog to the LoadingMask interface, passing show, dismiss and message changes to the
 * single LoadDialog built at construction.
 */
package cn.dradevio.zalrolio.ui.dialog

import android.app.Activity
import org.nordaren.easyads.LoadingMask

class LoadingDialog(activity: Activity) : LoadingMask {
    private val loadDialog = LoadDialog(activity)
    override fun dismiss() {
        loadDialog.dismiss()
    }

    override fun show() {
        loadDialog.show()
    }

    fun setMessage(text: CharSequence?) {
        loadDialog.setText(text)
    }
}
