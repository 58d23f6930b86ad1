/*
 * Holds a screen's state as LiveData and loads the current user's clock-in records from a
 * ClockInInfoDataSource. updateUI sets whether map tools show and then calls loadRecords, which
 * does nothing unless hasStoragePermission is true. An IO coroutine checks each record's image:
 * records whose file or document no longer exists are deleted from the data source, the rest are
 * posted to records, and loadingRecords goes back to false.
 */
package cn.dradevio.zalrolio.ui.func

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.MutableLiveData
import cn.zalrolio.MyApplication
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.data.source.ClockInInfoDataSource
import cn.dradevio.zalrolio.data.source.DataSourceManager
import cn.dradevio.zalrolio.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galbedex.lib.ui.BaseViewModel
import galbedex.lib.utils.AppUtils
import java.io.File

class FunctionViewModel : BaseViewModel() {

    val address = MutableLiveData<String>()
    val latitude = MutableLiveData<String>()
    val longitude = MutableLiveData<String>()
    val hasLocationPermission = MutableLiveData<Boolean>()
    val hasStoragePermission = MutableLiveData<Boolean>()
    val showMapTools = MutableLiveData<Boolean>()
    val loadingRecords = MutableLiveData<Boolean>()
    private val dataSource: ClockInInfoDataSource
    val records = MutableLiveData<List<ClockInInfo>>()

    init {
        // Coordinates start as "-" and both permissions as false until the screen sets them.
        latitude.value = "-"
        longitude.value = "-"
        hasLocationPermission.value = false
        hasStoragePermission.value = false
        loadingRecords.value = false
        dataSource = DataSourceManager.getClockInInfoDataSource(MyApplication.instance)
        records.value = emptyList()
    }

    fun loadRecords(context: Context) {
        if (hasStoragePermission.value != true) {
            return
        }
        loadingRecords.value = true
        // The work runs off the main thread, so results are sent with postValue instead of setting
        // value, and the coroutine has its own scope, not one tied to this view model.
        CoroutineScope(Dispatchers.IO).launch {
            val list = ArrayList<ClockInInfo>()
            val queriedRecords = dataSource.query(AppUtils.userId!!)
            val needDeletes = ArrayList<ClockInInfo>()
            for (info in queriedRecords) {
                //绝对路径按文件检查，否则按URI检查
                if (info.imgPath.startsWith("/")) {
                    if (File(info.imgPath).exists()) {
                        list.add(info)
                    } else {
                        needDeletes.add(info)
                    }
                } else {
                    // Any path that doesn't start with "/" is parsed as a URI; a null DocumentFile
                    // counts as missing, so that record is deleted.
                    val documentFile = DocumentFile.fromSingleUri(context, Uri.parse(info.imgPath))
                    if (documentFile != null && documentFile.exists()) {
                        list.add(info)
                    } else {
                        needDeletes.add(info)
                    }
                }
            }
            //删除无效的记录
            dataSource.delete(needDeletes)
            //隐藏加载中
            loadingRecords.postValue(false)
            records.postValue(list)
        }
    }

    fun updateUI(context: Context) {
        showMapTools.value = Util.isCharge()
        loadRecords(context)
    }
}
