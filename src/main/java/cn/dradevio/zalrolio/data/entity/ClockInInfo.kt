package cn.dradevio.zalrolio.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "clock_in_info")
class ClockInInfo {

    /**
     * Left at 0, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var userId: String = ""

    var time: Long = 0

    var imgPath: String = ""

}
