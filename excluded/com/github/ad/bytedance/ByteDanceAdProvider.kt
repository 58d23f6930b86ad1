/*
 * Registers under a router path a provider that starts the ad SDK from the given account,
 * controller and logger, and creates banner, interstitial, native, reward video and splash ad
 * objects. `initialize` must run before `account()` or any create method, because `account` and
 * `logger` are lateinit fields that it sets. The SDK init callback moves `initState` from -1 to 0
 * on failure or 1 on success. Each create method returns null unless that state is 1 and the
 * controller's geo address check passes.
 */
package com.github.ad.bytedance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.github.router.ad.AdAccount
import com.github.router.ad.AdController
import com.github.router.ad.AdLogger
import com.github.router.ad.AdUtil
import com.github.router.ad.BannerAd
import com.github.router.ad.ILoadingDialog
import com.github.router.ad.InstlAd
import com.github.router.ad.NativeAd
import com.github.router.ad.PlatformAdProvider
import com.github.router.ad.RewardVideoAd
import com.github.router.ad.SplashAd

@Route(path = "/bytedancead/provider")
class ByteDanceAdProvider:PlatformAdProvider {
    private lateinit var logger:AdLogger
    private lateinit var account: AdAccount
    private var weight = 1
    private var controller:AdController? = null
    /**
     * -1 means no callback has arrived yet, 0 means init failed and 1 means it succeeded;
     * `getInitState` and `shouldSkip` both read it.
     */
    private var initState = -1
    override fun init(context: Context?) {
        //default init
    }

    override fun initialize(
        application: Application, controller: AdController, account: AdAccount, weight: Int,
        channel:String, logger: AdLogger
    ) {
        this.account = account
        this.weight = weight
        this.logger = logger
        this.controller = controller
        val build = TTAdConfig.Builder()
            .appId(account.unionAppId)
            .useTextureView(false)
            .appName(account.unionAppName)
            .titleBarTheme(1)
            .allowShowNotify(true)
            .supportMultiProcess(controller.supportMultiProcess())
            .directDownloadNetworkType()
            .debug(logger.enabled)
        // The SDK's custom controller wraps the same `AdController` that is stored in the field
        // above.
        build.customController(ByteDanceCustomController(controller))
        // `initState` changes only inside these callbacks, so any create call made before one of
        // them fires returns null.
        TTAdSdk.init(application, build.build(), object : TTAdSdk.InitCallback {
            override fun fail(p0: Int, p1: String?) {
                initState = 0
                logger.e("穿山甲初始化失败：${p1}，name = ${account.unionAppName}，appId = ${account.unionAppId}")
            }

            override fun success() {
                initState = 1
                logger.d("穿山甲初始化成功，name = ${account.unionAppName}，appId = ${account.unionAppId}")
            }
        })
    }

    override fun account(): AdAccount {
        return account
    }

    /**
     * Returns true for every type string, so type filtering is left to the caller.
     */
    override fun isAdSupported(type: String): Boolean {
        return true
    }

    override fun weightValue(): Int {
        return weight
    }

    override fun createBannerAd(activity: Activity, container:ViewGroup): BannerAd? {
        if(shouldSkip())return null
        return BannerAdImpl(account, activity,container, logger)
    }

    override fun createInstlAd(activity: Activity): InstlAd? {
        if(shouldSkip())return null
        return InstlAdImpl(account, activity, logger)
    }

    override fun createNativeAd(activity: Activity, width: Int): NativeAd? {
        if(shouldSkip())return null
        return NativeAdImpl(account,activity, width,logger)
    }

    override fun createRewardVideoAd(activity: Activity, loadDialog: ILoadingDialog): RewardVideoAd? {
        if(shouldSkip())return null
        return RewardVideoAdImpl(account, activity, loadDialog, logger)
    }

    override fun createSplashAd(activity: Activity, container:ViewGroup, height: Int): SplashAd? {
        if(shouldSkip())return null
        return SplashAdImpl(account, activity, container, height,logger)
    }

    override fun getInitState(): Int {
        return initState
    }

    // Skips ads when the SDK is not initialized or a known location lies outside mainland China
    private fun shouldSkip():Boolean{
        // Any state other than 1 skips. If the controller or its address is null, `?: true` makes
        // the negation false, so ads are not skipped. An empty address gives true and is not
        // skipped either. For a non-empty address the result follows `AdUtil.isChinaMainland`:
        // when it returns false, ads are skipped.
        return initState != 1 || !(controller?.geoAddress()?.run {
            if(isNotEmpty()){
                AdUtil.isChinaMainland(controller!!.geoAddress()!!)
            }else {
                true
            }
        }?:true)
    }
}
