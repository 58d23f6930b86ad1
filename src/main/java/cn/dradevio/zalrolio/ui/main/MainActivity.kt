/*
 * Hosts the app's main screen, which switches between three tab fragments, binds one location
 * service and the mock-location service, and shows notification, version and system prompts. A
 * shared ViewModel holds the selected tab index. An observer turns that index into show/hide
 * transactions over the frags array. String actions posted on EventBus drive refreshes, logout and
 * ad preloading. Ads move through shared flags: loadAd records which ad should come next and
 * showAd uses those flags on the next onResume. canBack is turned off while an ad is being shown
 * and turned back on by timers or ad callbacks.
 */
package cn.dradevio.zalrolio.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction

import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.MainActivityBinding
import cn.dradevio.zalrolio.service.AMapLocationService
import cn.dradevio.zalrolio.service.AbstractLocationService
import cn.dradevio.zalrolio.service.TencentMapService
import cn.dradevio.zalrolio.ui.dialog.LoadDialog
import cn.dradevio.zalrolio.ui.dialog.LoadingDialog
import cn.dradevio.zalrolio.ui.func.FunctionFragment
import cn.dradevio.zalrolio.ui.mine.MineFragment
import cn.dradevio.zalrolio.ui.mock.MockLocationFragment
import cn.dradevio.zalrolio.ui.mock.MockLocationService
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.commons.util.SystemUtils

import com.tencent.mmkv.MMKV

import galbedex.lib.MKMP
import galbedex.lib.helper.AdHelper
import galbedex.lib.net.callback.ResultCallback
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.ui.BaseSimpleBindingFragment
import galbedex.lib.ui.permission.WithExplanationPermissionRequester
import galbedex.lib.utils.AppUtils

import org.nordaren.easyads.SimpleAdListener
import org.nordaren.easyads.base.IAd
import org.nordaren.easyads.option.FullVideoAdOption
import org.nordaren.easyads.option.InterstitialAdOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The activity is the ServiceConnection for both bound services, so the connection callbacks tell
 * the services apart by binder type or class name.
 */
