/*
 * Checks that LegacyPrefsMigrator.migrateLegacyPrefs copies the mapped entries of the legacy
 * shared preferences into DataStore preferences under renamed keys, keeping each value's type, and
 * leaves out an entry with no mapping. The legacy file is seeded first, and the suspend call then
 * runs under runBlocking.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's application class is not in the build yet; the migration needs only a context.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyPrefsMigratorTest {
    @Test
    fun movesMappedLegacyPreferencesIntoTheDataStoreUnderTheirNewKeys() {
        val context: Context = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, unlike apply(), so all four entries are in place before
        // the migrator reads the file.
        context.getSharedPreferences("GilooIPref", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_IS_LOGIN", true)
            .putInt("downloadMode", 2)
            .putString("ACCESS_TOKEN", "token-1")
            .putString("notMapped", "x")
            .commit()

        // Because the migrator starts from emptyPreferences(), every key in the result must have
        // come from the legacy file.
        val migrated = runBlocking { LegacyPrefsMigrator(context).migrateLegacyPrefs(emptyPreferences()) }

        assertEquals(true, migrated[booleanPreferencesKey("is_login")])
        assertEquals(2, migrated[intPreferencesKey("download_mode")])
        assertEquals("token-1", migrated[stringPreferencesKey("access_token")])
        assertNull(migrated[stringPreferencesKey("notMapped")])
        // The expected size is three: the boolean, the int and the string. A size of four would
        // mean the unmapped key was copied as well.
        assertEquals(3, migrated.asMap().size)
    }
}
