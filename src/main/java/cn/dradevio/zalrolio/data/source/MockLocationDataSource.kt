package cn.dradevio.zalrolio.data.source

import cn.dradevio.zalrolio.data.dao.MockLocationDao
import cn.dradevio.zalrolio.data.entity.MockLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MockLocationDataSource(private val dao: MockLocationDao, private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend fun query(userId: String) = withContext(ioDispatcher) {
        dao.query(userId)
    }

    /**
     * One row per user: saving replaces that user's mock location. A failed insert returns false.
     */
    suspend fun save(mockLocation: MockLocation) = withContext(ioDispatcher) {
        try {
            dao.insertOrReplace(mockLocation)
            return@withContext true
        } catch (e: Exception) {
            // a failed insert is reported as false
        }
        return@withContext false
    }
}
