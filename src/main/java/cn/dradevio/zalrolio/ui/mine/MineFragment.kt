/*
 * Shows the "mine" screen: the user name and avatar from the stored login response, VIP and renew
 * buttons that open the pay screen, a logout button, and a list of setting rows. The rows live in
 * one ArrayList that the adapter holds by reference. loadItems rebuilds that list in place on
 * every resume and then tells the adapter to redraw. Which rows appear depends on VIP state, debug
 * mode, refund eligibility and app info from AppUtils. A tap on a row is handled by matching the
 * row's display text, so each label added in loadItems needs a matching branch in the adapter's
 * when.
 */
package cn.dradevio.zalrolio.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dradevio.zalrolio.databinding.BasicSettingItemBinding
import cn.dradevio.zalrolio.databinding.MineFragmentBinding
import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.ui.pay.PayActivity
import cn.dradevio.zalrolio.ui.settings.AboutActivity
import cn.dradevio.zalrolio.ui.settings.FeedbackActivity
import cn.dradevio.zalrolio.ui.settings.HelpActivity
import cn.dradevio.zalrolio.ui.settings.PrivacySettingsActivity
import cn.dradevio.zalrolio.ui.settings.RefundActivity
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.ClipboardUtils
import cn.wandersnail.commons.util.CacheUtils
import cn.wandersnail.commons.util.ToastUtils
import com.bumptech.glide.Glide
import com.github.user.login.LoginUtil
import galbedex.lib.ui.BaseBindingFragment
import galbedex.lib.ui.OnlineCustomerServiceActivity
import galbedex.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

/**
 * describe: 我的页面
 */
@SuppressLint("NotifyDataSetChanged")
class MineFragment: BaseBindingFragment<MineViewModel, MineFragmentBinding>() {
    /**
     * Rows currently shown. loadItems clears and refills this list, and the adapter reads it
     * directly because it holds this same list object.
     */
    private val items = ArrayList<BaseSettingItem>()
    
    override fun getViewModelClass() = MineViewModel::class.java
    
    override fun getLayoutId() = R.layout.mine_fragment
    
    /**
     * Refreshes the view model's VIP text and flags each time the fragment becomes visible again
     * after being hidden, such as when switching between tabs with show and hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.updateUi(requireContext())
        }
    }
    
    /**
     * Calls onHiddenChanged(false) so the view model is also refreshed on resume. It then rebuilds
     * the rows, because VIP or refund state may have changed while another screen was open.
     */
    override fun onResume() {
        super.onResume()
        onHiddenChanged(false)
        loadItems()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.apply {
            // Gives the layout its view model so that data-binding expressions can read the view
            // model's LiveData fields.
            this.viewModel = this@MineFragment.viewModel
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = Adapter(items)
            btnLogout.setOnClickListener {
                // The session is cleared before the login screen opens and before the finish event
                // is posted.
                LoginUtil.logout()
                JumpUtils.goLogin(requireContext())
                //finish主界面
                EventBus.getDefault().post(AppConstants.ACTION_ON_FINISH_MAIN_ACTIVITY)
            }
            ivVip.setOnClickListener {
                goPay()
            }
            tvRenew.setOnClickListener {
                goPay()
            }
            
            //设置登录信息（手机号或昵称、头像）
            val userInfo = AppUtils.loginRespData?.userInfo
            val account = userInfo?.username
            // When the account passes the phone-number check, it is shown masked by hidePhone.
            // Otherwise the nickname is shown, and if that is null the text is empty.
            tvUsername.text = if (AppUtils.isPhoneNumRight(account, false)) Util.hidePhone(account!!) else userInfo?.nickname
            val type = AppUtils.loginRespData?.loginType
            AppUtils.getFigureUrl(userInfo!!.id!!).let {
                // The avatar is loaded only when getFigureUrl returns a non-empty URL and the
                // login type is null or not 0. With type 0, ivHead is left unchanged.
                if (it != null && it.isNotEmpty() && (type == null || type != 0)) {
                    //设置登录用户头像
                    Glide.with(this@MineFragment).load(it).into(ivHead)
                }
            }
            
            userCenterView.setOnClickListener {
                JumpUtils.startActivity(requireContext(), UserCenterActivity::class.java)
            }
        }
    }
    
    private fun goPay() = JumpUtils.startActivity(requireContext(), PayActivity::class.java)
    
