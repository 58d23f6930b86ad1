/*
 * Holds the state of the mock-location screen: the user's stored mock point, the favourite
 * addresses, and switches seeded from MMKV. Reads and writes go through the two data sources
 * inside viewModelScope. Both load and saveMock end in show, which fills mockLocation and the two
 * formatted coordinate strings together. addFavor and deleteFavor only write to the source and set
 * no LiveData themselves.
 */
package cn.dradevio.zalrolio.ui.mock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.dradevio.zalrolio.data.entity.FavorAddress
import cn.dradevio.zalrolio.data.entity.MockLocation
import cn.dradevio.zalrolio.data.source.DataSourceManager
import cn.zalrolio.AppConstants
import cn.zalrolio.MyApplication
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import kotlinx.coroutines.launch

class MockLocationViewModel : BaseViewModel() {
    private val mmkv = MyApplication.mmkv()
    private val userId = AppUtils.userId ?: ""
    private val mockSource = DataSourceManager.getMockLocationDataSource(MyApplication.instance)
    val favorSource = DataSourceManager.getFavorAddressDataSource(MyApplication.instance)
    /**
     * Queried once with the userId captured at construction, so this instance keeps following that
     * user even if the login changes.
     */
    val favorAddresses: LiveData<List<FavorAddress>> = favorSource.query(userId)

    /** true: the mock tab, false: the favourites tab */
    val leftChecked = MutableLiveData(true)
    /**
     * True when the application already holds a mock location at creation. This class never
     * updates it afterwards.
     */
    val running = MutableLiveData(MyApplication.instance.mockLocation != null)
    val mockLocation = MutableLiveData<MockLocation?>()
    val latitude = MutableLiveData("-")
    val longitude = MutableLiveData("-")
    val vip = MutableLiveData(false)
    /**
     * Stored as a Long and narrowed to Int. It starts at 0 when nothing is stored.
     */
    val mockMode = MutableLiveData(mmkv.decodeLong(AppConstants.MOCK_MODE, 0L).toInt())
    val mockJitterEnabled = MutableLiveData(mmkv.decodeBool(AppConstants.MOCK_JITTER_ENABLED, false))
    val backgroundMockEnabled = MutableLiveData(mmkv.decodeBool(AppConstants.BACKGROUND_MOCK_ENABLED, false))

    fun check(left: Boolean) {
        leftChecked.value = left
    }

    fun load() {
        // Whatever the source returns replaces the shown point; a null result resets both
        // coordinate strings to "-".
        viewModelScope.launch { show(mockSource.query(userId)) }
    }

    fun saveMock(lat: Double, lng: Double, address: String?, onSaved: () -> Unit) {
        val location = MockLocation().also {
            it.userId = userId
            it.lat = lat
            it.lng = lng
            it.address = address ?: ""
        }
        viewModelScope.launch {
            // When the save fails, nothing is shown and onSaved is not called.
            if (mockSource.save(location)) {
                show(location)
                onSaved()
            }
        }
    }

    fun addFavor(lat: Double, lng: Double, address: String?, remark: String?) {
        val favor = FavorAddress().also {
            it.userId = userId
            it.lat = lat
            it.lng = lng
            it.address = address ?: ""
            // Falls back to the address assigned just above, so these two assignments must keep
            // their order.
            it.remark = if (remark.isNullOrEmpty()) it.address else remark
        }
        viewModelScope.launch { favorSource.save(favor) }
    }

    fun deleteFavor(favor: FavorAddress) {
        viewModelScope.launch { favorSource.delete(favor) }
    }

    private fun show(location: MockLocation?) {
        mockLocation.value = location
        // Six decimals, e.g. a latitude of 39.9087 becomes "39.908700".
        latitude.value = location?.let { String.format("%.6f", it.lat) } ?: "-"
        longitude.value = location?.let { String.format("%.6f", it.lng) } ?: "-"
    }
}
