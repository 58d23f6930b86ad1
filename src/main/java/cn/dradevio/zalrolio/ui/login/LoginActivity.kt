/*
 * Runs the sign-in screen: it builds the agreement text with two tappable links and wires each
 * sign-in route. Every route checks the agreement box through agreed() before calling LoginUtil.
 * All routes share one callback, which opens MainActivity and finishes this screen on success or
 * shows the server message on failure.
 */
package cn.dradevio.zalrolio.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.dradevio.zalrolio.ui.dialog.PhoneConfirmDialog
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.ToastUtils
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import com.github.user.login.LoginUtil
import galbedex.lib.net.callback.RespCallback
import galbedex.lib.ui.text.NoUnderLineClickableSpan
import galbedex.lib.utils.AppUtils

/** Sign-in: phone and password, WeChat, QQ, Douyin, or this phone's number after a confirmation; opening it signs out. */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        LoginUtil.logout()
        MyApplication.instance.initMobSdk()
        // The expired-session toast appears only when the starter passes forced_to_logout as true;
        // the extra defaults to false.
        if (intent.getBooleanExtra("forced_to_logout", false)) ToastUtils.showShort("登录已失效，请重新登录")
        val agreeText = findViewById<TextView>(R.id.tvAgreeText)
        agreeText.text = SpannableString("我已阅读并同意《用户协议》和《隐私政策》").apply {
            // The offsets index the fixed sentence with exclusive ends: 7 to 13 covers the first
            // bracketed name and 14 to 20 the second. Changing the sentence means recounting both
            // ranges.
            setSpan(link { JumpUtils.goWebView(this@LoginActivity, AppUtils.agreementUrl, "用户协议") }, 7, 13, 0)
            setSpan(link { JumpUtils.goWebView(this@LoginActivity, AppUtils.policyUrl, "隐私政策") }, 14, 20, 0)
        }
        agreeText.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvAppName).text = AppUtils.getAppName()
        findViewById<View>(R.id.tvLogin).setOnClickListener {
            val phone = findViewById<TextView>(R.id.etPhone).text.toString()
            val password = findViewById<TextView>(R.id.etPassword).text.toString()
            // The first failing check wins. A bad phone number is reported before an empty
            // password, and agreed() is asked, and its toast shown, only once both pass. If
            // agreed() returns false, nothing further happens.
            when {
                !AppUtils.isPhoneNumRight(phone, false) -> ToastUtils.showShort("请输入正确的手机号")
                password.isEmpty() -> ToastUtils.showShort("请输入密码")
                agreed() -> LoginUtil.loginByPassword(this, phone, password, callback)
            }
        }
        findViewById<View>(R.id.btnWXLogin).setOnClickListener { login(2, null) }
        findViewById<View>(R.id.itemQQ).setOnClickListener { login(1, null) }
        findViewById<View>(R.id.itemDouYin).setOnClickListener { login(3, null) }
        findViewById<View>(R.id.tvSelectLoginType).setOnClickListener {
            // Only choice 2 is handled, starting the this-phone number flow; any other choice does
            // nothing here.
            SelectLoginTypeDialog(this, false, false, { if (it == 2) phoneLogin() }).show()
        }
    }

    private fun link(onClick: () -> Unit) = object : NoUnderLineClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }

    private fun phoneLogin() {
        val phone = LoginUtil.getPhoneNumber(this)
        if (phone.isNullOrEmpty()) {
            ToastUtils.showShort("未能获取本机号码，请使用其他方式登录")
        } else {
            // The dialog shows a masked number, but the confirmed sign-in sends the full number
            // with type 0.
            PhoneConfirmDialog(this, Util.hidePhone(phone)).setPositiveClickListener { login(0, phone) }.show()
        }
    }

    /**
     * Returns the checkbox state and, as a side effect, shows a toast when the box is unchecked,
     * so callers need no message of their own.
     */
    private fun agreed() = findViewById<CompoundButton>(R.id.chkAgree).isChecked.also {
        if (!it) ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
    }

    /** loginType as the backend counts it: 0 phone/password, 1 QQ, 2 WeChat, 3 Douyin. */
    private fun login(loginType: Int, phone: String?) {
        if (agreed()) LoginUtil.login(this, loginType, phone, callback)
    }

    private val callback = object : RespCallback {
        override fun onResponse(success: Boolean, code: Int, msg: String) {
            if (success) {
                startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                finish()
            } else {
                ToastUtils.showShort(msg)
            }
        }
    }
}
