// Stand-in for the MKMP SDK's AppUtils (galbedex.lib): reads MKMP's local state, its settings file and BuildConfig
// (VERSION_CODE, VERSION_NAME, FLAVOR as the channel). parsePwdLoginAuthRequest takes scanned QR text in this JSON
// form, expireTime in epoch ms:
// {"username":"13800138000","devId":"d1","brand":"b","model":"m","manufacturer":"f","expireTime":1767225600000}
package galbedex.lib.utils

import android.content.Context
import com.google.gson.Gson
import galbedex.lib.MKMP
import galbedex.lib.entity.AppConfig
import galbedex.lib.entity.AppInfo
import galbedex.lib.entity.LoginRespData
import galbedex.lib.entity.PwdLoginAuthRequest

object AppUtils {
    private val mkmp get() = MKMP.getInstance()
    private fun buildConfig(name: String) = runCatching { mkmp.provider.buildConfigClass().getField(name).get(null) }.getOrNull()

    fun isVip() = (getLoginRespData()?.userInfo?.vipExpires ?: 0L) > System.currentTimeMillis()
    @get:JvmName("isVipProp") val isVip: Boolean get() = isVip()
    fun getAppInfo(): AppInfo? = mkmp.settings().appInfo
    @get:JvmName("appInfoProp") val appInfo: AppInfo? get() = getAppInfo()
    fun getAppConfig(): AppConfig? = mkmp.settings().appConfig
    @get:JvmName("appConfigProp") val appConfig: AppConfig? get() = getAppConfig()
    fun getLoginRespData(): LoginRespData? = mkmp.loginRespData
    @get:JvmName("loginRespDataProp") val loginRespData: LoginRespData? get() = getLoginRespData()
    fun getAppName() = mkmp.context.applicationInfo.loadLabel(mkmp.context.packageManager).toString()
    @get:JvmName("appNameProp") val appName: String get() = getAppName()
    fun getAgreementUrl(): String = mkmp.settings().agreementUrl ?: ""
    @get:JvmName("agreementUrlProp") val agreementUrl: String get() = getAgreementUrl()
    val policyUrl: String get() = mkmp.settings().policyUrl ?: ""
    val personalInfoCollectionListUrl: String get() = mkmp.settings().personalInfoCollectionListUrl ?: ""
    val sdkListUrl: String get() = mkmp.settings().sdkListUrl ?: ""
    val versionCode: Int get() = buildConfig("VERSION_CODE") as? Int ?: 0
    val versionName: String? get() = buildConfig("VERSION_NAME") as? String
    val channel: String? get() = buildConfig("FLAVOR") as? String
    val userId: String? get() = getLoginRespData()?.userInfo?.id
    val username: String? get() = getLoginRespData()?.userInfo?.username

    fun isWXInstalled(context: Context) =
        runCatching { context.packageManager.getPackageInfo("com.tencent.mm", 0) }.isSuccess

    fun getFigureUrl(id: String): String? = getLoginRespData()?.userInfo?.takeIf { it.id == id }?.figureUrl

    fun isPhoneNumRight(phone: String?, allowEmpty: Boolean) =
        if (phone.isNullOrEmpty()) allowEmpty else phone.matches(Regex("1[3-9]\\d{9}"))

    /** Only a paying (VIP) user has anything to refund. */
    fun canRefund(order: Any?) = isVip()

    fun hasAvailablePayMethod(context: Context) =
        mkmp.provider.supportPayMethods().any { it in mkmp.settings().payMethods }

    fun parsePwdLoginAuthRequest(content: String): PwdLoginAuthRequest? =
        runCatching { Gson().fromJson(content, PwdLoginAuthRequest::class.java) }.getOrNull()

    fun clearUsername() = mkmp.prefs().edit().remove("username").apply()

    fun clearPassword() = mkmp.prefs().edit().remove("password").apply()
}