class MainActivity : BaseBindingActivity<MainViewModel, MainActivityBinding>(), ServiceConnection{
    /**
     * Holds the full-video ad that loadAd preloads and showAd displays. onClose, onLoadFail and
     * onDestroy destroy it and clear it.
     */
    private var fullVideoAd: IAd? = null
    private var interstitialAd: IAd? = null
    /**
     * Created in onCreate, which the lifecycle runs before onResume reads it.
     */
    private lateinit var permissionRequester: WithExplanationPermissionRequester
    /**
     * Index 0 is the function tab, 1 the mock-location tab and 2 the mine tab. This order sets
     * what checkedIndex means, and it differs from the order the fragments are added to the
     * container.
     */
    private var frags: Array<BaseSimpleBindingFragment<*>?>? = null
    private var loadingFullVideoAd = false
    /**
     * Set by loadAd and used by showAd. At most one of the splash flags and the full-video flag is
     * left set after loadAd returns.
     */
    private var waitingShowFullVideoAd = false
    private var waitingShowCustomSplashAd = false
    private var waitingShowSplashAd = false
    /**
     * Set after a splash ad and cleared after a full video. loadAd skips the splash branch while
     * it is true, so the two kinds of ad take turns.
     */
    private var lastShowSplash = false
    /**
     * While false, onBackPressed does nothing. Every path that clears it also restores it, through
     * a delayed post or an ad callback.
     */
    private var canBack = true
    private val loadDialog by lazy {  LoadDialog(this) }
    /**
     * Used only for the delayed version prompt, so onDestroy can drop that prompt if it is still
     * pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    var locationService: AbstractLocationService? = null
    var mockLocationService: MockLocationService? = null
        private set

    override fun getLayoutId(): Int  = R.layout.main_activity

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        permissionRequester = WithExplanationPermissionRequester(this)
        // Binds at most one location service, preferring the first check. If neither check passes,
        // only the mock service is bound and locationService stays null.
        if (Util.isSupportAMap()) {
            val intent = Intent(this, AMapLocationService::class.java)
            bindService(intent, this, BIND_AUTO_CREATE)
        } else if (Util.isSupportTencentMap()) {
            val intent = Intent(this, TencentMapService::class.java)
            bindService(intent, this, BIND_AUTO_CREATE)
        }
        bindService(Intent(this, MockLocationService::class.java), this, BIND_AUTO_CREATE)
        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initTabFragment()
        // LiveData sends the current value on its first observation, so showFrag runs again right
        // after initTabFragment has applied it.
        viewModel.checkedIndex.observe(this) {
            showFrag(it)
        }
        // May change checkedIndex, and the observer above turns that change into a fragment
        // switch.
        updateUi()
        viewModel.unreadNotifications.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Each unread notification builds its own non-cancelable dialog, so several unread
                // items appear stacked, newest on top.
                it.forEach { notification ->
                    val builder = AlertDialog.Builder(this)
                        .setTitle(notification.title)
                        .setMessage(notification.content)
                        .setCancelable(false)
                        .setPositiveButton("已读") { _, _ ->
                            viewModel.markNotificationRead(notification.id!!)
                        }
                        .setNegativeButton("关闭", null)
                    val extrasText = notification.extras
                    if (!extrasText.isNullOrBlank()) {
                        // The extras text must be a JSON object, because JSONObject rejects any
                        // other text with a JSONException.
                        val extras = JSONObject(extrasText)
                        val detailUrl = extras.optString("detailUrl")
                        if (!detailUrl.isNullOrBlank()) {
                            // optString returns an empty string for a missing key, so a missing
                            // label falls back to the default text.
                            val detailBtnText = extras.optString("detailBtnText").ifBlank { "查看详情" }
                            builder.setNeutralButton(detailBtnText) { _, _ ->
                                if (extras.optBoolean("openDetailUrlOutside")) {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(detailUrl)))
                                } else {
                                    JumpUtils.goWebView(this, detailUrl, "")
                                }
                            }
                        }
                    }
                    builder.show()
                }
            }
        }
        showHalfInstlAd()
        if (Util.needShowNotFullVersionPrompt()) {
            // Runs 5000 ms later through handler, so onDestroy can cancel it. Nothing is shown if
            // the app info or its URL is missing or blank.
            handler.postDelayed({
                AppUtils.getAppInfo()?.officialUrl?.let { officialUrl ->
                    if (officialUrl.isNotBlank()) {
                        AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("当前版本为标准版，存在功能缺失，如需完整版请前往官网下载安装")
                            .setPositiveButton("立即前往") { _, _ ->
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(officialUrl)))
                            }
                            .setNegativeButton("取消", null)
                            .setCancelable(false)
                            .show()
                    }
                }
            }, 5000)
        }
        // True when the first OS check matches, or when none of the stock, vendor or service
        // checks match.
        val unsupportedSystem = SystemUtils.isHarmonyOs5OrLater() || (
                !SystemUtils.isStockAndroid() &&
                        !SystemUtils.isMeizu() &&
                        !SystemUtils.isOppo() &&
                        !SystemUtils.isVivo() &&
                        !SystemUtils.isXiaomi() &&
                        !SystemUtils.isHuawei() &&
                        !SystemUtils.isSamsung() &&
                        !SystemUtils.hasHms(this) &&
                        !SystemUtils.hasGms(this)
                )
        // A stored value of 0 means the warning was never acknowledged. The dialog cannot be
        // cancelled, so only the button closes it, and it saves a timestamp that stops the warning
        // for good.
        if (unsupportedSystem && MMKV.defaultMMKV().decodeLong("show_harmonyos_notsupport_prompt_time", 0L) == 0L) {
            AlertDialog.Builder(this)
                .setTitle("重要提醒")
                .setMessage("""
                    不支持鸿蒙(HarmonyOS)5.0.0及以上系统！
                    不支持鸿蒙(HarmonyOS)5.0.0及以上系统！
                    不支持鸿蒙(HarmonyOS)5.0.0及以上系统！
                """.trimIndent())
                .setPositiveButton("知道了") { _, _ ->
                    MMKV.defaultMMKV().encode("show_harmonyos_notsupport_prompt_time", System.currentTimeMillis())
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Acts only when the charge state differs from the stored value. For example, if the stored
     * value is null and isCharge returns true, the value becomes true and the tab moves to index
     * 1. A later false moves the tab from 1 back to 0.
     */
    private fun updateUi() {
        val charge = Util.isCharge()
        if (viewModel.charge.value != charge) {
            viewModel.charge.value = charge
            if (charge) {
                if (viewModel.checkedIndex.value != 1) {
                    viewModel.checkedIndex.value = 1
                }
            } else if (viewModel.checkedIndex.value == 1) {
                viewModel.checkedIndex.value = 0
            }
        }
    }

