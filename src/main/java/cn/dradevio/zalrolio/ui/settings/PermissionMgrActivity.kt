/*
 * Shows a permission management screen by putting a `PermissionFragment` into the container view.
 * The fragment gets three entries, for fine location, external storage writing and camera, each
 * with a label and a purpose text.
 */
package cn.dradevio.zalrolio.ui.settings

import android.Manifest
import android.os.Bundle
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.PermissionMgrActivityBinding
import galbedex.lib.entity.PermissionItem
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.ui.permission.PermissionFragment

class PermissionMgrActivity : BaseSimpleBindingActivity<PermissionMgrActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.permission_mgr_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.tvTitle.text = "权限管理"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // `replace` swaps out whatever is in the container. When the activity is recreated, any
        // restored fragment is replaced by a fresh one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PermissionFragment().apply {
                // The list is set before the transaction commits, so the fragment holds its data
                // before it is attached.
                setData(listOf(
                    PermissionItem(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        "定位权限", "用于获取打卡地定位等"
                    ),
                    PermissionItem(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        "存储权限", "用于读取和保存相片"
                    ),
                    PermissionItem(
                        Manifest.permission.CAMERA,
                        "相机权限", "用于拍照打卡"
                    )
                ))
            })
            .commit()
    }
}
