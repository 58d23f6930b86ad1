/*
 * Drives the app's Room storage through DataSourceManager, against a real on-disk file and an
 * in-memory database. The first test writes an old-schema file by hand and lets DataSourceManager
 * open it. It then exercises each of the three data sources in turn: mock location keyed by user,
 * clock-in records ordered newest first, and favourite addresses observed as LiveData. The second
 * test checks that a save on a closed database answers false instead of throwing.
 */
package cn.dradevio.zalrolio.data

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import cn.dradevio.zalrolio.data.entity.ClockInInfo
import cn.dradevio.zalrolio.data.entity.FavorAddress
import cn.dradevio.zalrolio.data.entity.MockLocation
import cn.dradevio.zalrolio.data.source.AppDatabase
import cn.dradevio.zalrolio.data.source.ClockInInfoDataSource
import cn.dradevio.zalrolio.data.source.DataSourceManager
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** Room through DataSourceManager: a version-1 file migrates to 3; save, query, replace, delete. */
class DataSourceManagerTest {
    @Test
    fun migratesAndWorks() = runBlocking {
        // A fresh process: forget the database and sources that earlier tests in this JVM opened.
        for (name in listOf("database", "clockInInfoDataSource", "mockLocationDataSource", "favorAddressDataSource")) {
            // DataSourceManager holds its database and sources in fields of a Kotlin object, so
            // they outlive a test. Nulling them by reflection makes the next getter open
            // zalrolio.db afresh and migrate the file written below.
            DataSourceManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(DataSourceManager, null)
        }
        val ctx = RuntimeEnvironment.getApplication()
        val f = ctx.getDatabasePath("zalrolio.db"); f.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(f, null).apply {
            execSQL("CREATE TABLE `favor_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `address` TEXT NOT NULL, `remark` TEXT NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL)")
            execSQL("CREATE TABLE `mock_location` (`userId` TEXT NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `address` TEXT NOT NULL, PRIMARY KEY(`userId`))")
            execSQL("INSERT INTO mock_location VALUES('u1', 1.0, 2.0, 'old')")
            // Setting version to 1 before closing stamps the file as old, so Room migrates it when
            // the data source opens it.
            version = 1; close()
        }
        val mock = DataSourceManager.getMockLocationDataSource(ctx)
        assertEquals("old", mock.query("u1")!!.address)
        // userId is the table's primary key, so this save replaces the 'old' row rather than
        // adding one.
        assertTrue(mock.save(MockLocation().apply { userId = "u1"; address = "new"; lat = 3.0 }))
        assertEquals("new", mock.query("u1")!!.address)
        assertNull(mock.query("u2"))

        val clock = DataSourceManager.getClockInInfoDataSource(ctx)
        for (i in 1..3) clock.save(ClockInInfo().apply { userId = "u1"; time = i.toLong(); imgPath = "/p$i" })
        val list = clock.query("u1")
        // Times 1, 2, 3 come back as 3, 2, 1 because query orders by time descending, so list[0]
        // is time 3 and list[1] is time 2.
        assertEquals(listOf(3L, 2L, 1L), list.map { it.time })
        assertEquals("/p2", clock.queryById(list[1].id)!!.imgPath)
        clock.deleteById(list[0].id)
        // Both delete paths run here, by id and by entity list, which leaves only the time-1
        // record.
        clock.delete(listOf(list[1]))
        assertEquals(listOf(1L), clock.query("u1").map { it.time })

        val favor = DataSourceManager.getFavorAddressDataSource(ctx)
        val live = favor.query("u1")
        var seen: List<FavorAddress>? = null
        live.observeForever { seen = it }
        favor.save(FavorAddress().apply { userId = "u1"; address = "a"; remark = "r" })
        favor.save(FavorAddress().apply { userId = "u2"; address = "b"; remark = "r" })
        // The LiveData refresh is posted to the main looper from another thread. Each of up to 100
        // rounds therefore sleeps 20 ms and then drains the looper. The u2 row must never appear
        // in u1's list.
        repeat(100) { if (seen?.size != 1) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf("a"), seen!!.map { it.address })
        val item = seen!![0]
        item.remark = "edited"
        // item already carries its generated id, so this save edits the row instead of inserting a
        // second one.
        assertTrue(favor.save(item))
        repeat(100) { if (seen!![0].remark != "edited") { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("edited", seen!![0].remark)
        favor.delete(seen!![0])
        repeat(100) { if (seen!!.isNotEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(seen!!.isEmpty())
    }

    @Test
    fun failedSaveAnswersFalse() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val source = ClockInInfoDataSource(db.clockInInfoDao())
        assertTrue(source.save(ClockInInfo().apply { userId = "u1" }))
        db.close()
        // Once the database is closed the save fails inside the source, which answers false rather
        // than throwing.
        assertFalse(source.save(ClockInInfo().apply { userId = "u1" }))
    }
}
