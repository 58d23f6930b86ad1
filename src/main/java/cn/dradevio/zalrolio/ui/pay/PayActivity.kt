/*
 * Shows the membership purchase screen on top of AbstractPayActivity. The base class drives
 * ordering and payment, and this subclass supplies the layout, the view model, the loading dialog
 * and the H5 web view through its overrides. In onCreate the goods from PayViewModel fill a
 * three-column grid. Its adapter reads the view model's LiveData at call time and is fully
 * refreshed on each change. The pay button hands the order to the view model, and the base class
 * reports back through onPaySuccess or onPayResultQueryFail, which either finish with RESULT_OK or
 * send the user to login.
 */
package cn.dradevio.zalrolio.ui.pay

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalrolio.AppConstants
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.GoodsItemBinding
import cn.dradevio.zalrolio.databinding.PayActivityBinding
import cn.dradevio.zalrolio.ui.dialog.LoadDialog
import cn.dradevio.zalrolio.utils.JumpUtils
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.util.SystemUtils
import com.bumptech.glide.Glide
import com.github.authpay.pay.AbstractPayActivity
import galbedex.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class PayActivity : AbstractPayActivity<PayViewModel, PayActivityBinding>() {
    /**
     * Built on first use by showLoading or dismissLoading, so a dismiss before any show still
     * creates the dialog.
     */
    private val loadDialog by lazy { LoadDialog(this) }

    override fun dismissLoading() {
        loadDialog.dismiss()
    }

    override fun getH5WebView(): WebView {
        return binding.webView
    }

    override fun getLayoutId() = R.layout.pay_activity
    override fun getViewModelClass() = PayViewModel::class.java

    override fun initViewModel() {
        binding.viewModel = viewModel
    }

    override fun showLoading(text: String) {
        loadDialog.setText(text)
        loadDialog.show()
    }

    override fun useLightMode() = false

    override fun goodsListLoadRequired() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.backImage.setOnClickListener { onBackPressed() }
        binding.payButton.setOnClickListener {
            viewModel.placeOrderByAppGoods(this)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = Adapter()
        // Whole-list refresh on each new goods value, because getItemCount and onBindViewHolder
        // read viewModel.goods.value when called rather than keeping their own copy.
        viewModel.goods.observe(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.problemImage.setOnClickListener {
            JumpUtils.goWebView(this, AppUtils.getAgreementUrl(), "用户协议")
        }
        setPersonIdAndFigure()

        // Posted before the notice check below, so subscribers on the default EventBus get it
        // whether or not the notice appears.
        EventBus.getDefault().post(PayViewModel.ACTION_PAGE_OPENED)
        // The notice is skipped when SystemUtils.isHarmonyOs5OrLater() is false and any of the other checks is true. In
        // every other case it shows each time the page opens.
        if (!SystemUtils.isHarmonyOs5OrLater() && (SystemUtils.isStockAndroid() || SystemUtils.isMeizu() || SystemUtils.isOppo() || SystemUtils.isVivo() || SystemUtils.isXiaomi() || SystemUtils.isHuawei() || SystemUtils.isSamsung() || SystemUtils.hasHms(this@PayActivity) || SystemUtils.hasGms(
                this@PayActivity
            ))
        ) {
            return
        }
        // Not cancelable, so only the positive button closes it.
        AlertDialog.Builder(this).setTitle("重要提醒")
            .setMessage("不支持鸿蒙(HarmonyOS)5.0.0及以上系统！\n不支持鸿蒙(HarmonyOS)5.0.0及以上系统！\n不支持鸿蒙(HarmonyOS)5.0.0及以上系统！")
            .setPositiveButton("知道了", null).setCancelable(false).show()
    }

    /**
     * Uses a masked phone number when the username passes AppUtils.isPhoneNumRight, otherwise the
     * nickname, and loads the avatar only when the figure URL is non-empty.
     */
    private fun setPersonIdAndFigure() {
        val loginRespData = AppUtils.getLoginRespData()
        val userInfo = loginRespData?.userInfo
        val phoneNumber = userInfo?.username
        val displayName =
            if (AppUtils.isPhoneNumRight(phoneNumber, false)) Util.hidePhone(phoneNumber!!) else userInfo?.nickname
        binding.usernameText.text = displayName
        // Requires login data with a user id, since both non-null assertions throw otherwise.
        val url = AppUtils.getFigureUrl(userInfo!!.id!!)
        if (url != null && url.isNotEmpty()) {
            Glide.with(this@PayActivity).load(url)
                .into(binding.headImage)
        }
    }

    private class ViewHolder(val itemBinding: GoodsItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = GoodsItemBinding.inflate(layoutInflater, parent, false)
            // The listener is attached once per holder but reads binding.goods at click time, so a
            // recycled cell acts on whatever item is bound to it now.
            binding.root.setOnClickListener {
                viewModel.goods.value?.forEach {
                    // Single selection by id: with items 1, 2 and 3 and a tap on 2, only item 2
                    // ends up checked.
                    it.isChecked = it.id == binding.goods!!.id
                }
                // A full refresh is needed so the previously checked cell also redraws as
                // unchecked.
                notifyDataSetChanged()
            }
            return ViewHolder(binding)
        }

        /**
         * Zero items while the goods list has not been loaded.
         */
        override fun getItemCount() = viewModel.goods.value?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Relies on getItemCount having reported a non-null list for this position.
            val goods = viewModel.goods.value!![position]
            holder.itemBinding.goods = goods
            // The strike-through flag is ORed in rather than assigned, so the other paint flags
            // are kept, and repeating it on a reused holder changes nothing.
            holder.itemBinding.tvOriginPrice.paintFlags =
                holder.itemBinding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Applies the data binding now so the cell has its content before it is laid out.
            holder.itemBinding.executePendingBindings()
        }
    }

    override fun onPaySuccess() {
        // The wording depends only on whether the app info has a non-empty online contact URL.
        val message =
            if (!AppUtils.getAppInfo()?.contact?.onlineUrl.isNullOrEmpty()) "您已成功开通会员服务，同时为您分配了专属客服，如遇问题可通过“我的-VIP专属在线客服”与我们的客服联系" else "您已成功开通会员服务，如遇问题可通过“我的-联系我们”反馈，我们会尽快解决您反馈的问题"
        AlertDialog.Builder(this@PayActivity).setTitle("提示")
            .setMessage(message)
            .setPositiveButton("确定") { _, _ ->
                setResult(Activity.RESULT_OK)
                finish()
            }.setCancelable(false).show()
    }

    override fun onPayResultQueryFail() {
        // Logging out opens login, finishes this page and posts the event for the main activity to
        // finish as well; cancel just goes back.
        AlertDialog.Builder(this@PayActivity).setMessage("支付结果查询失败，请重新登录查看结果，请勿重复支付。").setPositiveButton("退出登录") { _, _ ->
            JumpUtils.goLogin(this)
            finish()
            EventBus.getDefault().post(AppConstants.ACTION_ON_FINISH_MAIN_ACTIVITY)
        }.setNegativeButton("取消") { _, _ ->
            onBackPressed()
        }.setCancelable(false).show()
    }
}
