/*
 * Covers MainActivity and the screens around it: login and logout, session expiry, the three
 * bottom tabs, notification dialogs, and the ad screens shown on returning from the pay screen.
 * Each test signs a different user in, either through LoginUtil or through the login screen. It
 * builds activities by hand, passing the intent one screen started on to the next. The helpers
 * read the visible fragments, tap views in activities or in the newest dialog, and find a showing
 * dialog by its message. MKMP holds the shared login data, settings JSON and preferences that
 * steer these screens; the @After hook clears the settings JSON between tests.
 */
package cn.dradevio.zalrolio.ui.main

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import cn.dradevio.zalrolio.databinding.SplashActivityBinding
import cn.dradevio.zalrolio.ui.func.FunctionFragment
import cn.dradevio.zalrolio.ui.login.LoginActivity
import cn.dradevio.zalrolio.ui.mine.MineFragment
import cn.dradevio.zalrolio.ui.mock.MockLocationFragment
import cn.dradevio.zalrolio.ui.pay.PayActivity
import cn.dradevio.zalrolio.ui.splash.SplashAdActivity
import cn.dradevio.zalrolio.ui.web.WebViewActivity
import cn.zalrolio.R
import com.github.user.login.LoginUtil
import galbedex.lib.MKMP
import galbedex.lib.entity.LoginRespData
import galbedex.lib.ui.ad.CustomSplashAdFragment
import galbedex.lib.utils.AppUtils
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*
import java.time.Duration

