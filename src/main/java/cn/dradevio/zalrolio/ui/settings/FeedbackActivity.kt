/*
 * Collects feedback text and an optional contact, then sends them as a Feedback entity through
 * MKMP's submitFeedback. Content shorter than 10 characters is rejected with a toast before any
 * request is made. The response callback shows a result toast and closes the screen only on
 * success.
 */
package cn.dradevio.zalrolio.ui.settings

import android.os.Bundle
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.FeedbackActivityBinding
import cn.wandersnail.commons.util.ToastUtils
import galbedex.lib.MKMP
import galbedex.lib.entity.Feedback
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.ui.BaseSimpleBindingActivity

class FeedbackActivity : BaseSimpleBindingActivity<FeedbackActivityBinding>() {
    override fun getLayoutId() = R.layout.feedback_activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleView.titleText.text = "建议反馈"
        binding.titleView.backButton.setOnClickListener { finish() }
        binding.submitButton.setOnClickListener {
            // Null text becomes an empty string, which then fails the length check.
            val text = binding.contentEditText.text?.toString() ?: ""
            // length counts UTF-16 units with no trimming, so ten Chinese characters or ten spaces
            // both pass.
            if (text.length < 10) {
                ToastUtils.showShort("输入的字数过少")
                return@setOnClickListener
            }
            val feedback = Feedback()
            // The contact is not validated and may stay null.
            feedback.contact = binding.contactEditText.text?.toString()
            feedback.content = text
            MKMP.getInstance().api().submitFeedback(feedback, object : SimpleRespCallback {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    // On failure the screen stays, with what was entered.
                    if (success) {
                        ToastUtils.showShort("提交成功")
                        finish()
                    } else {
                        ToastUtils.showShort("提交失败")
                    }
                }
            })
        }
    }
}
