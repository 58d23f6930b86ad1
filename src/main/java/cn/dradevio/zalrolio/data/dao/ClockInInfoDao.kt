/*
 * Room data access for clock-in records in the clock_in_info table, looked up by user or by
 * integer id. Each method is synchronous, so Room requires it to run off the main thread unless
 * main-thread queries were allowed.
 */
package cn.dradevio.zalrolio.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.dradevio.zalrolio.data.entity.ClockInInfo

@Dao
interface ClockInInfoDao {

    @Query("SELECT * FROM clock_in_info WHERE userId = :userId ORDER BY time DESC")
    fun query(userId: String): List<ClockInInfo>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM clock_in_info WHERE id = :id")
    fun queryById(id: Int): ClockInInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(clockInInfo: ClockInInfo)

    @Delete
    fun delete(clockInInfo: ClockInInfo)

    @Query("DELETE FROM clock_in_info WHERE id = :id")
    fun deleteById(id: Int)

    @Delete
    fun delete(clockInInfoList: List<ClockInInfo>)
}
