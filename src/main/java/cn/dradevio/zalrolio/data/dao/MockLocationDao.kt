/*
 * Room access to each user's mock location in mock_location.
 */
package cn.dradevio.zalrolio.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.dradevio.zalrolio.data.entity.MockLocation

@Dao
interface MockLocationDao {

    /**
     * Returns null when the user has no row; if several rows match, Room returns the first.
     */
    @Query("SELECT * FROM mock_location WHERE userId = :userId")
    fun query(userId: String): MockLocation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(mockLocation: MockLocation)
}
