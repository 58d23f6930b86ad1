/*
 * Room access to favourite addresses in favor_address. The query returns LiveData, which Room
 * refreshes whenever that table changes.
 */
package cn.dradevio.zalrolio.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.dradevio.zalrolio.data.entity.FavorAddress

@Dao
interface FavorAddressDao {

    /**
     * Rows with the highest id come first.
     */
    @Query("SELECT * FROM favor_address WHERE userId = :userId ORDER BY id DESC")
    fun query(userId: String): LiveData<List<FavorAddress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(favorAddress: FavorAddress)

    @Delete
    fun delete(favorAddress: FavorAddress)
}
