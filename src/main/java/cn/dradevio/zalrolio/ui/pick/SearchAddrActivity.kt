/*
 * Lets the user choose a city and type a keyword, polls that keyword on a timer, and asks the view
 * model to search through AMap or Tencent Map, with results shown in a RecyclerView. The keyword,
 * city and result list live in the view model. The timer reads them, and the adapter redraws
 * whenever the items change. The province and city picker lists are filled from an asset JSON on a
 * background executor, so they stay empty until parsing finishes. Tapping a result either opens
 * PickupActivity and passes its result back to the caller, or returns a LocationInfo at once.
 */
package cn.dradevio.zalrolio.ui.pick

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import cn.zalrolio.MyApplication
import cn.zalrolio.R
import cn.dradevio.zalrolio.databinding.SearchAddrActivityBinding
import cn.dradevio.zalrolio.databinding.SearchResultItemBinding
import cn.dradevio.zalrolio.entity.LocationInfo
import cn.dradevio.zalrolio.entity.ProvinceBean
import cn.dradevio.zalrolio.utils.Util
import cn.wandersnail.commons.base.entity.AbstractTimer
import cn.wandersnail.commons.util.UiUtils
import com.google.gson.Gson
import galbedex.lib.ui.BaseBindingActivity
import org.json.JSONArray
import pickerview.OptionsPickerBuilder
import pickerview.PickerItem

class SearchAddrActivity : BaseBindingActivity<SearchAddrViewModel, SearchAddrActivityBinding>() {
    /**
     * Time of the last search dispatch, which limits searches to at most one per 1000 ms.
     */
    private var lastChangeTime: Long = 0
    private lateinit var pickLauncher: ActivityResultLauncher<Intent>
    /**
     * Keyword of the last search; it starts empty, so the first non-empty keyword is searched.
     */
    private var lastKeyword = ""
    /**
     * Provinces, replaced as a whole by parseCityJsonData on the executor thread.
     */
    private var options1Items: List<PickerItem> = mutableListOf()
    /**
     * Cities grouped so that index i holds the cities of options1Items[i]; the picker and its
     * callback rely on this parallel order.
     */
    private var options2Items: List<List<ProvinceBean.CityBean>> = mutableListOf()
    // 是否需要提取小区等详细位置
    private var needPickDetail = true
    override fun getLayoutId(): Int {
        return R.layout.search_addr_activity
    }

