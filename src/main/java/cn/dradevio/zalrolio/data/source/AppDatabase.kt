/*
 * Room database that ties the three entity tables to their DAOs; Room supplies the concrete class
 * behind the abstract accessors.
 */
package cn.dradevio.zalrolio.data.source

import androidx.room.Database
import androidx.room.RoomDatabase
import cn.dradevio.zalrolio.data.dao.ClockInInfoDao
import cn.dradevio.zalrolio.data.dao.FavorAddressDao
import cn.dradevio.zalrolio.data.dao.MockLocationDao
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.data.entity.FavorAddress
import cn.dradevio.zalrolio.data.entity.MockLocation

/**
 * Changing an entity's schema requires raising version, and opening an older file then needs a
 * migration or Room fails.
 */
@Database(entities = [ClockInInfo::class, FavorAddress::class, MockLocation::class], version = 3)
abstract class AppDatabase : RoomDatabase() {

    abstract fun clockInInfoDao(): ClockInInfoDao

    abstract fun mockLocationDao(): MockLocationDao

    abstract fun favorAddressDao(): FavorAddressDao
}