/** Jobs 2-4: sign in and out, the main tabs and notifications, the ads' fallbacks. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * These are getters rather than stored values, so each use reads the current application,
     * looper shadow and MKMP instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val mkmp get() = MKMP.getInstance()

    @After
    fun resetSettings() { mkmp.settingsJson = null }

    private fun signIn(phone: String) {
        LoginUtil.login(app, 0, phone) { _, _, _ -> }
        looper.idle()
    }

    private fun startMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { looper.idle() }

    /**
     * Only visible fragments count, so tabs the fragment manager keeps hidden are left out.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    private fun android.app.Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun tapInDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    private fun tab(main: MainActivity, i: Int) = main.findViewById<ViewGroup>(R.id.layoutBottom).getChildAt(i)

    /**
     * Searches every dialog shown so far for a showing one with this message, and throws if none
     * matches.
     */
    private fun dialog(message: String) = ShadowDialog.getShownDialogs()
        .first { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == message } as AlertDialog


    @Test
    fun signInFromLoginScreenThenLogOutFromMineTab() {
        // Sets the device's own number, which the one-tap login type reads and its confirm dialog
        // shows masked.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13912345678")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.tvSelectLoginType)
        tapInDialog(R.id.tvOk)
        tapInDialog(R.id.tvPositive)
        // With the agreement box unticked, the login is refused with a toast and no login data is
        // stored.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertNull(AppUtils.loginRespData)
        login.tap(R.id.chkAgree)
        login.tap(R.id.tvSelectLoginType)
        tapInDialog(R.id.tvOk)
        val confirm = ShadowDialog.getLatestDialog()
        // The confirm dialog shows the first three and last four digits with four asterisks
        // between.
        assertEquals("139****5678", confirm.findViewById<TextView>(R.id.tvPhone).text)
        confirm.findViewById<View>(R.id.tvPositive).performClick()
        looper.idle()
        assertEquals("13912345678", AppUtils.username)
        val toMain = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(login.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        looper.idle()
        tab(main, 2).performClick()
        looper.idle()
        main.supportFragmentManager.findFragmentByTag("Mine")!!.requireView().findViewById<View>(R.id.btnLogout).performClick()
        looper.idle()
        assertNull(AppUtils.loginRespData)
        assertTrue(main.isFinishing)
        val toLogin = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set on the intent to the login screen after logout.
        assertTrue(toLogin.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun loginScreenRefusesBadInputAndAnExpiredSessionGoesBackToIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.tap(R.id.chkAgree)
        fun tryLogin(phone: String, pwd: String): CharSequence? {
            login.findViewById<TextView>(R.id.etPhone).text = phone
            login.findViewById<TextView>(R.id.etPassword).text = pwd
            login.tap(R.id.tvLogin)
            looper.idle()
            return ShadowToast.getTextOfLatestToast()
        }
        // A ten-digit phone is rejected first, then an empty password, then a wrong one.
        assertEquals("请输入正确的手机号", tryLogin("1380013800", "x"))
        assertEquals("请输入密码", tryLogin("13800138002", ""))
        assertEquals("账号或密码错误", tryLogin("13800138002", "nope"))
        // With no line number, the one-tap login shows a toast and starts nothing.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(null)
        login.tap(R.id.tvSelectLoginType)
        tapInDialog(R.id.tvOk)
        assertEquals("未能获取本机号码，请使用其他方式登录", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)

        // A valid session stays; an expired token sends the user back to login, flagged as forced.
        signIn("13800138002")
        val ok = startMain().get()
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(ok.isFinishing)
        val d = mkmp.loginRespData
        // Same user, but the token's expiry is one millisecond in the past. Within a second of
        // starting, the main screen finishes and sends the user to login with forced_to_logout
        // set.
        mkmp.saveLoginRespData(LoginRespData(d.userInfo, 0, "t", System.currentTimeMillis() - 1))
        val main = startMain().get()
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(main.isFinishing)
        val toLogin = shadowOf(main).nextStartedActivity
        assertTrue(toLogin.getBooleanExtra("forced_to_logout", false))
        Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup()
        // The login screen reads that extra and announces the expired session in a toast.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tabsSwitchAndNotificationsAreShownAndMarkedRead() {
        signIn("13800138003")
        // Two notifications, ids 7 and 8, of which only 8 has extras with a detail URL.
        mkmp.prefs().edit().putString("notifications", """[{"id":7,"title":"A","content":"first"},
            {"id":8,"title":"B","content":"second","extras":"{\"detailUrl\":\"https://example.com/n8\"}"}]""").apply()
        val c = startMain()
        val main = c.get()
        // The mock tab at index 1 is shown at start; index 0 is Function and index 2 is Mine.
        assertEquals(listOf(MockLocationFragment::class.java), shown(main))
        tab(main, 0).performClick(); looper.idle()
        assertEquals(listOf(FunctionFragment::class.java), shown(main))
        tab(main, 2).performClick(); looper.idle()
        assertEquals(listOf(MineFragment::class.java), shown(main))
        tab(main, 1).performClick(); looper.idle()
        assertEquals(listOf(MockLocationFragment::class.java), shown(main))

        dialog("first").getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Positive dismisses the first notification, and neutral on the second opens its detail
        // URL in WebViewActivity.
        dialog("second").getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        looper.idle()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/n8", web.getStringExtra("url"))
        c.pause().stop(); looper.idle()
        // After stop only id 7 is recorded as read, because opening the link does not mark 8. So 8
        // is shown again on the next start while 7 is not.
        assertEquals(setOf("7"), mkmp.prefs().getStringSet("read", null))
        startMain()
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<TextView>(android.R.id.message)?.text == "first" && it.isShowing })
        assertTrue(dialog("second").isShowing)
        // Closed, the screen lets go of the services it bound.
        assertFalse(shadowOf(app).unboundServiceConnections.contains(main))
        c.destroy()
        // Robolectric records the unbinding, which happens only once the activity is destroyed.
        assertTrue(shadowOf(app).unboundServiceConnections.contains(main))
    }

    @Test
    fun mockTabOnlyWhenCharging() {
        signIn("13800138004")
        mkmp.settings()
        // Setting inReview to true hides the mock tab and opens the screen on Function instead.
        mkmp.settingsJson = mkmp.settingsJson.replace(Regex("\"inReview\":\\s*false"), "\"inReview\": true")
        val main = startMain().get()
        assertEquals(View.GONE, tab(main, 1).visibility)
        assertEquals(listOf(FunctionFragment::class.java), shown(main))
        // Every tab can be left, so the back key closes the screen once the entry ad has failed.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun adsFallBackToTheCustomSplashAndNoneForVip() {
        signIn("13800138005")
        // Gives the user one day of VIP left.
        vip(1)
        val c = startMain()
        val main = c.get()
        tab(main, 2).performClick(); looper.idle()
        (main.supportFragmentManager.findFragmentByTag("Mine") as MineFragment).binding.tvRenew.performClick()
        val toPay = shadowOf(main).nextStartedActivity
        assertEquals(PayActivity::class.java.name, toPay.component!!.className)
        fun visitPay() = Robolectric.buildActivity(PayActivity::class.java, toPay).setup().get().also {
            looper.idle()
            // Pausing and resuming the main screen stands for the return from the pay screen; what
            // MainActivity starts then is checked after each visit.
            c.pause().resume()
        }
        assertEquals("立即续费", visitPay().binding.payButton.text)
        // A VIP user gets no ad on return.
        assertNull(shadowOf(main).nextStartedActivity)

        // With the expiry one day in the past, the next return starts the splash ad screen.
        vip(-1)
        visitPay()
        val toSplash = shadowOf(main).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, toSplash.component!!.className)
        val splash = Robolectric.buildActivity(SplashAdActivity::class.java, toSplash).setup().get()
        val b = splash.binding as SplashActivityBinding
        assertEquals(AppUtils.getAppName(), b.appNameText.text)
        // The custom splash fragment fills the container as the fallback ad.
        assertTrue(splash.supportFragmentManager.findFragmentById(R.id.customSplashContainer) is CustomSplashAdFragment)
        // The back key is consumed (onKeyDown returns true) and closes the splash screen.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(splash.isFinishing)

        // The next visit asks for a full-video ad instead; it fails to load, so nothing shows on return.
        visitPay()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    private fun vip(days: Int) {
        val d = mkmp.loginRespData
        // days is an Int multiplied by a Long, so the product is a Long; -1 gives an expiry one
        // day ago.
        d.userInfo.vipExpires = System.currentTimeMillis() + days * 86_400_000L
        mkmp.saveLoginRespData(d)
    }
}
