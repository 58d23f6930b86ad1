/*
 * Drives the start-up screens in order under Robolectric. The splash shows a consent dialog;
 * agreeing stores a flag and starts login, login starts the main screen, and a second start skips
 * straight to main. Each step builds the next activity from the intent the previous one started,
 * so the calls must run in this order.
 */
package cn.dradevio.zalrolio.ui.splash

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import cn.dradevio.zalrolio.ui.login.LoginActivity
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.ui.func.FunctionFragment
import cn.dradevio.zalrolio.ui.mock.MockLocationFragment
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: launcher, consent on first run, login, then the main screen on its Function tab. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    /**
     * Builds the launcher through create, start and resume, so its consent dialog is already
     * showing when this returns.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun firstRunConsentThenLoginThenMain() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk).performClick()
        assertTrue(MyApplication.mmkv().decodeBool("policy_shown"))
        val toLogin = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.findViewById<View>(R.id.chkAgree).performClick()
        login.findViewById<View>(R.id.btnWXLogin).performClick()
        // Runs the main-looper work that the login click posted, before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val toMain = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // single() fails unless exactly one fragment is visible, so each check also proves the
        // tabs hide each other.
        fun shown() = main.supportFragmentManager.fragments.single { !it.isHidden }
        // The full version (Util.isCharge()) opens on the mock tab; the Function tab is a tap away.
        assertTrue(shown() is MockLocationFragment)
        // Child 0 of the bottom bar is the Function tab.
        main.findViewById<ViewGroup>(R.id.layoutBottom).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is FunctionFragment)

        // A later start replays the consent and goes straight to the signed-in main screen.
        app.onCreate()
        // agreePolicy must be true after the re-run, because consent was stored during the first
        // run.
        assertTrue(app.agreePolicy)
        assertEquals(MainActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingConsentLeaves() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(MyApplication.mmkv().decodeBool("policy_shown"))
        // Null means the splash started no activity at all.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
