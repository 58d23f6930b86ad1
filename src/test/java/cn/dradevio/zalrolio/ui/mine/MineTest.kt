/*
 * Covers the Mine tab and the user centre through MainActivity under Robolectric, reading header
 * views, the settings list rows, dialogs and toasts. Tests sign in through LoginUtil and may push
 * the stored VIP expiry forward. They then rebuild MainActivity with mine(), so the header and
 * rows reflect that state. open() clicks a row by its label and returns whatever activity it
 * started. Dialog buttons are pressed through click(), which idles the main looper so posted work
 * and toasts land before the assertions. The settings JSON is cleared after every test because
 * some tests rewrite it.
 */
package cn.dradevio.zalrolio.ui.mine

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.*
import android.view.inputmethod.EditorInfo
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.dradevio.zalrolio.databinding.BasicSettingItemBinding
import cn.dradevio.zalrolio.ui.login.LoginActivity
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.ui.qrcode.ScanQrCodeActivity
import cn.dradevio.zalrolio.ui.settings.HelpActivity
import cn.dradevio.zalrolio.ui.settings.RefundActivity
import cn.zalrolio.R
import com.github.user.login.LoginUtil
import galbedex.lib.MKMP
import galbedex.lib.ui.OnlineCustomerServiceActivity
import galbedex.lib.utils.AppUtils
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.text.SimpleDateFormat

