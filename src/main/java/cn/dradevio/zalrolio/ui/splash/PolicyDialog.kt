/*
 * A consent dialog sized from the screen dimensions. It shows policy text in which 《用户协议》 and
 * 《隐私政策》 are clickable and open the agreement and policy pages. Both buttons dismiss the dialog
 * and then pass the choice to listener, false for cancel and true for agree. The text appears only
 * after setContent is called, and an empty string selects a built-in notice.
 */
package cn.dradevio.zalrolio.ui.splash

import android.app.Activity
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import cn.dradevio.zalrolio.databinding.PolicyDialogBinding
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog
import galbedex.lib.ui.text.NoUnderLineClickableSpan
import galbedex.lib.utils.AppUtils

class PolicyDialog(activity: Activity, private val binding: PolicyDialogBinding = PolicyDialogBinding.inflate(activity.layoutInflater)) : BaseDialog<PolicyDialog>(activity, binding.root) {
    /**
     * Receives the user's choice after dismiss; the default ignores it, so callers should set it
     * before showing the dialog.
     */
    var listener: (Boolean) -> Unit = { }

    init {
        // Sets the size to 0.85 and 0.7 times the two values returned by UiUtils, truncated to Int.
        setSize((UiUtils.getScreenWidth() * 0.85).toInt(), (UiUtils.getScreenHeight() * 0.7).toInt())
        binding.cancelButton.setOnClickListener {
            dismiss()
            listener(false)
        }
        binding.agreeButton.setOnClickListener {
            dismiss()
            listener(true)
        }
    }

    fun setContent(content: String) {
        val ssb = SpannableStringBuilder()
        // The built-in notice contains both bracketed titles, so both spans are attached when it
        // is used.
        val policyContent = content.takeIf { it.isNotEmpty() } ?: "为向您提供更好的服务，我们可能会收集您的个人信息，并承诺将根据您的意愿和相关法律，严格保管并谨慎使用您的个人信息。我们使用的一些第三方SDK会在静默或后台情况下获取您的设备信息，如设备标识符（IMEI、IDFA、Android ID、MAC、OAID、IMSI等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）。获取这些信息的SDK名称和其具体使用目的，以及其他隐私相关信息使用情况我们已在《隐私政策》和《用户协议》中说明，请在使用本应用前认真阅读。\n阅读后如果同意我们的政策，请点击下方“同意”按钮开始我们的服务；否则点击“不同意”退出应用，我们不会收集任何您的信息。"
        ssb.append(policyContent)
        val agreementSpan = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(activity, AppUtils.agreementUrl, "用户协议")
            }
        }
        val privacySpan = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(activity, AppUtils.policyUrl, "隐私政策")
            }
        }
        // indexOf finds only the first occurrence. 6 is the length of the title including its
        // brackets: with text "见《用户协议》", the index is 1 and the span covers 1 to 7.
        val agreementIndex = policyContent.indexOf("《用户协议》")
        if (agreementIndex >= 0) {
            ssb.setSpan(agreementSpan, agreementIndex, agreementIndex + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // A title missing from custom content gets no span and stays plain text.
        val privacyIndex = policyContent.indexOf("《隐私政策》")
        if (privacyIndex >= 0) {
            ssb.setSpan(privacySpan, privacyIndex, privacyIndex + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.contentText.text = ssb
        // Without LinkMovementMethod, taps on the ClickableSpans never reach onClick.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
    }
}
