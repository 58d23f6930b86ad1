/*
 * Shows a small drop-down menu of MenuItem rows in a PopupWindow that wraps a ListView. The
 * popup's height comes from the item count and its width is fixed at 80 dp. It reports the tapped
 * item to listener and then closes itself.
 */
package cn.dradevio.zalrolio.ui.mock

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import cn.dradevio.zalrolio.databinding.EditFavorAddressPopupItemBinding
import cn.wandersnail.commons.helper.GradientDrawableBuilder
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.listview.BaseListAdapter
import cn.wandersnail.widget.listview.BaseViewHolder

class EditFavorAddressPopup(
    context: Context,
    list: List<MenuItem>
) {
    private val popup: PopupWindow

    init {
        val listView = ListView(context).apply {
            dividerHeight = 0
            divider = ColorDrawable(Color.TRANSPARENT)
            overScrollMode = ListView.OVER_SCROLL_NEVER
        }
        val itemHeight = UiUtils.dp2px(40f)
        // 每个item高度为40dp，计算总高度，如果超过屏幕高度的0.6，使用屏幕高度的0.6
        val maxHeight = (UiUtils.getScreenHeight() * 0.6).toInt()
        // Example at 3 px per dp on a 2000 px screen: each row is 120 px and the cap is 1200. Five
        // rows give 600; twelve rows give 1440, which is capped at 1200, so the list scrolls.
        val popupHeight = if (list.size * itemHeight > maxHeight) maxHeight else list.size * itemHeight
        popup = PopupWindow(listView, UiUtils.dp2px(80f), popupHeight)
        popup.setBackgroundDrawable(GradientDrawableBuilder().run {
            setColor(Color.WHITE)
            setCornerRadius(UiUtils.dp2pxF(4f))
            build()
        })
        popup.elevation = UiUtils.dp2pxF(3f)
        // Outside touches and focus let a tap elsewhere, or Back, close the popup.
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        // 设置适配器和监听
        listView.adapter = object : BaseListAdapter<MenuItem>(context, list) {
            override fun createViewHolder(viewType: Int): BaseViewHolder<MenuItem> {
                return object : BaseViewHolder<MenuItem> {
                    /**
                     * Each holder inflates its own row binding once; onBind only swaps the bound
                     * item.
                     */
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
        // Drops below the anchor, shifted 46 dp to the left.
        popup.showAsDropDown(anchor, UiUtils.dp2px(-46f), 0)
    }

    /**
     * value is not used here; it goes back to the listener unchanged with the item.
     */
    data class MenuItem(val title: String, val value: Int)

    /**
     * This initializer runs after the init block, so a listener has to be assigned from outside
     * once the constructor returns.
     */
    var listener: OnItemSelectListener? = null

    interface OnItemSelectListener {
        fun onSelected(item: MenuItem)
    }
}
