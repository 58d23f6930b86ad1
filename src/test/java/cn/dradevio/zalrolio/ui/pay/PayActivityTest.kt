/*
 * Drives the pay screen end to end under Robolectric: sign in, open the Mine tab, tap the VIP icon
 * and build PayActivity from the intent that tap started. The test then checks the masked user
 * name, the single selection among the goods, the agreement link and both answers to the
 * unpaid-result dialog. The main looper is idled after each step that posts work, so posted
 * results land before the next assertion.
 */
package cn.dradevio.zalrolio.ui.pay

import android.os.Looper
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import cn.dradevio.zalrolio.databinding.GoodsItemBinding
import cn.dradevio.zalrolio.ui.login.LoginActivity
import cn.dradevio.zalrolio.ui.main.MainActivity
import cn.dradevio.zalrolio.ui.mine.MineFragment
import cn.dradevio.zalrolio.ui.web.WebViewActivity
import cn.zalrolio.R
import com.github.user.login.LoginUtil
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

/** Job 22: the goods, one selected at a time, pay answered unpaid with its dialog, the agreement link. */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    // An unmeasured RecyclerView has no children, so each call measures and lays it out at 1000 by
    // 3000 and then reads the bindings of the children present; calling it again after a click
    // sees the rebound state.
    private fun cells(pay: PayActivity): List<GoodsItemBinding> {
        val rv = pay.binding.recyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        return (0 until rv.childCount).map { DataBindingUtil.getBinding<GoodsItemBinding>(rv.getChildAt(it))!! }
    }

    // Picks the newest dialog that is still showing the unpaid-result message; last throws if
    // there is none, and the cast expects an AlertDialog.
    private fun unpaidDialog() = ShadowDialog.getShownDialogs().last {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == "支付结果查询失败，请重新登录查看结果，请勿重复支付。"
    } as AlertDialog

    @Test
    fun selectGoodsAndPayIsAnsweredUnpaid() {
        LoginUtil.login(RuntimeEnvironment.getApplication(), 0, "13800138020") { _, _, _ -> }
        looper.idle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        main.findViewById<ViewGroup>(R.id.layoutBottom).getChildAt(2).performClick()
        looper.idle()
        (main.supportFragmentManager.findFragmentByTag("Mine") as MineFragment).binding.ivVip.performClick()
        // nextStartedActivity takes this intent off the queue; it is kept so the pay screen can be
        // built a second time from it further down.
        val toPay = shadowOf(main).nextStartedActivity
        var pay = Robolectric.buildActivity(PayActivity::class.java, toPay).setup().get()
        looper.idle()
        // The masked name keeps the first three and last four digits of the signed-in number.
        assertEquals("138****8020", pay.binding.usernameText.text)
        assertEquals("立即开通", pay.binding.payButton.text)
        assertEquals(View.VISIBLE, pay.binding.payButton.visibility)
        assertEquals(listOf("月度会员", "季度会员", "年度会员"), cells(pay).map { it.goods!!.name })
        assertEquals(listOf(false, false, true), cells(pay).map { it.goods!!.isChecked })
        cells(pay)[0].root.performClick()
        assertEquals(listOf(true, false, false), cells(pay).map { it.goods!!.isChecked })
        cells(pay)[1].root.performClick()
        // A second tap on the selected item leaves it selected, so exactly one item stays checked.
        cells(pay)[1].root.performClick()
        assertEquals(listOf(false, true, false), cells(pay).map { it.goods!!.isChecked })

        pay.binding.problemImage.performClick()
        val web = shadowOf(pay).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/agreement.html", web.getStringExtra("url"))
        assertEquals("用户协议", web.getStringExtra("title"))

        pay.binding.payButton.performClick()
        looper.idle()
        // The negative answer finishes only the pay screen; the main screen stays open.
        unpaidDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        looper.idle()
        assertTrue(pay.isFinishing)
        assertFalse(main.isFinishing)

        // Asked to sign in again: the login screen opens and the main screen closes.
        pay = Robolectric.buildActivity(PayActivity::class.java, toPay).setup().get()
        looper.idle()
        // This is a fresh pay screen built from the kept intent, as the first one has finished.
        pay.binding.payButton.performClick()
        looper.idle()
        unpaidDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
        assertTrue(pay.isFinishing && main.isFinishing)
    }
}
