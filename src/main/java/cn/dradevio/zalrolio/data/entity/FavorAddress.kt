package cn.dradevio.zalrolio.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favor_address")
class FavorAddress() {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var userId: String = ""

    var address: String = ""

    var remark: String = ""

    /**
     * Longitude and latitude default to 0.0 until set.
     */
    var lng: Double = 0.0

    var lat: Double = 0.0

}
