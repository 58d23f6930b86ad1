/*
 * Picks the first screen to show. When policy consent is already stored, it goes straight on;
 * otherwise a policy dialog that cannot be dismissed by tapping outside must be answered first.
 */
package cn.dradevio.zalrolio.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.zalrolio.MyApplication
import galbedex.lib.utils.AppUtils

/** Launcher: asks for consent on first run (MyApplication replays it later), then opens login or the main screen. */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The early return skips the dialog entirely, and next also finishes this activity.
        if (MyApplication.instance.agreePolicy) return next()
        PolicyDialog(this).apply {
            setContent("")
            setCanceledOnTouchOutside(false)
            listener = { agreed ->
                if (agreed) {
                    MyApplication.instance.onPolicyAgree()
                    next()
                } else {
                    // Declining closes the splash without calling onPolicyAgree, so the dialog
                    // appears again on the next launch.
                    finish()
                }
            }
        }.show()
    }

    private fun next() {
        // No stored login response means not signed in. Either way the splash finishes, so Back
        // never returns to it.
        if (AppUtils.getLoginRespData() == null) JumpUtils.goLogin(this) else startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
