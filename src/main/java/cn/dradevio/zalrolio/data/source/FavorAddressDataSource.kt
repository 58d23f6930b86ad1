/*
 * Wraps FavorAddressDao. query hands back the DAO's LiveData directly without switching threads,
 * while save and delete are suspend calls run on ioDispatcher.
 */
package cn.dradevio.zalrolio.data.source

import androidx.lifecycle.LiveData
import cn.dradevio.zalrolio.data.dao.FavorAddressDao
import cn.dradevio.zalrolio.data.entity.FavorAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavorAddressDataSource(private val dao: FavorAddressDao, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Not a suspend function; the caller observes the returned LiveData to get the user's
     * addresses as the DAO emits them.
     */
    fun query(userId: String): LiveData<List<FavorAddress>> {
        return dao.query(userId)
    }

    /**
     * Returns true on success and false if insertOrReplace throws, the same contract as the
     * clock-in save.
     */
    suspend fun save(favorAddress: FavorAddress) = withContext(ioDispatcher) {
        try {
            dao.insertOrReplace(favorAddress)
            return@withContext true
        } catch (e: Exception) {
            // a failed insert is reported as false
        }
        return@withContext false
    }

    suspend fun delete(favorAddress: FavorAddress) = withContext(ioDispatcher) {
        dao.delete(favorAddress)
    }
}
