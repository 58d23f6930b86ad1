/*
 * Configures AbstractPayViewModel for this app and keeps a rotating display pair: a masked
 * phone-like string and a goods name. A repeating timer started in onCreate counts ticks only
 * while goods are loaded. When the count reaches a random target, it regenerates both values and
 * picks a new target. onDestroy stops the timer.
 */
package cn.dradevio.zalrolio.ui.pay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.base.entity.AbstractTimer
import com.github.authpay.pay.AbstractPayViewModel
import java.util.Random
import galbedex.lib.utils.AppUtils

class PayViewModel : AbstractPayViewModel() {
    val usernameHide = MutableLiveData<String>()

    val vipType = MutableLiveData<String>()
    override fun useOriginPrice() = false

    /**
     * Starts from AppUtils.isVip at construction and is not updated here afterwards.
     */
    val renew = MutableLiveData<Boolean>().apply {
        value = AppUtils.isVip()
    }

    override fun forceH5() = false

    override fun supportH5Pay() = true

    override fun testOnly() = false

    companion object {
        const val ACTION_PAGE_OPENED = "cn.dradevio.zalrolio.ACTION_ON_PAY_PAGE_OPENED"
    }

    private val timer: AbstractTimer = object : AbstractTimer(true) {
        override fun onTick() {
            // Ticks are not counted while there are no goods, so the wait toward the target
            // pauses.
            if (goods.value.isNullOrEmpty()) {
                return
            }
            count++
            if (targetCount == count) {
                generateUserPayInfo()
            }
        }
    }

    /**
     * Builds eleven characters: for example 1, 5, 2, then ****, then 0417 gives 152****0417.
     */
    private fun generateUserPayInfo() {
        var num = "1"
        val digits = arrayOf(3, 5, 6, 7, 8, 9)
        num += digits[Random().nextInt(digits.size)]
        num += Random().nextInt(10)
        num += "****"//前3后4
        for (i in 0..3) {
            num += Random().nextInt(10)
        }
        usernameHide.value = num
        vipType.value =
            if (goods.value.isNullOrEmpty()) "月度会员" else goods.value!![Random().nextInt(goods.value!!.size)].name
        // The target is 1 to 120, and count is reset, so the next change comes that many counted
        // ticks later.
        targetCount = Random().nextInt(120) + 1
        count = 0
    }

    private var count = 0
    private var targetCount = 0
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        timer.start(0, 1000)
        // Called at once so both LiveData values are set before the first target is reached.
        generateUserPayInfo()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer.stop()
    }
}
