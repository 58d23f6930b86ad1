/*
 * Process-wide holder that lazily builds one Room database, zalrolio.db, and one data source for
 * each DAO on first request. Each getter locks on the object, creates its source from getDatabase
 * if it is absent, and returns the cached instance on later calls. The first Context passed only
 * supplies the application context for the database. The database is built with migrations from
 * version 1 to 2 and from 2 to 3.
 */
package cn.dradevio.zalrolio.data.source

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DataSourceManager {

    /**
     * Set by createDatabase through apply, so later getDatabase calls reuse it.
     */
    private var database: AppDatabase? = null

    private var clockInInfoDataSource: ClockInInfoDataSource? = null
    private var mockLocationDataSource: MockLocationDataSource? = null
    private var favorAddressDataSource: FavorAddressDataSource? = null

    fun getClockInInfoDataSource(context: Context): ClockInInfoDataSource {
        synchronized(this) {
            if (clockInInfoDataSource == null) {
                clockInInfoDataSource = ClockInInfoDataSource(getDatabase(context).clockInInfoDao())
            }
        }
        return clockInInfoDataSource!!
    }

    fun getMockLocationDataSource(context: Context): MockLocationDataSource {
        synchronized(this) {
            if (mockLocationDataSource == null) {
                mockLocationDataSource = MockLocationDataSource(getDatabase(context).mockLocationDao())
            }
        }
        return mockLocationDataSource!!
    }

    fun getFavorAddressDataSource(context: Context): FavorAddressDataSource {
        synchronized(this) {
            if (favorAddressDataSource == null) {
                favorAddressDataSource = FavorAddressDataSource(getDatabase(context).favorAddressDao())
            }
        }
        return favorAddressDataSource!!
    }

    private fun getDatabase(context: Context): AppDatabase {
        // Called only inside the getters' synchronized blocks, so two threads cannot each build a
        // database.
        return if (database == null) createDatabase(context) else database!!
    }

    private fun createDatabase(context: Context): AppDatabase {
        // applicationContext is used instead of the given context, so an Activity passed in is not
        // kept by this singleton.
        return Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "zalrolio.db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .build().apply { database = this }
    }

    /**
     * Upgrades a version 1 database by creating the clock_in_info table. Its columns match the
     * ClockInInfo entity: userId and imgPath as NOT NULL text, and time as a NOT NULL integer.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `clock_in_info` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        " `userId` TEXT NOT NULL," +
                        " `time` INTEGER NOT NULL," +
                        " `imgPath` TEXT NOT NULL)"
            )
        }
    }

    /**
     * Runs no SQL; it only lets Room move a version 2 database to version 3.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
}
