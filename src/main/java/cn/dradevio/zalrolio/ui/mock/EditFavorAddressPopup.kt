package cn.dradevio.zalrolio.ui.mock

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import cn.dradevio.zalrolio.databinding.EditFavorAddressPopupItemBinding
import cn.wandersnail.commons.helper.s_2
import cn.wandersnail.commons.util.t0_2
import cn.wandersnail.widget.listview.a_2
import cn.wandersnail.widget.listview.b

class EditFavorAddressPopup(
    context: Context,
    list: List<MenuItem>
) {
    private val popup: PopupWindow

    init {
        val listView = ListView(context).apply {
            dividerHeight = 0
            divider = ColorDrawable(0)
            overScrollMode = ListView.OVER_SCROLL_NEVER
        }
        val hei = t0_2.a(40f)
        // 每个item高度为40dp，计算总高度，如果超过屏幕高度的0.6，使用屏幕高度的0.6
        val maxHei = (t0_2.f() * 0.6).toInt()
        val popupHei = if (list.size * hei > maxHei) maxHei else list.size * hei
        popup = PopupWindow(listView, t0_2.a(80f), popupHei)
        popup.setBackgroundDrawable(s_2().run {
            s(-0x1)
            b(t0_2.b(4f))
            build()
        })
        popup.elevation = t0_2.b(3f)
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        // 设置适配器和监听
        listView.adapter = object : a_2<MenuItem>(context, list) {
            override fun createViewHolder(viewType: Int): b<MenuItem> {
                return object : b<MenuItem> {
                    private val binding = EditFavorAddressPopupItemBinding.inflate(LayoutInflater.from(context))

                    override fun createView(): View = binding.root

                    override fun onBind(item: MenuItem, position: Int) {
                        binding.item = item
                    }
                }
            }
        }
        listView.setOnItemClickListener { _, _, position, _ ->
            listener?.onSelected(list[position])
            popup.dismiss()
        }
    }

    fun show(anchor: View) {
        popup.showAsDropDown(anchor, t0_2.a(-46f), 0)
    }

    data class MenuItem(val title: String, val value: Int)

    var listener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        fun onSelected(item: MenuItem)
    }
}
