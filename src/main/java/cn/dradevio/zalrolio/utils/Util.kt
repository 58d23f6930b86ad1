package cn.dradevio.zalrolio.utils

import android.content.pm.PackageManager
import cn.dradevio.zalrolio.service.AbstractLocationService
import cn.zalrolio.MyApplication
import galbedex.lib.utils.AppUtils

class Util {
    companion object {
        private var service: AbstractLocationService? = null

        /** The bound location service registers itself here while it lives. */
        fun setLocationService(s: AbstractLocationService?) {
            service = s
        }

        fun getLocationService() = service

        /** Map keys are read from the manifest's meta-data, where the map SDKs look for them too. */
        private fun meta(name: String) = MyApplication.instance.run {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString(name)
        }

        fun isSupportAMap() = !meta("com.amap.api.v2.apikey").isNullOrEmpty()

        fun isSupportTencentMap() = !getTencentMapKey().isNullOrEmpty()

        fun getTencentMapKey() = meta("TencentMapSDK")

        fun getTencentMapWebApiSecretKey() = meta("TencentMapWebApiSecretKey")

        /** The paid features are on once the remote config says the app is not under store review. */
        fun isCharge() = AppUtils.getAppConfig()?.inReview == false

        fun needShowNotFullVersionPrompt() = !isCharge()

        fun hidePhone(phone: String) = phone.take(3) + "****" + phone.takeLast(4)
    }
}
