/*
 * Turns the keyword and city held in LiveData into Item rows in items, using whichever back end
 * the caller picks. Each search fires an asynchronous request, and its callback later overwrites
 * items, so with overlapping searches the answer that arrives last wins. Any failure leaves an
 * empty list rather than the old rows. The Tencent path reads and sets limit flags kept on
 * SearchAddrActivity, so those flags outlive this view model.
 */
package cn.dradevio.zalrolio.ui.pick

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.dradevio.zalrolio.utils.Util
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.tools.net.http.HttpResponseListener
import galbedex.lib.ui.BaseViewModel

/** Keyword search of places within the chosen city, through AMap or Tencent. */
class SearchAddrViewModel : BaseViewModel() {
    /**
     * One result row. In every path here, subTitle and address both carry the place's address.
     */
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

    /** Suggestions while their daily quota lasts, then the place search. */
    fun searchByTencentMap(context: Context) {
        val search = TencentSearch(context, Util.getTencentMapWebApiSecretKey())
        // Once the flag is set, every later search in the process skips suggestions and goes
        // straight to place search.
        if (!SearchAddrActivity.suggestionLimited) {
            search.suggestion(SuggestionParam(keyword.value, city.value),
                listener<SuggestionResultObject>({ SearchAddrActivity.suggestionLimited = true }) { result ->
                    result.data.map { Item(it.title, it.address, it.address, it.latLng.latitude, it.latLng.longitude) }
                })
        } else {
            search.search(SearchParam(keyword.value, city.value),
                listener<SearchResultObject>({ SearchAddrActivity.searchLimited = true }) { result ->
                    result.data.map { Item(it.title, it.address, it.address, it.latLng.latitude, it.latLng.longitude) }
                })
        }
    }

    /**
     * Builds the callback shared by both Tencent calls. onLimited runs only for status 121, and
     * every failure, like a null result, leaves items empty.
     */
    private fun <T> listener(onLimited: () -> Unit, toItems: (T) -> List<Item>) = object : HttpResponseListener<T> {
        override fun onSuccess(status: Int, result: T?) {
            items.value = result?.let(toItems) ?: listOf()
        }

        // 121: the key's daily quota is used up.
        override fun onFailure(status: Int, message: String?, throwable: Throwable?) {
            if (status == 121) onLimited()
            items.value = listOf()
        }
    }
}
