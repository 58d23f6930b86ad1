/*
 * Lets the user edit the remark of a saved favorite address. The field starts with the current
 * remark, and OK validates the text, stores it on the address and saves it through the data
 * source. The dialog then closes and notifies the caller registered with setOnSavedCallback.
 */
package cn.dradevio.zalrolio.ui.mock

import android.app.Activity
import android.view.ViewGroup
import cn.dradevio.zalrolio.data.entity.FavorAddress
import cn.dradevio.zalrolio.data.source.FavorAddressDataSource
import cn.dradevio.zalrolio.databinding.EditFavorAddressDialogBinding
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 编辑收藏地址备注的对话框
 */
class EditFavorAddressDialog(
    activity: Activity,
    address: FavorAddress,
    dataSource: FavorAddressDataSource,
    private val binding: EditFavorAddressDialogBinding = EditFavorAddressDialogBinding.inflate(activity.layoutInflater)
) : BaseDialog<EditFavorAddressDialog>(activity, binding.root) {
    /**
     * No-op until setOnSavedCallback replaces it.
     */
    private var callback: Function0<Unit> = {}

    init {
        setSize((UiUtils.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.item = address
        binding.etRemark.setText(address.remark)
        binding.etRemark.setSelection(address.remark.length)
        binding.tvOk.setOnClickListener {
            val remark = binding.etRemark.text?.toString()
            // Only null or empty text is rejected; whitespace-only text is accepted as a remark.
            if (remark.isNullOrEmpty()) {
                ToastUtils.showShort("备注不能为空")
                return@setOnClickListener
            }
            address.remark = remark
            // The save runs in a main-thread coroutine; dismiss and the callback come only after
            // save returns.
            MainScope().launch {
                dataSource.save(address)
                dismiss()
                callback.invoke()
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setOnSavedCallback(callback: Function0<Unit>): EditFavorAddressDialog {
        this.callback = callback
        return this
    }
}
