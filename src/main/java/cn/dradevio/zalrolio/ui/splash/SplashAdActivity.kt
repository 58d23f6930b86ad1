/*
 * Shows a full-screen splash ad on launch and closes itself once the ad flow ends. The ad call
 * reports back through two callbacks in its option: `listener.onCreate` hands over the ad object,
 * which is kept so `onDestroy` can release it, and `onFinish` decides how the screen closes. On
 * success a timestamp is stored in MMKV. On failure a custom splash fragment, attached beforehand,
 * is shown and the activity finishes when it completes. Home and back are swallowed so the user
 * cannot leave midway.
 */
package cn.dradevio.zalrolio.ui.splash

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.SplashActivityBinding
import cn.wandersnail.commons.util.UiUtils
import galbedex.lib.helper.AdHelper
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.ui.ad.CustomSplashAdFragment
import galbedex.lib.utils.AppUtils
import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.SplashAdOption

class SplashAdActivity : BaseSimpleBindingActivity<SplashActivityBinding>() {
    override fun getLayoutId() = R.layout.splash_activity

    private var splashAd: IAd? = null

    override fun useFullScreenMode() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appNameText.text = AppUtils.getAppName()
        binding.logoView.visibility = View.GONE
        // The full physical screen height is passed to the ad option below.
        val (_, height) = UiUtils.getRealScreenSize(this)
        val fragment = CustomSplashAdFragment()
        // `commitNow` attaches the fallback fragment right away, so it is ready if `onFinish`
        // reports failure and calls `fragment.show`.
        supportFragmentManager.beginTransaction().replace(R.id.customSplashContainer, fragment).commitNow()
        AdHelper.showSplash(
            this,
            binding.container, SplashAdOption().apply {
                this.height = height
                this.forceShow = false
                this.ignoreLimit = false
                this.loadTimeoutMillis = 5000L
                this.onFinish = { success ->
                    if (success) {
                        // Records when a splash ad was last shown successfully, under the key
                        // `main_splash_ad_showing_millis`.
                        MyApplication.mmkv().encode("main_splash_ad_showing_millis", System.currentTimeMillis())
                        finish()
                    } else {
                        fragment.show {
                            finish()
                        }
                    }
                }
                this.listener = object : SimpleAdListener() {
                    override fun onCreate(ad: IAd) {
                        // Holds the created ad so `onDestroy` can release it; it stays null if no
                        // ad was created.
                        splashAd = ad
                    }
                }
            })
    }

    override fun onDestroy() {
        splashAd?.destroy()
        super.onDestroy()
    }

    /**
     * Home and back return true, so they are consumed and have no effect; every other key goes to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME -> true
            KeyEvent.KEYCODE_BACK -> true
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
