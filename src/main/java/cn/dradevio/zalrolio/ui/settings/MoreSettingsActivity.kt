/*
 * Shows a settings screen with a title bar and three entries: permission management, clear cache
 * and delete account. It handles each click by the clicked entry's text. The same `dataList` feeds
 * the adapter, every `SettingItemHolder` and the click handler, so the strings in the `when`
 * branches must match its entries exactly. Account deletion needs two confirmations before the
 * remote `deleteAccount` call. On success it clears stored credentials and login state, posts
 * `ACTION_ON_FINISH_MAIN_ACTIVITY` on the default EventBus and finishes this activity.
 */
package cn.dradevio.zalrolio.ui.settings

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import cn.zalrolio.AppConstants
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.MoreSettingsActivityBinding
import cn.dradevio.zalrolio.ui.dialog.LoadingDialog
import cn.dradevio.zalrolio.utils.Utils
import com.github.user.login.LoginHelper
import com.github.widget.listview.BaseItemHolder
import com.github.widget.listview.BaseListAdapter
import lib.common.android.util.CacheUtil
import lib.common.android.util.ToastUtil
import galbedex.lib.MKMP
import galbedex.lib.net.callback.RespCallback
import galbedex.lib.ui.BaseSimpleBindingActivity
import galbedex.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class MoreSettingsActivity : BaseSimpleBindingActivity<MoreSettingsActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.more_settings_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.tvTitle.text = "更多设置"
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // List order sets row positions. Clicks match on text, so reordering is harmless, but
        // renaming an entry also needs the matching `when` branch updated.
        val dataList = arrayListOf("权限管理", "清除缓存", "注销账号")
        binding.listView.adapter =
            object : BaseListAdapter<String>(this, dataList) {
                override fun createHolder(position: Int): BaseItemHolder<String> {
                    // Each holder gets the whole list and takes its title by position in `onBind`,
                    // not from the bound item.
                    return SettingItemHolder(
                        dataList,
                        this@MoreSettingsActivity
                    )
                }
            }
        val activity = this
        // A single loading dialog is created here and reused for every deletion attempt.
        val dialog = LoadingDialog(activity)
        // `position` indexes `dataList` directly, which works because the adapter shows exactly
        // that list.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            when (dataList[position]) {
                "权限管理" -> Utils.startActivity(activity, PermissionMgrActivity::class.java)
                "清除缓存" -> {
                    // Clears both internal and external caches right away, with no confirmation,
                    // and then shows a toast.
                    CacheUtil.clearInternalCache(activity)
                    CacheUtil.clearExternalCache(activity)
                    ToastUtil.show("缓存已清理")
                }
                "注销账号" -> AlertDialog.Builder(activity)
                    .setTitle("警告")
                    .setMessage(
                        "注销账号将删除当前账号，并清除您的所有数据，" +
                                "确定注销吗？"
                    )
                    .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                        AlertDialog.Builder(activity)
                            .setTitle("警告")
                            .setMessage("数据删除后无法恢复！确定注销吗？")
                            .setPositiveButton("仍要注销") { _: DialogInterface?, _: Int ->
                                dialog.show()
                                // The message is set after `show`, on the already visible dialog.
                                dialog.setMessage("注销中...")
                                MKMP.getInstance().api()
                                    .deleteAccount(object : RespCallback {
                                        override fun onResponse(success: Boolean, code: Int, msg: String) {
                                            // The dialog is dismissed first in both outcomes, so a
                                            // failed request does not leave it covering the
                                            // screen.
                                            dialog.dismiss()
                                            val text: String
                                            if (success) {
                                                text = "注销成功"
                                                // Clears the stored username and password first,
                                                // then logs out through `LoginHelper` and
                                                // `Utils.onLogout`, and only then posts the event
                                                // and finishes.
                                                AppUtils.clearUsername()
                                                AppUtils.clearPassword()
                                                LoginHelper.logout()
                                                Utils.onLogout(activity)
                                                EventBus.getDefault()
                                                    .post(AppConstants.ACTION_ON_FINISH_MAIN_ACTIVITY)
                                                activity.finish()
                                            } else {
                                                text = "注销失败"
                                            }
                                            // The toast shows for both outcomes; on failure it
                                            // shows only the fixed failure text.
                                            ToastUtil.show(text)
                                        }
                                    })
                            }
                            .setNegativeButton("取消", null)
                            .show()
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }
    }
}
