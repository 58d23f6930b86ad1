/*
 * Room entity for table mock_location, keyed by userId, so each user has at most one row.
 */
package cn.dradevio.zalrolio.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mock_location")
class MockLocation {

    @PrimaryKey
    var userId: String = ""

    var lng: Double = 0.0

    var lat: Double = 0.0

    var address: String = ""

}
