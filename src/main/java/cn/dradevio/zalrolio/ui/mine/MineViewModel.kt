/*
 * Computes the VIP display state for the mine screen from AppUtils' login data: an expiry string,
 * whether to show the VIP view, and whether review is allowed, each exposed as LiveData. updateUi
 * must be called to fill them. Until then showVipView and canReview hold no value.
 */
package cn.dradevio.zalrolio.ui.mine

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.dradevio.zalrolio.utils.Util
import java.text.SimpleDateFormat
import java.util.Locale
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

/**
 * describe: 我的页面
 */
class MineViewModel: BaseViewModel() {
    val showVipView = MutableLiveData<Boolean>()
    val version = MutableLiveData<String>().apply { value = AppUtils.versionName }
    val vipExpires = MutableLiveData<String>().apply { value = "" }
    val canReview = MutableLiveData<Boolean>()
    
    fun updateUi(context: Context) {
        AppUtils.run {
            val expires = loginRespData?.userInfo?.vipExpires ?: 0L
            // A missing expiry defaults to 0, which is always in the past, so the text stays
            // empty. A future expiry is formatted with unpadded month and day.
            vipExpires.value = if (expires - System.currentTimeMillis() > 0) {
                "VIP于" + SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).format(expires) + "到期"
            } else {
                ""
            }
            // This reads the vipExpires value set just above, so it has to stay after that
            // assignment.
            showVipView.value = Util.isCharge() && vipExpires.value.isNullOrEmpty() && hasAvailablePayMethod(context)
            canReview.value = AppUtils.isVip && hasAvailablePayMethod(context)
        }
    }
}
