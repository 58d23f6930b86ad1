package cn.dradevio.zalrolio.ui.mock

import android.app.Activity
import cn.dradevio.zalrolio.data.entity.FavorAddress
import cn.dradevio.zalrolio.data.source.FavorAddressDataSource
import cn.dradevio.zalrolio.databinding.EditFavorAddressDialogBinding
import cn.wandersnail.commons.util.q0_2
import cn.wandersnail.commons.util.t0_2
import cn.wandersnail.widget.dialog.b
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
) : b<EditFavorAddressDialog>(activity, binding.root) {
    private var callback: Function0<Unit> = {}

    init {
        setSize((t0_2.g() * 0.85).toInt(), -2)
        binding.item = address
        binding.etRemark.setText(address.remark)
        binding.etRemark.setSelection(address.remark.length)
        binding.tvOk.setOnClickListener {
            val remark = binding.etRemark.text?.toString()
            if (remark.isNullOrEmpty()) {
                q0_2.y("备注不能为空")
                return@setOnClickListener
            }
            address.remark = remark
            MainScope().launch {
                dataSource.save(address)
                dismiss()
                callback.invoke()
            }
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun setOnSavedCallback(callback: Function0<Unit>): EditFavorAddressDialog {
        this.callback = callback
        return this
    }
}