    /**
     * Removes fragments left under these tags by a restored instance before adding new ones, so
     * the container never holds two copies of a tab.
     */
    private fun initTabFragment() {
        var trans = supportFragmentManager.beginTransaction()
        removeByTag(trans, "MockLocation")
        removeByTag(trans, "Function")
        removeByTag(trans, "Mine")
        val funcFrag = FunctionFragment()
        val mockLocFrag = MockLocationFragment()
        val mineFrag = MineFragment()
        trans.add(R.id.container, mockLocFrag, "MockLocation")
        trans.add(R.id.container, funcFrag, "Function")
        trans.add(R.id.container, mineFrag, "Mine")
        trans.commit()
        frags = arrayOf(funcFrag, mockLocFrag, mineFrag)
        // Needs checkedIndex to already hold a value, otherwise the non-null assertion throws.
        showFrag(viewModel.checkedIndex.value!!)
    }

    private fun removeByTag(trans: FragmentTransaction, tag: String) {
        val frag = supportFragmentManager.findFragmentByTag(tag)
        if (frag != null) {
            trans.remove(frag)
        }
    }

    /**
     * Shows the fragment whose index equals position and hides the rest. A position outside 0..2
     * hides all of them.
     */
    private fun showFrag(position: Int) {
        var trans = supportFragmentManager.beginTransaction()
        frags?.forEachIndexed { index, fragment ->
            if (fragment != null) {
                if (index == position) {
                    trans.show(fragment)
                } else {
                    trans.hide(fragment)
                }
            }
        }
        // The observer can fire after the state has been saved, and a plain commit would throw at
        // that point.
        trans.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        if (!AppUtils.isVip()) {
            showAd()
        }
        // Binding is asynchronous, so on the first resume locationService can still be null and no
        // location starts. onServiceConnected only calls init.
        if (permissionRequester.hasPermissions(mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            locationService?.startLocation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        when(action) {
            AppConstants.ACTION_ON_AVAILABLE_CONFIG_GOT -> updateUi()
            AppConstants.ACTION_ON_FINISH_MAIN_ACTIVITY -> finish()
            AppConstants.ACTION_ON_PAY_PAGE_OPENED -> loadAd()
            "galbedex.lib.ACTION_ON_SHOW_SPLASH_AD" -> JumpUtils.goSplashAd(this)
            "galbedex.lib.ACTION_ON_FORCED_TO_GO_OFFLINE",
            "galbedex.lib.ACTION_ON_RELOGIN_REQUIRED" -> {
                // Waits 400 ms and then checks the activity state, because it may have finished in
                // the meantime.
                binding.layoutBottom.postDelayed({
                    if (!isFinishing && !isDestroyed) {
                        JumpUtils.goLogin(this, true)
                        finish()
                    }
                }, 400)
            }
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The location binder is checked first. Any other binder is cast safely, so an unexpected
        // type leaves mockLocationService null.
        if (service is AbstractLocationService.MyBinder) {
            locationService = service.getService()
            locationService?.init()
        } else {
            mockLocationService = (service as? MockLocationService.MyBinder)?.getService()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart. A failed check sends the user to login after the same 400 ms
        // guarded delay used in onEvent.
        MKMP.instance.api().checkTokenExpires(true, object : ResultCallback {
            override fun onResult(success: Boolean) {
                if (!success) {
                    binding.layoutBottom.postDelayed({
                        if (!isFinishing && !isDestroyed) {
                            JumpUtils.goLogin(this@MainActivity, true)
                            finish()
                        }
                    }, 400)
                }
            }
        })
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Disconnects are matched by class name, because a binder is not available here.
        if (name?.className == MockLocationService::class.java.name) {
            mockLocationService = null
        } else {
            locationService = null
        }
    }

    override fun onDestroy() {
        // Pending prompt posts are removed and location is stopped before unbindService, which
        // releases both bindings made with this connection.
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        locationService?.let {
            it.setEnableContinuousLocation(false)
            it.stopLocation()
        }
        unbindService(this)
        interstitialAd?.destroy()
        fullVideoAd?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If any tab fragment is missing or refuses to be destroyed, back sends the app home
        // instead of finishing the activity.
        if (frags?.any { it == null || !it.canDestroy() } == true) {
            UiUtils.backToHome(this)
            return
        }
        if (canBack) {
            super.onBackPressed()
        }
    }

    /**
     * Picks the next ad to show. The interval is 10 * 60 * 1000 = 600000 ms. For example, if the
     * splash was last shown 11 minutes ago and lastShowSplash is false, a splash is queued. If the
     * splash branch is skipped and the interstitial was shown 4 minutes ago, a custom splash is
     * queued instead. Otherwise a full video is preloaded.
     */
    private fun loadAd() {
        if (fullVideoAd != null && fullVideoAd!!.isReady) {
            return
        }
        val mainSplashAdShowingMillis = MyApplication.mmkv().decodeLong("main_splash_ad_showing_millis")
        val shouldShowSplashAd = System.currentTimeMillis() - mainSplashAdShowingMillis > 10 * 60 * 1000
        if (shouldShowSplashAd && !lastShowSplash) {
            waitingShowSplashAd = true
            waitingShowCustomSplashAd = false
            waitingShowFullVideoAd = false
            return
        }
        val instAdShowingMillis = MyApplication.mmkv().decodeLong("main_inst_ad_showing_millis")
        val shouldShowInstlAd = System.currentTimeMillis() - instAdShowingMillis > 10 * 60 * 1000
        // Also queues the custom splash while an earlier full-video load is still running, so two
        // loads never overlap.
        if (!shouldShowInstlAd || loadingFullVideoAd) {
            waitingShowCustomSplashAd = true
            return
        }
        waitingShowCustomSplashAd = false
        waitingShowSplashAd = false
        loadingFullVideoAd = true
        waitingShowFullVideoAd = true
        fullVideoAd?.destroy()
        fullVideoAd = null
        val fullVideoAdOption = FullVideoAdOption().apply {
            isVertical = true
            setLoadingMask(LoadingDialog(this@MainActivity))
            // Only loads the ad and does not show it. showAd shows it later, when the activity
            // resumes.
            isLoadOnly = true
        }
        fullVideoAdOption.listener = object : SimpleAdListener() {
            override fun onCreate(ad: IAd) {
                fullVideoAd = ad
            }

            override fun onRenderSuccess(ad: IAd) {
                loadingFullVideoAd = false
            }

            // Records the time that the 600000 ms interval check in loadAd reads.
            override fun onShow(ad: IAd) {
                canBack = true
                loadDialog.dismiss()
                MyApplication.mmkv().encode(
                    "main_inst_ad_showing_millis",
                    System.currentTimeMillis()
                )
            }


            override fun onRenderFail(ad: IAd) {
                loadDialog.dismiss()
            }

            // Clears the waiting flag, so showAd does not wait for an ad that failed to load.
            override fun onLoadFail(ad: IAd?) {
                ad?.destroy()
                canBack = true
                fullVideoAd = null
                waitingShowFullVideoAd = false
                loadingFullVideoAd = false
            }

            override fun onClose(ad: IAd) {
                ad.destroy()
                loadDialog.dismiss()
                canBack = true
                fullVideoAd = null
            }
        }
        AdHelper.showFullVideo(this, fullVideoAdOption)
    }

    private fun showAd() {
        // A queued splash takes priority over a preloaded video. Back is blocked for 1000 ms while
        // the splash screen opens.
        if (waitingShowSplashAd || waitingShowCustomSplashAd) {
            JumpUtils.goSplashAd(this, waitingShowCustomSplashAd)
            canBack = false
            binding.layoutBottom.postDelayed({canBack = true}, 1000)
            waitingShowSplashAd = false
            waitingShowCustomSplashAd = false
            lastShowSplash = true
        } else {
            val ad = fullVideoAd
            if (waitingShowFullVideoAd && ad != null) {
                waitingShowFullVideoAd = false
                canBack = false
                loadDialog.show()
                if (ad.isReady) {
                    ad.show()
                } else {
                    // Wait up to 3 seconds in the background for the ad to become ready
                    MyApplication.instance.executor.execute {
                        val startMillis = System.currentTimeMillis()
                        while (System.currentTimeMillis() - startMillis < 3000 && !ad.isReady) {
                            Thread.sleep(50)
                        }
                        runOnUiThread {
                            if (ad.isReady) {
                                ad.show()
                            }
                        }
                    }
                }
                // Whether or not the ad appears, back is allowed again and the dialog is closed
                // after 3000 ms.
                binding.layoutBottom.postDelayed({
                    canBack = true
                    loadDialog.dismiss()
                }, 3000)
                lastShowSplash = false
            }
        }
    }

    private fun showHalfInstlAd() {
        // Skipped when the app-level flag says a splash ad was already shown at entry.
        if (MyApplication.instance.enterSplashAdShown) {
            return
        }
        // Back stays blocked until the ad shows, closes or fails to load, or until 3000 ms pass,
        // whichever comes first.
        canBack = false
        interstitialAd?.destroy()
        binding.layoutBottom.postDelayed({ canBack = true }, 3000)
        val interstitialAdOption = InterstitialAdOption().apply {
            isVertical = true
            listener = object : SimpleAdListener() {
                override fun onCreate(ad: IAd) {
                    interstitialAd = ad
                }

                override fun onShow(ad: IAd) {
                    canBack = true
                }

                override fun onLoadFail(ad: IAd?) {
                    canBack = true
                }

                override fun onClose(ad: IAd) {
                    canBack = true
                }

            }
        }
        AdHelper.showInterstitial(this, interstitialAdOption)
    }
}