/** Jobs 20, 21, 23 and 24: the Mine tab's header and list, the user centre. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * These are getters, so every use fetches the current application, main-looper shadow and MKMP
     * instance rather than one captured when the class was constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val mkmp get() = MKMP.getInstance()
    private lateinit var main: MainActivity

    @After
    fun resetSettings() { mkmp.settingsJson = null }

    /**
     * Logs in with the given account type and phone and ignores the callback; idling the looper
     * lets the login finish before the test goes on.
     */
    private fun signIn(phone: String?, type: Int = 0) {
        LoginUtil.login(app, type, phone) { _, _, _ -> }
        looper.idle()
    }

    /**
     * Moves the stored VIP expiry the given number of days from now and saves it back. The Long
     * constant keeps the product in Long: 30 days is 2,592,000,000 ms, which is beyond Int's
     * 2,147,483,647.
     */
    private fun vip(days: Int) {
        val d = mkmp.loginRespData
        d.userInfo.vipExpires = System.currentTimeMillis() + days * 86_400_000L
        mkmp.saveLoginRespData(d)
    }

    /**
     * Builds a new MainActivity on each call, so the header reads the current login and settings,
     * then clicks the third bottom tab and returns the fragment tagged Mine. main is replaced each
     * time, so open() reads the latest activity.
     */
    private fun mine(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.findViewById<ViewGroup>(R.id.layoutBottom).getChildAt(2).performClick()
        looper.idle()
        return main.supportFragmentManager.findFragmentByTag("Mine") as MineFragment
    }

    /**
     * Measures and lays the list out in a 1000 by 5000 box so every row gets bound, then maps each
     * row's label to its view in display order. associate keeps insertion order, which the
     * key-list assertions rely on, and a repeated label would keep only its last row.
     */
    private fun rows(f: MineFragment): Map<String, View> {
        val rv = f.binding.recyclerView as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1000, 5000)
        return (0 until rv.childCount).associate { DataBindingUtil.getBinding<BasicSettingItemBinding>(rv.getChildAt(it))!!.tvText.text.toString() to rv.getChildAt(it) }
    }

    /**
     * Clicks the row with this label and fails if there is none. It returns the next started
     * activity, or null when the row only showed a dialog or did its work in place.
     */
    private fun open(f: MineFragment, row: String): Intent? {
        rows(f).getValue(row).performClick()
        looper.idle()
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Picks the newest dialog that is still showing and whose message view holds exactly this
     * text, and fails when there is none.
     */
    private fun dialog(message: String) = ShadowDialog.getShownDialogs()
        .last { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == message } as AlertDialog

    private fun click(d: AlertDialog, which: Int) = d.getButton(which).performClick().also { looper.idle() }

    @Test
    fun profileHeaderFollowsVipState() {
        // A plain phone login without VIP shows the masked number, the VIP badge icon and the
        // non-VIP list.
        signIn("13800138010")
        var f = mine()
        assertEquals("138****8010", f.binding.tvUsername.text)
        assertEquals("幸福生活每一天", f.binding.tvVipState.text)
        assertEquals(View.VISIBLE, f.binding.ivVip.visibility)
        assertEquals(View.GONE, f.binding.tvRenew.visibility)
        assertEquals(listOf("联系我们", "建议反馈", "隐私设置", "清理缓存", "访问官网", "关于"), rows(f).keys.toList())

        // With VIP three days out, a fresh tab shows the expiry date as yyyy-M-d with an unpadded
        // month and day. It also hides the badge, shows the renew link and adds the VIP-only rows.
        vip(3)
        f = mine()
        val date = SimpleDateFormat("yyyy-M-d").format(mkmp.loginRespData.userInfo.vipExpires)
        assertEquals("VIP于${date}到期", f.binding.tvVipState.text)
        assertEquals(View.GONE, f.binding.ivVip.visibility)
        assertEquals(View.VISIBLE, f.binding.tvRenew.visibility)
        assertEquals(listOf("VIP专属在线客服", "使用教程", "建议反馈", "隐私设置", "服务退订", "清理缓存", "访问官网", "关于"),
            rows(f).keys.toList())
    }

    @Test
    fun headerForOtherAccountsNoPayMethodAndReview() {
        signIn(null, 1)
        // Loads the settings so their JSON can be rewritten. The first edit empties payMethods;
        // the second starts again from the original text and only flips inReview, so each screen
        // sees one change.
        mkmp.settings()
        val file = mkmp.settingsJson
        mkmp.settingsJson = file.replace(Regex("\"payMethods\":\\s*\\[[^]]*]"), "\"payMethods\": []")
        var f = mine()
        // An account type other than phone shows the generated nickname instead of a masked
        // number.
        assertTrue(f.binding.tvUsername.text.startsWith("用户"))
        assertEquals(AppUtils.loginRespData!!.userInfo.nickname, f.binding.tvUsername.text)
        assertEquals(View.GONE, f.binding.ivVip.visibility)
        assertTrue("访问官网" in rows(f))

        mkmp.settingsJson = file.replace(Regex("\"inReview\":\\s*false"), "\"inReview\": true")
        f = mine()
        assertEquals(View.GONE, f.binding.ivVip.visibility)
        // While in review, the official-site row is hidden.
        assertFalse(rows(f).keys.any { it.startsWith("访问官网") })
    }

    @Test
    fun userCenterDeletesAccountOnlyAfterTwoConfirmations() {
        signIn("13800138011")
        val f = mine()
        f.binding.userCenterView.performClick()
        val toUc = shadowOf(main).nextStartedActivity
        assertEquals(UserCenterActivity::class.java.name, toUc.component!!.className)
        val uc = Robolectric.buildActivity(UserCenterActivity::class.java, toUc).setup().get()
        val warning = "数据删除后无法恢复！确定注销吗？"
        uc.binding.deleteAccount.performClick()
        // Cancelling the first confirmation leaves the login in place.
        click(ShadowDialog.getLatestDialog() as AlertDialog, AlertDialog.BUTTON_NEGATIVE)
        assertNotNull(AppUtils.loginRespData)
        uc.binding.deleteAccount.performClick()
        // Deleting takes the first confirmation and then the warning dialog. On success the login
        // is gone and the login screen starts.
        click(ShadowDialog.getLatestDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        click(dialog(warning), AlertDialog.BUTTON_POSITIVE)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertNull(AppUtils.loginRespData)
        assertEquals(LoginActivity::class.java.name, shadowOf(uc).nextStartedActivity.component!!.className)

        // Failure: the backend refuses once the session is gone; the user is told and stays.
        signIn("13800138012")
        // Builds a second user centre from the earlier intent. Logging out between the two
        // confirmations makes the delete fail, so the failure toast shows and no screen starts.
        val uc2 = Robolectric.buildActivity(UserCenterActivity::class.java, toUc).setup().get()
        uc2.binding.deleteAccount.performClick()
        click(ShadowDialog.getLatestDialog() as AlertDialog, AlertDialog.BUTTON_POSITIVE)
        LoginUtil.logout()
        click(dialog(warning), AlertDialog.BUTTON_POSITIVE)
        assertEquals("注销失败", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(uc2).nextStartedActivity)
    }

    @Test
    fun userCenterSetsPasswordThenAuthorisesScannedDevice() {
        // Logs in with account type 2. Until a password is set, the scan entry is hidden and the
        // button offers to set one.
        signIn(null, 2)
        val username = AppUtils.username!!
        var uc = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        assertEquals(View.GONE, uc.binding.scanQrCode.visibility)
        assertEquals("设置密码", uc.binding.resetPassword.text)
        uc.binding.resetPassword.performClick()
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, shadowOf(uc).nextStartedActivity).setup().get()
        // A three-character password breaks the 6-to-20 length rule and is refused. An
        // eight-character one is saved and the screen finishes.
        reset.findViewById<TextView>(R.id.etPassword).text = "123"
        reset.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("密码长度为6-20位", ShadowToast.getTextOfLatestToast())
        reset.findViewById<TextView>(R.id.etPassword).text = "secret12"
        reset.findViewById<View>(R.id.btnOk).performClick()
        looper.idle()
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast())
        assertTrue(reset.isFinishing)

        // A fresh user centre now offers to change the password and shows the scan entry.
        uc = Robolectric.buildActivity(UserCenterActivity::class.java).setup().get()
        assertEquals("修改密码", uc.binding.resetPassword.text)
        assertEquals(View.VISIBLE, uc.binding.scanQrCode.visibility)
        // No camera permission yet: explain, request, and open the scanner once granted.
        uc.binding.scanQrCode.performClick()
        click(dialog("APP需要申请相机权限用于开启手机摄像头扫描二维码"), AlertDialog.BUTTON_POSITIVE)
        // The permission result is delivered by hand with the grant. After that, the scanner
        // starts for a result.
        val req = shadowOf(uc).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        uc.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        looper.idle()
        val toScan = shadowOf(uc).nextStartedActivityForResult.intent
        assertEquals(ScanQrCodeActivity::class.java.name, toScan.component!!.className)

        // Builds a scanner from the same intent, types into the first child of the preview area
        // and submits with the done action. The scanner must finish; its result is fed back to the
        // user centre and the latest toast is returned.
        fun scan(text: String): CharSequence? {
            val s = Robolectric.buildActivity(ScanQrCodeActivity::class.java, toScan).setup().get()
            val input = s.findViewById<ViewGroup>(R.id.previewView).getChildAt(0) as EditText
            input.setText(text)
            input.onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertTrue(s.isFinishing)
            shadowOf(uc).receiveResult(toScan, shadowOf(s).resultCode, shadowOf(s).resultIntent)
            looper.idle()
            return ShadowToast.getTextOfLatestToast()
        }
        val later = System.currentTimeMillis() + 60_000
        // Builds a code's JSON. The device id embeds the expiry, so each code names a distinct
        // device.
        fun code(user: String, expire: Long) =
            """{"username":"$user","devId":"d-$expire","brand":"b","model":"m","manufacturer":"f","expireTime":$expire}"""
        // Non-JSON text, an expiry 1 ms in the past and another user's name are each refused, and
        // nothing is stored. Only a valid code for this user stores its device id under
        // authed_devices.
        assertEquals("无效的二维码", scan("not a code"))
        assertEquals("二维码已过期", scan(code(username, System.currentTimeMillis() - 1)))
        assertEquals("非本人二维码", scan(code("someone-else", later)))
        assertFalse(mkmp.prefs().contains("authed_devices"))
        assertEquals("授权成功", scan(code(username, later)))
        assertTrue(mkmp.prefs().getString("authed_devices", "")!!.contains("d-$later"))
    }

    @Test
    fun contactOfficialSiteAndClearCache() {
        signIn("13800138013")
        val f = mine()
        open(f, "联系我们")
        // Confirming the contact dialog copies the shown address to the clipboard and toasts.
        click(dialog("support@example.com"), AlertDialog.BUTTON_POSITIVE)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("support@example.com", clip.getItemAt(0).text)
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())

        // The site row opens a view intent. Clearing the cache deletes files in both the internal
        // and the external cache directories.
        val site = open(f, "访问官网")!!
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://example.com/", site.dataString)

        val cached = File(app.cacheDir, "a.tmp").apply { writeText("x") }
        val extCached = File(app.externalCacheDir, "b.tmp").apply { writeText("y") }
        open(f, "清理缓存")
        assertFalse(cached.exists() || extCached.exists())
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vipGetsOnlineServiceHelpAndRefund() {
        signIn("13800138014")
        vip(30)
        val f = mine()
        open(f, "VIP专属在线客服")
        // The first tap shows a notice before the service screen, which receives the service URL
        // as the url extra.
        click(dialog("如遇客服不在线，可直接留言，客服上线后会给予回复，最晚不超过72小时"), AlertDialog.BUTTON_POSITIVE)
        val cs = shadowOf(main).nextStartedActivity
        assertEquals(OnlineCustomerServiceActivity::class.java.name, cs.component!!.className)
        assertEquals("https://example.com/service", cs.getStringExtra("url"))
        // The notice is shown once only.
        assertEquals(OnlineCustomerServiceActivity::class.java.name, open(f, "VIP专属在线客服")!!.component!!.className)

        val help = Robolectric.buildActivity(HelpActivity::class.java, open(f, "使用教程")).setup().get()
        assertEquals("使用教程", help.findViewById<TextView>(R.id.tvTitle).text)

        val refund = Robolectric.buildActivity(RefundActivity::class.java, open(f, "服务退订")).setup().get()
        refund.findViewById<View>(R.id.btnOk).performClick()
        // Cancelling the refund confirmation writes nothing to feedbacks. Confirming stores an
        // entry holding the signed-in phone number and finishes the screen.
        click(dialog("确定申请退订会员服务吗？"), AlertDialog.BUTTON_NEGATIVE)
        assertFalse(mkmp.prefs().contains("feedbacks"))
        refund.findViewById<View>(R.id.btnOk).performClick()
        click(dialog("确定申请退订会员服务吗？"), AlertDialog.BUTTON_POSITIVE)
        assertEquals("退订申请已提交", ShadowToast.getTextOfLatestToast())
        assertTrue(refund.isFinishing)
        assertTrue(mkmp.prefs().getString("feedbacks", "")!!.contains("13800138014"))
    }
}
