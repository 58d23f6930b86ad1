/*
 * Sets up process-wide services when the app starts: MMKV storage, the MKMP library (through an
 * InitDataProvider) and picture-selector access through IApp. SDKs that need user consent (Mob,
 * AMap, Tencent map and location, Bugly) are switched on only in onPolicyAgree, and onCreate
 * replays that call when the stored flag is already set. getAdConfig answers MKMP's ad questions,
 * gating device identifiers on agreePolicy and location and phone-state reads on how long ago the
 * app first ran. The companion object holds the singleton, the shared MMKV stores and one Gson.
 */
package cn.zalrolio

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import cn.dradevio.zalrolio.data.entity.MockLocation
import cn.dradevio.zalrolio.utils.PictureSelectorEngineImpl
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.AppInfoUtils
import cn.wandersnail.commons.util.Logger
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.github.user.login.LoginUtil
import com.google.gson.Gson
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.mob.MobCustomController
import com.mob.MobSDK
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mmkv.MMKV
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import galbedex.lib.MKMP
import galbedex.lib.entity.InitResult
import galbedex.lib.entity.Theme
import galbedex.lib.iter.InitDataProvider
import galbedex.lib.utils.AppUtils
import galbedex.lib.utils.SysInfoUtil
import org.nordaren.easyads.CustomAdConfig
import org.nordaren.easyads.EasyAds
import org.nordaren.easyads.bean.GeoInfo

class MyApplication : Application(), IApp {
    /**
     * A cached pool starts threads on demand and reuses idle ones, so it has no fixed upper bound
     * on thread count.
     */
    val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * 隐私政策是否已同意
     */
    var agreePolicy: Boolean = false

    /**
     * 微信openid
     */
    var wxOpenId: String? = null
    var enterSplashAdShown = false
    var mockLocation: MockLocation? = null

    /**
     * MKMP初始化的结果
     */
    var mkmpInitResult: InitResult? = null

    /**
     * 获取广告配置
     */
    private fun getAdConfig(): CustomAdConfig {
        // The timestamp is read once, when the config object is built, so isLongTerm is frozen at
        // that moment. With a first run 3 hours earlier, 10,800,000 ms is more than 7,200,000 ms,
        // so isLongTerm is true. A timestamp of 0 or less makes it false.
        val firstRunTimestamp = MKMP.getInstance().appFirstRunTimestamp()
        // 首次运行已超过2小时
        val isLongTerm = firstRunTimestamp > 0 && System.currentTimeMillis() - firstRunTimestamp > 2 * 3600 * 1000L
        // The anonymous object reads agreePolicy live on every call, so consent given after this
        // point takes effect. isLongTerm stays as captured.
        return object : CustomAdConfig {
            override fun canInit() = AppUtils.isVip() || MKMP.getInstance().canShowAd()

            override fun canUseAndroidId() = agreePolicy

            override fun canReadMacAddress() = agreePolicy

            /**
             * Location is offered only after the two-hour mark and only when the app's own
             * location service has no fix yet.
             */
            override fun canReadLocation() = isLongTerm && Util.getLocationService()?.myLocation == null

            override fun canReadPhoneState() = isLongTerm

            override fun canReadAppList() = agreePolicy

            override fun getGroMoreLocalConfig(appId: String, sdkVersion: String): String? {
                // Any failure, such as a missing asset for this appId, is caught, logged as a
                // warning and returned as null. For appId "123" the file read is
                // gromore_config_123.json.
                return runCatching {
                    val path = "gromore_config_$appId.json"
                    assets.open(path).use {
                        String(it.readBytes(), Charset.defaultCharset())
                    }
                }.getOrElse {
                    Logger.w("MyApplication", "缺少相应版本的GroMore本地配置")
                    null
                }
            }

            override fun getLocation(): GeoInfo? {
                // 取自己的定位信息
                val myLocation = Util.getLocationService()?.myLocation
                return if (myLocation != null) {
                    // The fix time in milliseconds becomes whole seconds. For example,
                    // 1,700,000,000,123 ms becomes 1,700,000,000.
                    GeoInfo(myLocation.latitude, myLocation.longitude, (myLocation.time / 1000).toInt())
                } else {
                    null
                }
            }

            override fun isWxInstalled(): Boolean {
                return AppUtils.isWXInstalled(this@MyApplication)
            }

            override fun getWxAppId(): String? {
                // Uses the first open-platform entry whose platform is "WeiXin". It falls back to
                // the app config's wxAppId when no such entry exists or the app info is null.
                return AppUtils.getAppInfo()?.openPlatformApps?.find {
                    it.platform == "WeiXin"
                }?.appKey ?: AppUtils.getAppConfig()?.wxAppId
            }

            override fun getWxOpenId(): String? {
                return wxOpenId
            }

            override fun isPersonalAdsEnabled(): Boolean {
                // The stored setting applies and defaults to true.
                return mmkv().decodeBool("personal_ads_enabled", true)
            }

            override fun opensdkVer(): String {
                return "6.8.34"
            }
        }
    }

