/*
 * Builds the about screen, with the title, the version name, the release channel and the ICP
 * filing number, plus rows that open policy pages through JumpUtils.goWebView. The logo's click
 * handler counts taps that come less than 180 ms apart. When the count reaches 15 it shows the
 * channel text and stores a flag in MMKV. onCreate reads that flag each time, so the channel stays
 * visible on later visits.
 */
package cn.dradevio.zalrolio.ui.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import cn.dradevio.zalrolio.databinding.AboutActivityBinding
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.utils.JumpUtils
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.utils.AppUtils

class AboutActivity : BaseSimpleBindingActivity<AboutActivityBinding>() {
    /**
     * Counts rapid taps in a row and drops back to 0 whenever the gap between taps is 180 ms or
     * more.
     */
    private var clickCount = 0
    private var lastClickTime = 0L
    override fun getLayoutId() = R.layout.about_activity
    
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleText.text = "关于"
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.versionText.text = "V${AppUtils.versionName}"
        // Rapid taps on the logo reveal the release channel
        binding.logoView.setOnClickListener {
            // The first tap of a burst is always slow compared with lastClickTime, so it sets the
            // count to 0. Reaching 15 therefore takes 16 taps, each within 180 ms of the one
            // before.
            if (System.currentTimeMillis() - lastClickTime < 180) {
                clickCount++
            } else {
                clickCount = 0
            }
            lastClickTime = System.currentTimeMillis()
            if (clickCount >= 15) {
                // The count restarts after the reveal, so later taps begin a new burst. The stored
                // flag lets the visibility check below show the channel when the screen opens
                // again.
                clickCount = 0
                binding.channelText.visibility = View.VISIBLE
                MyApplication.mmkv().encode("show_app_channel", true)
            }
        }
        binding.channelText.text = "发布渠道：${AppUtils.channel}"
        binding.channelText.visibility = if (MyApplication.mmkv().decodeBool("show_app_channel")) View.VISIBLE else View.GONE
        binding.icpText.setOnClickListener { JumpUtils.goWebView(this, "https://beian.miit.gov.cn/", "备案查询", true) }
        // If appInfo or its icpApp is null, the text shows an empty number followed by " >".
        binding.icpText.text = "ICP备案号：${AppUtils.appInfo?.icpApp ?: ""} >"
        binding.privacyPolicyItem.setOnClickListener { JumpUtils.goWebView(this, AppUtils.policyUrl, "隐私政策") }
        binding.userAgreementItem.setOnClickListener { JumpUtils.goWebView(this, AppUtils.agreementUrl, "用户协议") }
        binding.personalInfoItem.setOnClickListener { JumpUtils.goWebView(this, AppUtils.personalInfoCollectionListUrl, "个人信息收集清单") }
        binding.sdkListItem.setOnClickListener { JumpUtils.goWebView(this, AppUtils.sdkListUrl, "第三方共享清单") }
    }
}
