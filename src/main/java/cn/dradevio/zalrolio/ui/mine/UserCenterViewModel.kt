/*
 * Exposes the signed-in user's account details as LiveData for the user center layout. Each value
 * is read once from AppUtils.getLoginRespData() when the view model is created, so later changes
 * to the login data are not reflected.
 */
package cn.dradevio.zalrolio.ui.mine

import androidx.lifecycle.MutableLiveData
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils

class UserCenterViewModel : BaseViewModel() {
    val loginType = MutableLiveData<String>()
        .apply {
        // Codes 0 through 3 map to fixed labels; a missing login response or any other code gets
        // the fallback label.
        value = when (AppUtils.getLoginRespData()?.loginType) {
            0 -> "密码"
            1 -> "QQ"
            2 -> "微信"
            3 -> "抖音"
            else -> "未知"
        }
    }
    val showPwdAction = MutableLiveData<Boolean>().apply {
        // True only for codes 1, 2 and 3; code 0, an unknown code or no login data gives false.
        value = when (AppUtils.getLoginRespData()?.loginType) {
            1,
            2,
            3 -> true
            else -> false
        }
    }
    val canAuthPwdLoginDev = MutableLiveData<Boolean>().apply {
        // Comparing with true turns a missing response or a null flag into false.
        value = AppUtils.getLoginRespData()?.canAuthPwdLoginDev == true
    }
    val username = MutableLiveData<String>().apply {
        value = AppUtils.getLoginRespData()?.userInfo?.username
    }
    val hasPassword = MutableLiveData<Boolean>().apply {
        value = AppUtils.getLoginRespData()?.userInfo?.hasPassword == true
    }
}
