/*
 * Builds the Room database with the file name the test expects, opens it, and checks that the file
 * exists. It then checks that a User row can be inserted and counted, that appDao returns one
 * instance, and that clearAllTables empties the table.
 */
package ist.giloo.android.data.local.db

import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's Room database, built as the application's provider builds it: its file, its User table and its one DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    @Test
    fun opensTheUserTableAndHandsOutOneDao() {
        val app = RuntimeEnvironment.getApplication()
        // Room rejects queries on the main thread unless this is allowed, and Robolectric runs the
        // test there.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "database-gillo").allowMainThreadQueries().build()
        try {
            // Opening the writable database creates the file, so the path check after it can pass.
            val db = database.openHelper.writableDatabase
            assertTrue(app.getDatabasePath("database-gillo").exists())
            db.execSQL("INSERT INTO `User` (`id`, `data`) VALUES (?, ?)", arrayOf<Any>(7, "{}"))
            db.query("SELECT COUNT(*) FROM `User`").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
            assertSame(database.appDao(), database.appDao())
            database.clearAllTables()
            // Count was 1 after the insert; 0 here shows clearAllTables reached the User table.
            db.query("SELECT COUNT(*) FROM `User`").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        } finally {
            // Closing in finally releases the database even when an assertion fails.
            database.close()
        }
    }
}
