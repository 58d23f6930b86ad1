package cn.dradevio.zalrolio.ui.pick

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.dradevio.zalrolio.utils.Util
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.tools.net.http.HttpResponseListener
import galbedex.lib.ui.BaseViewModel

/** Keyword search of places within the chosen city, through AMap or Tencent. */
class SearchAddrViewModel : BaseViewModel() {
    class Item(val title: String, val subTitle: String?, val address: String?, val latitude: Double, val longitude: Double)

    /** Two-way bound to the search box. */
    val keyword = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val items = MutableLiveData<List<Item>>(listOf())

    fun searchByAMap(context: Context) {
        Inputtips(context, InputtipsQuery(keyword.value, city.value)).apply {
            setInputtipsListener { tips, code ->
                items.value = if (code != 1000) listOf() else tips.filter { it.point != null }.map {
                    Item(it.name, it.address, it.address, it.point.latitude, it.point.longitude)
                }
            }
            requestInputtipsAsyn()
        }
    }

    fun searchByTencentMap(context: Context) {
        if (SearchAddrActivity.suggestionLimited) return
        TencentSearch(context, Util.getTencentMapWebApiSecretKey()).suggestion(
            SuggestionParam(keyword.value, city.value),
            object : HttpResponseListener<SuggestionResultObject> {
                override fun onSuccess(status: Int, result: SuggestionResultObject?) {
                    items.value = result?.data?.map {
                        Item(it.title, it.address, it.address, it.latLng.latitude, it.latLng.longitude)
                    } ?: listOf()
                }

                // 121: the key's daily quota is used up.
                override fun onFailure(status: Int, message: String?, throwable: Throwable?) {
                    if (status == 121) SearchAddrActivity.suggestionLimited = true
                    items.value = listOf()
                }
            })
    }
}
