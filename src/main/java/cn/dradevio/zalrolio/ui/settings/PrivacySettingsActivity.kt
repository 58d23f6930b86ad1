/*
 * Shows privacy settings: a PermissionFragment that lists four runtime permissions with their
 * purposes, and a personalized-ads switch backed by PrivacySettingsViewModel. binding.viewModel
 * hands the view model to the layout. A tap on the switch flips personalAdsEnabled and writes the
 * new value to MMKV under "personal_ads_enabled".
 */
package cn.dradevio.zalrolio.ui.settings

import android.os.Bundle
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.PrivacySettingsActivityBinding
import galbedex.lib.entity.PermissionItem
import galbedex.lib.ui.BaseBindingActivity
import galbedex.lib.ui.permission.PermissionFragment

class PrivacySettingsActivity : BaseBindingActivity<PrivacySettingsViewModel, PrivacySettingsActivityBinding>() {
    override fun getLayoutId() = R.layout.privacy_settings_activity
    override fun getViewModelClass() = PrivacySettingsViewModel::class.java
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.titleBar.titleText.text = "隐私设置"
        binding.titleBar.backButton.setOnClickListener { finish() }
        // replace, not add, so a fragment the manager restores into the container after recreation
        // is swapped for this freshly configured one instead of stacked under it.
        supportFragmentManager.beginTransaction().replace(R.id.container, PermissionFragment().apply {
            setData(listOf(
                PermissionItem(android.Manifest.permission.READ_PHONE_STATE, "手机信息", "获取设备识别码，用于用户统计，设备绑定、授权"),
                PermissionItem(android.Manifest.permission.ACCESS_FINE_LOCATION, "定位权限", "用于获取打卡地定位等"),
                PermissionItem(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限", "用于读取和保存相片"),
                PermissionItem(android.Manifest.permission.CAMERA, "相机权限", "用于拍照打卡、扫描二维码"),
            ))
        }).commit()
        binding.personalAdsSwitch.setOnClickListener {
            // Needs personalAdsEnabled to hold a non-null value before the first tap. The flipped
            // value is read back for the write, so the stored setting matches what the switch
            // shows.
            viewModel.personalAdsEnabled.value = !viewModel.personalAdsEnabled.value!!
            MyApplication.mmkv().encode("personal_ads_enabled",viewModel.personalAdsEnabled.value!!)
        }
    }
}
