/*
 * Binds one settings row. `createView` inflates the row with the activity's inflater and keeps the
 * binding, and `onBind` sets the title from the shared list by position, ignoring its `data`
 * argument.
 */
package cn.dradevio.zalrolio.ui.settings

import android.view.View
import cn.dradevio.zalrolio.databinding.SettingItemBinding
import com.github.widget.listview.BaseItemHolder

class SettingItemHolder(
    private val list:ArrayList<String>,
    private val activity: MoreSettingsActivity
) : BaseItemHolder<String> {
    private var binding: SettingItemBinding? = null
    override fun createView(): View {
        binding = SettingItemBinding.inflate(activity.layoutInflater)
        return binding!!.root
    }

    override fun onBind(data: String, position: Int) {
        // The `?.` calls do nothing if `onBind` runs before `createView` has set the binding.
        binding?.tvTitle?.text = list[position]
    }
}
