/*
 * Wraps ClockInInfoDao so each call runs as a suspend function on ioDispatcher, which is
 * Dispatchers.IO unless another is passed. This keeps database work off the caller's thread. Only
 * save catches exceptions; the other calls let DAO errors reach the caller.
 */
package cn.dradevio.zalrolio.data.source

import cn.dradevio.zalrolio.data.dao.ClockInInfoDao
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClockInInfoDataSource(private val dao: ClockInInfoDao, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend fun query(userId: String) = withContext(ioDispatcher) {
        dao.query(userId)
    }

    suspend fun queryById(id: Int) = withContext(ioDispatcher) {
        dao.queryById(id)
    }

    /**
     * Returns true once insertOrReplace completes and false if it throws any Exception, so callers
     * check the Boolean instead of catching.
     */
    suspend fun save(clockInInfo: ClockInInfo) = withContext(ioDispatcher) {
        try {
            dao.insertOrReplace(clockInInfo)
            return@withContext true
        } catch (e: Exception) {
            // a failed insert is reported as false
        }
        return@withContext false
    }

    suspend fun delete(clockInInfo: ClockInInfo) = withContext(ioDispatcher) {
        dao.delete(clockInInfo)
    }

    suspend fun deleteById(id: Int) = withContext(ioDispatcher) {
        dao.deleteById(id)
    }

    /**
     * Overload that removes a whole list in one DAO call.
     */
    suspend fun delete(clockInInfoList: List<ClockInInfo>) = withContext(ioDispatcher) {
        dao.delete(clockInInfoList)
    }
}