    /**
     * The device-id callback may come back later than the rest of this method. A null or empty id
     * leaves both Bugly and Tencent location without a device id.
     */
    private fun initBugly(debug: Boolean) {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", debug)
        // 获取设备唯一id
        SysInfoUtil.getDevUniqueId(this) { devId ->
            if (!devId.isNullOrEmpty()) {
                CrashReport.setDeviceId(this, devId)
                TencentLocationManager.getInstance(this).setDeviceID(this, devId)
            }
        }
        CrashReport.setDeviceModel(this, Build.MODEL)
        CrashReport.setIsDevelopmentDevice(this, debug)
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine = PictureSelectorEngineImpl()

    /**
     * 初始化Mob
     */
    fun initMobSdk() {
        // LoginUtil supplies the key and secret to the lambda, which hands them on to MobSDK.init.
        LoginUtil.initMobSdk { appKey, appSecret ->
            MobSDK.init(this, appKey, appSecret)
        }
    }

    /**
     * 开发者模式
     */
    fun isDebugMode(): Boolean {
        // The stored flag defaults to false, so only a debuggable build or an explicit setting
        // turns this on.
        return AppInfoUtils.isDebuggable(this) || mmkv().decodeBool("development_mode_enabled")
    }

    /**
     * MMKV.initialize must come before any mmkv() call, including the ones inside the MKMP setup
     * below. inst is set first so that instance works from here on.
     */
    override fun onCreate() {
        super.onCreate()
        // The app is forced into light mode whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        inst = this
        PictureAppMaster.getInstance().app = this
        MMKV.initialize(this)
        MKMP.getInstance().apply {
            setLogEnabled(AppInfoUtils.isDebuggable(this@MyApplication) || MyApplication.mmkv().decodeBool("log_enabled"))
            setDebugMode(this@MyApplication.isDebugMode())
            initialize(this@MyApplication, "YOUR_MKMP_APP_KEY", object : InitDataProvider {
                override fun adConfig() = getAdConfig()

                override fun getSupportedAdRequestTypes(): Set<String> {
                    return EasyAds.getSupportedRequestTypes().toSet()
                }

                override fun supportPayMethods(): List<Int> {
                    return com.github.authpay.PayConstants.SUPPORT_PAY_METHODS.toList()
                }

                override fun getAppInfoFiltering(): Set<String> {
                    return setOf(
                        "appUniversalInfo", "appUpdateVersion", "verOnMarket", "openPlatformApps",
                        "customSplashAd", "ipGeoInfo", "adData", "amapApiKey"
                    )
                }

                override fun buildConfigClass(): Class<*> {
                    return BuildConfig::class.java
                }

                override fun mmkv(): MMKV {
                    return MyApplication.mmkv()
                }

                // mkmpInitResult stays null until this callback arrives.
                override fun onInitComplete(result: InitResult) {
                    mkmpInitResult = result
                    Logger.d("MKMP-API", "初始化结果: $result")
                }
            })
            setTheme(Theme().apply {
                lightMode = true
            })
        }
        // The policy_shown key doubles as the agreement flag and defaults to false. Replaying
        // onPolicyAgree gives every consent-gated SDK its privacy flags again on each process
        // start.
        agreePolicy = mmkv().decodeBool("policy_shown")
        if (agreePolicy) {
            this.onPolicyAgree()
        }
    }

    /**
     * 隐私政策同意
     */
    fun onPolicyAgree() {
        // The flag is set and saved before any SDK is told, so the ad config's identifier checks
        // pass from now on. Bugly starts only after consent.
        agreePolicy = true
        mmkv().encode("policy_shown", true)
        MKMP.getInstance().submitPolicyAgreed(false)
        // Mob is granted consent but told not to collect the app list or location data.
        MobSDK.submitPolicyGrantResult(object : MobCustomController() {
            override fun isAppListDataEnable(): Boolean {
                return false
            }

            override fun isLocationDataEnable(): Boolean {
                return false
            }
        }, true)
        // 高德隐私规范
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        // 腾讯地图隐私规范
        TencentMapInitializer.setAgreePrivacy(true)
        // 腾讯定位隐私规范
        TencentLocationManager.setUserAgreePrivacy(true)
        initBugly(isDebugMode())
        // MKMP location requests are set to a single fix instead of continuous updates.
        MKMP.getInstance().locationOption.setOnceLocation(true)
    }

    companion object {
        /**
         * Cache for autoKeyMmkv; it is created on first access.
         */
        private var autoKeyMmkvStore: MMKV? = null
        private var inst: MyApplication? = null

        /**
         * Throws NullPointerException if read before onCreate has run.
         */
        val instance: MyApplication get() = inst!!

        /**
         * Each call asks MMKV for the default store in multi-process mode with no crypt key.
         */
        fun mmkv(): MMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)

        /**
         * mmkv，多进程模式
         */
        val autoKeyMmkv: MMKV
            get() = autoKeyMmkvStore ?: MMKV.mmkvWithID("auto_key_expire", MMKV.MULTI_PROCESS_MODE).also {
                // Auto key expiry is enabled with a default of never, so keys last until removed
                // unless a write gives its own duration.
                it.enableAutoKeyExpire(MMKV.ExpireNever)
                autoKeyMmkvStore = it
            }

        /**
         * Gson实例
         */
        val gson = Gson()
    }

    /**
     * For IApp, the Application itself serves as the context.
     */
    override fun getAppContext(): Context {
        return this
    }
}
