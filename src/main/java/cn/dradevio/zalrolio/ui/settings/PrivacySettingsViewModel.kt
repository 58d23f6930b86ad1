/*
 * Exposes the stored personalised-ads switch as LiveData; it defaults to on when no value is
 * stored.
 */
package cn.dradevio.zalrolio.ui.settings

import androidx.lifecycle.MutableLiveData
import cn.zalrolio.MyApplication
import galbedex.lib.ui.BaseViewModel

class PrivacySettingsViewModel : BaseViewModel() {
    val personalAdsEnabled = MutableLiveData(MyApplication.mmkv().decodeBool("personal_ads_enabled", true))
}