    private fun loadItems() {
        // Emptying the list first keeps repeated resumes from duplicating rows. Rows are added in
        // display order: contact, optional tutorial, feedback and privacy, optional refund, clear
        // cache, optional official site, about.
        items.clear()
        MyApplication.instance.run {
            val debugMode = isDebugMode()
            val appInfo = AppUtils.appInfo
            val contact = appInfo?.contact
            val onlineUrl = contact?.onlineUrl
            // Exactly one contact row is always added. When these conditions fail, the email-based
            // "联系我们" row takes the place of the online service row.
            if ((AppUtils.isVip || debugMode) && appInfo != null && contact != null && onlineUrl != null && onlineUrl.isNotEmpty()) {
                //VIP用户或调试模式且有在线客服地址时，显示【VIP专属在线客服】
                items.add(BaseSettingItem(R.drawable.ic_vip_customer_service, "VIP专属在线客服"))
            } else {
                items.add(BaseSettingItem(R.drawable.ic_contact, "联系我们"))
            }
            if (AppUtils.isVip) items.add(BaseSettingItem(R.drawable.ic_help, "使用教程"))
            items.addAll(listOf(
                BaseSettingItem(R.drawable.ic_feedback, "建议反馈"),
                BaseSettingItem(R.drawable.ic_privacy_settings, "隐私设置")
            ))
            // The refund row appears only when AppUtils.canRefund(null) returns true.
            if (AppUtils.canRefund(null)) items.add(BaseSettingItem(R.drawable.ic_refund, "服务退订"))
            items.add(BaseSettingItem(R.drawable.ic_clear_cache, "清理缓存"))
            // When there is no market version, this falls back to the installed versionCode, so
            // the versionCode <= version check below passes by default.
            val version = appInfo?.verOnMarket?.version ?: AppUtils.versionCode
            // Outside debug mode, the official-site row needs a non-empty officialUrl, inReview
            // not true, and an installed versionCode no higher than the market version. For
            // example, versionCode 12 against market version 10 hides the row, while 10 against 12
            // shows it.
            if (debugMode || (appInfo != null && appInfo.officialUrl?.isNotEmpty() == true && AppUtils.appConfig?.inReview != true && AppUtils.versionCode <= version)) {
                //没有审核时，显示【访问官网】
                items.add(BaseSettingItem(R.drawable.ic_official, if (Util.isCharge()) "访问官网" else "访问官网获取更多功能"))
            }
            items.add(BaseSettingItem(R.drawable.ic_about, "关于"))
            // The adapter already holds items, so a full notify is enough to redraw after the
            // rebuild.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
    
    /**
     * The click listener is attached once per holder in onCreateViewHolder. It reads the position
     * stored on the binding at bind time, so after recycling it acts on the row the holder
     * currently shows.
     */
    private inner class Adapter(val list: List<BaseSettingItem>): RecyclerView.Adapter<ViewHolder>() {
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BasicSettingItemBinding.inflate(layoutInflater, parent, false)
            binding.root.setOnClickListener {
                // The branch is chosen by the row's text, not its index. If a label in loadItems
                // changes without its branch here changing too, tapping that row does nothing.
                when (list[binding.position!!].text) {
                    "VIP专属在线客服" -> {
                        val intent = Intent(requireContext(), OnlineCustomerServiceActivity::class.java).apply {
                            putExtra("url", AppUtils.appInfo?.contact?.onlineUrl)
                        }
                        // The first tap shows a notice the user cannot cancel. Once the user
                        // confirms it, the flag is stored as true and later taps open the service
                        // screen directly.
                        if (MyApplication.mmkv().decodeBool("show_leave_message_for_customer_service")) {
                            JumpUtils.startActivity(requireContext(), intent)
                        } else {
                            AlertDialog.Builder(requireActivity())
                                .setTitle("提示")
                                .setMessage("如遇客服不在线，可直接留言，客服上线后会给予回复，最晚不超过72小时")
                                .setPositiveButton("确定") { _, _ ->
                                    JumpUtils.startActivity(requireContext(), intent)
                                    // The flag is written only from the positive button, so the
                                    // notice keeps appearing until the user confirms it.
                                    MyApplication.mmkv().encode("show_leave_message_for_customer_service", true)
                                }
                                .setCancelable(false)
                                .show()
                        }
                    }
                    "联系我们" -> {
                        // If no email is set, the dialog shows an empty message and the copy
                        // button copies an empty string.
                        val email = AppUtils.appInfo?.contact?.email.orEmpty()
                        AlertDialog.Builder(requireActivity())
                            .setTitle("客服邮箱")
                            .setMessage(email)
                            .setPositiveButton("复制") { _, _ ->
                                ClipboardUtils.copy(requireContext(), "客服邮箱", email)
                                ToastUtils.showShort("已复制")
                            }
                            .setNegativeButton("关闭", null)
                            .show()
                    }
                    "清理缓存" -> {
                        CacheUtils.clearInternalCache(requireContext())
                        CacheUtils.clearExternalCache(requireContext())
                        ToastUtils.showShort("缓存已清理")
                    }
                    "访问官网获取更多功能", "访问官网" -> {
                        // If officialUrl has become null since the row was added, the tap does
                        // nothing.
                        AppUtils.appInfo?.officialUrl?.let { startActivity(Intent("android.intent.action.VIEW", Uri.parse(it))) }
                    }
                    "隐私设置" -> JumpUtils.startActivity(requireContext(), PrivacySettingsActivity::class.java)
                    "使用教程" -> JumpUtils.startActivity(requireContext(), HelpActivity::class.java)
                    "关于" -> JumpUtils.startActivity(requireContext(), AboutActivity::class.java)
                    "建议反馈" -> JumpUtils.startActivity(requireContext(), FeedbackActivity::class.java)
                    "服务退订" -> JumpUtils.startActivity(requireContext(), RefundActivity::class.java)
                }
            }
            return ViewHolder(binding)
        }
        
        override fun getItemCount() = list.size
        
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.itemBinding.run {
                // Stores the row index on the binding for the click listener.
                // executePendingBindings applies it immediately instead of on the next frame.
                this.position = position
                ivIcon.setImageResource(item.iconResId)
                tvText.text = item.text
                executePendingBindings()
            }
        }
    }
    
    private class ViewHolder(val itemBinding: BasicSettingItemBinding): RecyclerView.ViewHolder(itemBinding.root)
    
    /**
     * The text doubles as the key the adapter uses to decide what a tap on the row does.
     */
    private data class BaseSettingItem(val iconResId: Int, val text: String)
}
