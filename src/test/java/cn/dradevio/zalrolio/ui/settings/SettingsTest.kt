/*
 * Tests the settings screens, reached from the Mine tab or started directly: feedback, privacy
 * settings, about with its web pages, and more settings. fromMine signs in, opens the Mine tab,
 * taps a labelled row and returns the intent that tap started, and the test builds its screen from
 * that intent. Dialog answers go through click, which finds a showing AlertDialog by its message.
 * Toasts, shared preferences, MMKV and the login data held by MKMP are then read to see what each
 * action stored or cleared.
 */
package cn.dradevio.zalrolio.ui.settings

import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.dradevio.zalrolio.databinding.BasicSettingItemBinding
import cn.dradevio.zalrolio.ui.login.LoginActivity
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.ui.mine.MineFragment
import cn.dradevio.zalrolio.ui.web.WebViewActivity
import cn.zalrolio.BuildConfig
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import com.github.user.login.LoginUtil
import galbedex.lib.MKMP
import galbedex.lib.utils.AppUtils
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File

/** Jobs 25-29: feedback, privacy settings, about, the web page, more settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * These are getters, so each use reads the current application, main looper shadow and MKMP
     * instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val mkmp get() = MKMP.getInstance()

    /** Signs in, opens the Mine tab and taps the row with this label; returns the screen it starts. */
    private fun fromMine(phone: String, row: String): Intent {
        LoginUtil.login(app, 0, phone) { _, _, _ -> }
        looper.idle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.findViewById<ViewGroup>(R.id.layoutBottom).getChildAt(2).performClick()
        looper.idle()
        val rv = (main.supportFragmentManager.findFragmentByTag("Mine") as MineFragment).binding.recyclerView as RecyclerView
        // Laid out at 1000 by 5000 so that every row has a child view; first throws when no row
        // has this label, and !! fails on a child that is not a setting item.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 5000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { DataBindingUtil.getBinding<BasicSettingItemBinding>(it)!!.tvText.text == row }.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Every child must be a TextView or the cast throws; the texts come back in child order.
     */
    private fun permissionRows(v: View) = (v as ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }

    /**
     * Takes the newest showing dialog with this message, presses the given button and idles the
     * looper so the work its handler posts runs.
     */
    private fun click(message: String, which: Int) = (ShadowDialog.getShownDialogs()
        .last { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == message } as AlertDialog)
        .getButton(which).performClick().also { looper.idle() }

    @Test
    fun feedbackNeedsTenCharactersAndIsKept() {
        val fb = Robolectric.buildActivity(FeedbackActivity::class.java, fromMine("13800138030", "建议反馈")).setup().get()
        fb.binding.contentEditText.setText("定位不准")
        // Four characters are refused with a toast, and the screen stays open.
        fb.binding.submitButton.performClick()
        assertEquals("输入的字数过少", ShadowToast.getTextOfLatestToast())
        assertFalse(fb.isFinishing)
        fb.binding.contentEditText.setText("定位偶尔不准，希望能改进一下")
        fb.binding.contactEditText.setText("qq 10001")
        // Refused by the server (the session has lapsed), the screen stays with the text.
        val session = mkmp.loginRespData
        // Clearing the login data makes the submit fail; the saved value is put back before the
        // next try.
        mkmp.saveLoginRespData(null)
        fb.binding.submitButton.performClick()
        looper.idle()
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast())
        assertFalse(fb.isFinishing)
        mkmp.saveLoginRespData(session)
        fb.binding.submitButton.performClick()
        looper.idle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(fb.isFinishing)
        val kept = mkmp.prefs().getString("feedbacks", "")!!
        // The quote after the short text checks that it was not stored as a value of its own; the
        // longer text and the contact must both be present.
        assertTrue(kept.contains("定位偶尔不准，希望能改进一下") && kept.contains("qq 10001") && !kept.contains("定位不准\""))
    }

    @Test
    fun privacySettingsListPermissionsAndKeepThePersonalAdsSwitch() {
        val ps = Robolectric.buildActivity(PrivacySettingsActivity::class.java, fromMine("13800138031", "隐私设置")).setup().get()
        val rows = permissionRows(ps.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        // Only the text before the full-width opening parenthesis is compared, so whatever follows
        // it does not matter.
        assertEquals(listOf("手机信息", "定位权限", "存储权限", "相机权限"), rows.map { it.substringBefore("（") })
        // Installed three hours ago: the switch still decides.
        mkmp.prefs().edit().putLong("first_run", System.currentTimeMillis() - 3 * 3600_000L).apply()
        // The same adConfig object is read after each toggle, so the switch takes effect on it
        // without fetching a new one.
        val adConfig = mkmp.provider.adConfig()
        assertTrue(adConfig.isPersonalAdsEnabled)
        ps.binding.personalAdsSwitch.performClick()
        // The switch is stored in MMKV under personal_ads_enabled, read here with true as the
        // default.
        assertFalse(MyApplication.mmkv().decodeBool("personal_ads_enabled", true))
        assertFalse(adConfig.isPersonalAdsEnabled)
        val again = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        // A new screen starts from the stored value, not from that default.
        assertEquals(false, again.viewModel.personalAdsEnabled.value)
        again.binding.personalAdsSwitch.performClick()
        assertTrue(adConfig.isPersonalAdsEnabled)
    }

    @Test
    fun aboutShowsVersionRevealsChannelAndOpensWebPages() {
        val toAbout = fromMine("13800138032", "关于")
        val about = Robolectric.buildActivity(AboutActivity::class.java, toAbout).setup().get()
        val b = about.binding
        // The version text is the build's version name with a V in front.
        assertEquals("V${BuildConfig.VERSION_NAME}", b.versionText.text)
        assertEquals("ICP备案号：${AppUtils.appInfo!!.icpApp} >", b.icpText.text)
        assertEquals(View.GONE, b.channelText.visibility)
        // A pause breaks the run; fifteen quick taps after the first one reveal the channel.
        repeat(10) { b.logoView.performClick() }
        Thread.sleep(300)
        repeat(15) { b.logoView.performClick() }
        assertEquals(View.GONE, b.channelText.visibility)
        b.logoView.performClick()
        assertEquals(View.VISIBLE, b.channelText.visibility)
        assertEquals("发布渠道：${AppUtils.channel}", b.channelText.text)
        val later = Robolectric.buildActivity(AboutActivity::class.java, toAbout).setup().get()
        // Once revealed, the channel stays visible on a later About screen.
        assertEquals(View.VISIBLE, later.binding.channelText.visibility)

        val links = listOf(b.privacyPolicyItem, b.userAgreementItem, b.personalInfoItem, b.sdkListItem, b.icpText).map {
            it.performClick()
            // nextStartedActivity takes each intent off the queue, so every click is paired with
            // its own intent.
            shadowOf(about).nextStartedActivity
        }
        assertTrue(links.all { it.component!!.className == WebViewActivity::class.java.name })
        assertEquals(listOf(AppUtils.policyUrl, AppUtils.agreementUrl, AppUtils.personalInfoCollectionListUrl, AppUtils.sdkListUrl,
            "https://beian.miit.gov.cn/"), links.map { it.getStringExtra("url") })
        assertEquals(listOf("隐私政策", "用户协议", "个人信息收集清单", "第三方共享清单", "备案查询"), links.map { it.getStringExtra("title") })

        // The web page: its title and url; only the ICP page may be opened in the browser.
        val policy = Robolectric.buildActivity(WebViewActivity::class.java, links[0]).setup().get()
        assertEquals("隐私政策", policy.binding.titleView.titleText.text)
        assertEquals(AppUtils.policyUrl, shadowOf(policy.binding.webView).lastLoadedUrl)
        policy.binding.titleView.titleText.performClick()
        // Tapping the title on a page other than the ICP one starts nothing.
        assertNull(shadowOf(policy).nextStartedActivity)
        val icp = Robolectric.buildActivity(WebViewActivity::class.java, links[4]).setup().get()
        icp.binding.titleView.titleText.performClick()
        val browser = shadowOf(icp).nextStartedActivity
        // On the ICP page, the title tap hands the same url to a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://beian.miit.gov.cn/", browser.dataString)
    }

    @Test
    fun moreSettingsStartedDirectly() {
        LoginUtil.login(app, 0, "13800138033") { _, _, _ -> }
        looper.idle()
        val more = Robolectric.buildActivity(MoreSettingsActivity::class.java).setup().get()
        val list = more.binding.listView as ListView
        // The labels come straight from the adapter's views, without laying out the list.
        val labels = (0 until list.adapter.count).map {
            (list.adapter.getView(it, null, list).findViewById<TextView>(R.id.tvTitle)).text.toString()
        }
        assertEquals(listOf("权限管理", "清除缓存", "注销账号"), labels)

        list.performItemClick(null, 0, 0)
        val mgr = Robolectric.buildActivity(PermissionMgrActivity::class.java, shadowOf(more).nextStartedActivity).setup().get()
        assertEquals(listOf("定位权限", "存储权限", "相机权限"),
            permissionRows(mgr.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()).map { it.substringBefore("（") })

        val cached = File(app.cacheDir, "c.tmp").apply { writeText("x") }
        // Position 1 clears the cache directory, removing the file written just above, and then
        // shows a toast.
        list.performItemClick(null, 1, 1)
        looper.idle()
        assertFalse(cached.exists())
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast())

        list.performItemClick(null, 2, 2)
        // Cancelling the first confirmation keeps the login data.
        click("注销账号将删除当前账号，并清除您的所有数据，确定注销吗？", AlertDialog.BUTTON_NEGATIVE)
        assertNotNull(AppUtils.loginRespData)
        list.performItemClick(null, 2, 2)
        click("注销账号将删除当前账号，并清除您的所有数据，确定注销吗？", AlertDialog.BUTTON_POSITIVE)
        // Deletion takes two confirmations; after both, the login data is gone, the screen
        // finishes and LoginActivity starts.
        click("数据删除后无法恢复！确定注销吗？", AlertDialog.BUTTON_POSITIVE)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertNull(AppUtils.loginRespData)
        assertTrue(more.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
    }
}
