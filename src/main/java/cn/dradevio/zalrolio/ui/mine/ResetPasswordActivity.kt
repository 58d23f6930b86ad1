/*
 * Lets the signed-in user set a password. The screen shows the current username, and the confirm
 * button checks the length locally before sending the password to the server, closing only on
 * success.
 */
package cn.dradevio.zalrolio.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.wandersnail.commons.util.ToastUtils
import cn.zalrolio.R
import galbedex.lib.MKMP
import galbedex.lib.net.callback.RespCallback
import galbedex.lib.utils.AppUtils

/** Sets or resets the signed-in account's password. */
class ResetPasswordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reset_password_activity)
        findViewById<TextView>(R.id.tvTitle).text = "设置密码"
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvPhone).text = "账号：${AppUtils.username.orEmpty()}"
        findViewById<View>(R.id.btnOk).setOnClickListener {
            val password = findViewById<TextView>(R.id.etPassword).text.toString()
            // The range is inclusive: 6 and 20 characters pass, while 5 or 21 are refused here
            // without a request.
            if (password.length !in 6..20) {
                ToastUtils.showShort("密码长度为6-20位")
                return@setOnClickListener
            }
            MKMP.getInstance().api().setPassword(password, object : RespCallback {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    // On failure the server's message is shown and the screen stays open for
                    // another try.
                    ToastUtils.showShort(if (success) "密码设置成功" else msg)
                    if (success) finish()
                }
            })
        }
    }
}
