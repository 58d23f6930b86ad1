/*
 * Shows the unsubscribe screen. Its button asks for confirmation and only then files the request
 * through the feedback API, using the current username as the contact.
 */
package cn.dradevio.zalrolio.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cn.wandersnail.commons.util.ToastUtils
import cn.zalrolio.R
import galbedex.lib.MKMP
import galbedex.lib.entity.Feedback
import galbedex.lib.net.callback.RespCallback
import galbedex.lib.utils.AppUtils

/** Service unsubscription: after a confirmation the request goes to the backend under the account's name. */
class RefundActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.refund_activity)
        findViewById<TextView>(R.id.tvTitle).text = "服务退订"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvContent).text = "点击“申请退订”，以当前账号提交退订会员服务的申请。"
        findViewById<View>(R.id.btnOk).setOnClickListener {
            // Cancel only closes the dialog; nothing is sent until the positive button is pressed.
            AlertDialog.Builder(this).setMessage("确定申请退订会员服务吗？").setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    val feedback = Feedback()
                    // The account is identified only by this contact field; the content text is
                    // always the same.
                    feedback.contact = AppUtils.username
                    feedback.content = "申请退订会员服务"
                    MKMP.getInstance().api().submitFeedback(feedback, object : RespCallback {
                        override fun onResponse(success: Boolean, code: Int, msg: String) {
                            // On success, a toast confirms the submission and the screen closes.
                            // On failure, the server's message is shown and the screen stays open,
                            // so the user can try again.
                            ToastUtils.showShort(if (success) "退订申请已提交" else msg)
                            if (success) finish()
                        }
                    })
                }.show()
        }
    }
}
