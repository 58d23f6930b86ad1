/*
 * Navigation helpers that build intents carrying the extras their target screens read, and start
 * them from any Context.
 */
package cn.dradevio.zalrolio.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.dradevio.zalrolio.ui.login.LoginActivity
import cn.dradevio.zalrolio.ui.splash.SplashAdActivity
import cn.dradevio.zalrolio.ui.web.WebViewActivity

object JumpUtils {
    fun startActivity(context: Context, intent: Intent) {
        // A non-Activity context has no task to join, so without NEW_TASK the start would fail.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startActivity(context: Context, cls: Class<*>) = startActivity(context, Intent(context, cls))

    /**
     * These extra keys are the ones WebViewActivity reads; a null url is passed through unchanged.
     */
    fun goWebView(context: Context, url: String?, title: String, canOpenInBrowser: Boolean = false) =
        startActivity(context, Intent(context, WebViewActivity::class.java).putExtra("url", url)
            .putExtra("title", title).putExtra("can_open_in_browser", canOpenInBrowser))

    /**
     * Always starts from an Activity, so no NEW_TASK flag is added.
     */
    fun goSplashAd(activity: Activity, showCustomSplashOnly: Boolean = false) =
        startActivity(activity, Intent(activity, SplashAdActivity::class.java).putExtra("show_custom_splash_only", showCustomSplashOnly))

    /** The login screen starts a fresh task, so no signed-in screen stays under it. */
    fun goLogin(context: Context, forcedToLogout: Boolean = false) =
        context.startActivity(Intent(context, LoginActivity::class.java).putExtra("forced_to_logout", forcedToLogout)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}