    override fun getViewModelClass(): Class<SearchAddrViewModel> {
        return SearchAddrViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.titleView.tvTitle.text = "搜索地址"
        binding.titleView.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Starts the polling timer whose onTick drives searching; onDestroy stops it.
        timer.start(0, 500)
        needPickDetail = intent.getBooleanExtra(EXTRA_PICK_DETAIL, true)
        // A result from PickupActivity is forwarded unchanged to this activity's caller; a cancel
        // or null data leaves this screen open.
        pickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                setResult(RESULT_OK, result.data)
                finish()
            }
        }
        val adapter = Adapter()
        binding.rv.setAdapter(adapter)
        // Any change to the items redraws the whole list.
        viewModel.items.observe(this) { items ->
            adapter.notifyDataSetChanged()
        }
        binding.tvCity.setOnClickListener {
            UiUtils.hideSoftInput(this)
            // 条件选择器初始化
            val pvOptions =
                OptionsPickerBuilder(this) { options1, options2, options3, v ->
                    if (options2Items.isNotEmpty() && options2Items[options1].isNotEmpty()) {
                        viewModel.city.value = options2Items[options1][options2].name
                        // Saved so that onCreate can restore it the next time the screen opens.
                        MyApplication.mmkv().encode("last_select_city", viewModel.city.value)
                    }
                }
                    .setTitleText("选择城市")
                    .build()
            pvOptions.setPicker(options1Items, options2Items)
            pvOptions.show()
        }
        // Falls back to "北京" when no city has been stored.
        viewModel.city.value = MyApplication.mmkv().decodeString("last_select_city") ?: "北京"
        // Parsing runs off the main thread; a picker opened before it finishes shows empty lists.
        MyApplication.instance.executor.execute { parseCityJsonData() }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.stop()
    }

    /**
     * Reads province.json and copies each province's cityList into a list at the same index, which
     * keeps options2Items parallel to options1Items.
     */
    private fun parseCityJsonData() {
        val json = assets.open("province.json").use { inputStream ->
            String(inputStream.readBytes())
        }
        options1Items = parseData(json) // 省份
        // 城市
        val cityLists: MutableList<MutableList<ProvinceBean.CityBean>> = mutableListOf()
        for (i in options1Items.indices) { // 遍历省份
            val cities: MutableList<ProvinceBean.CityBean> = mutableListOf()
            val areaLists: MutableList<MutableList<Any?>> = mutableListOf()
            val province = options1Items[i] as ProvinceBean
            for (c in province.cityList.indices) { // 遍历城市
                // 添加城市
                cities.add(province.cityList[c])
                // 该城市的所有地区列表
                val areas: MutableList<Any?> = mutableListOf()
                areas.addAll(province.cityList[c].area)
                areaLists.add(areas)
            }
            cityLists.add(cities) //添加城市列表
        }
        options2Items = cityLists
    }

    /**
     * Converts each array element to a ProvinceBean with Gson; on malformed JSON the error is
     * printed and the provinces parsed so far are returned, possibly none.
     */
    private fun parseData(result: String): ArrayList<ProvinceBean> { // Gson 解析
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val provinceBean = gson.fromJson(
                    data.optJSONObject(i)
                        .toString(),
                    ProvinceBean::class.java
                )
                detail.add(provinceBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * An empty keyword clears the results. A search runs only when the keyword differs from the
     * last one searched and from the selected city name, and more than 1000 ms have passed.
     * Example: lastChangeTime is 10000 and the keyword changes at 10400; ticks at 10500 (500) and
     * 11000 (1000, not > 1000) skip it, and the tick at 11500 searches.
     */
    private val timer: AbstractTimer = object : AbstractTimer(true) {
        override fun onTick() {
            val keyword = viewModel.keyword.value
            if (keyword == null || keyword.length == 0) {
                viewModel.items.value = listOf()
                return
            }
            if (lastKeyword != keyword && keyword != viewModel.city.value) {
                if (System.currentTimeMillis() - lastChangeTime > 1000) {
                    // AMap is preferred. Tencent is used only when at least one of its quota flags
                    // is still false and a non-empty secret key exists.
                    if (Util.isSupportAMap()) {
                        viewModel.searchByAMap(this@SearchAddrActivity)
                    } else if (Util.isSupportTencentMap()) {
                        if (!(searchLimited && suggestionLimited)) {
                            val secretKey = Util.getTencentMapWebApiSecretKey()
                            if (secretKey != null && secretKey.isNotEmpty()) {
                                viewModel.searchByTencentMap(
                                    this@SearchAddrActivity
                                )
                            }
                        }
                    }
                    // These are updated even when no provider ran, so the same keyword is not
                    // retried.
                    lastChangeTime = System.currentTimeMillis()
                    lastKeyword = keyword
                }
            }
        }
    }

    private class ViewHolder(val itemBinding: SearchResultItemBinding) :
        RecyclerView.ViewHolder(
            itemBinding.getRoot()
        )

    private inner class Adapter() : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemBinding = SearchResultItemBinding.inflate(
                layoutInflater, parent, false
            )
            val holder = ViewHolder(itemBinding)
            // The position is read at click time, so a recycled holder maps to the item it
            // currently shows.
            itemBinding.getRoot().setOnClickListener { v: View? ->
                var name = ""
                val item = viewModel.items.value!![holder.layoutPosition]
                // The returned name prefers the address, then the subtitle, then the title.
                if (item.address != null && item.address.length > 0) {
                    name = item.address
                } else if (item.subTitle != null && item.subTitle.length > 0) {
                    name = item.subTitle
                } else {
                    name = item.title
                }
                // With detail picking on, the coordinates and name go to PickupActivity and the
                // answer returns through pickLauncher. Otherwise a LocationInfo is returned
                // directly under "location_info".
                if (needPickDetail) {
                    val intent = Intent(this@SearchAddrActivity, PickupActivity::class.java)
                    intent.putExtra("latitude", item.latitude)
                    intent.putExtra("longitude", item.longitude)
                    intent.putExtra("address", name)
                    pickLauncher.launch(intent)
                } else {
                    val intent = Intent()
                    val info = LocationInfo()
                    info.title = item.title
                    info.address = name
                    info.latitude = item.latitude
                    info.longitude = item.longitude
                    intent.putExtra("location_info", info)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = viewModel.items.value!![position]
            holder.itemBinding.tvSubTitle.text = item.subTitle
            holder.itemBinding.tvTitle.text = item.title
            holder.itemBinding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            // Zero until the view model has set any items.
            return if (viewModel.items.value == null) 0 else viewModel.items.value!!.size
        }
    }

    companion object {
        /**
         * 腾讯地图搜索达到额度上限
         */
        var searchLimited = false

        /**
         * 腾讯地图建议达到额度上限
         */
        var suggestionLimited = false
        /**
         * Intent extra read in onCreate, defaulting to true when absent.
         */
        const val EXTRA_PICK_DETAIL = "pick_detail"
    }
}
