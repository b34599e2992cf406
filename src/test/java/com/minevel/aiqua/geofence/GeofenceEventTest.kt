package com.minevel.aiqua.geofence

import android.Manifest
import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.os.Looper
import com.minevel.aiqua.sdk.BootCompletedReceiver
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EventDatabase
import unnamed.GeofencingClient
import unnamed.MinevelSdk

/**
 * After a boot the SDK registers its stored geofences again; when the device then enters one, the
 * location services send the event to GeofenceBroadcastReceiver, which logs "geofence_enter".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeofenceEventTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun at(lat: Double, lng: Double) = Location("gps").apply { latitude = lat; longitude = lng; time = 1_500_000L }

    @Before
    fun freshSdk() {
        MinevelSdk.instance = null // the SDK keeps the application it was made with
    }

    private fun entered(): Int {
        val db = (MinevelSdk.getInstance(app).database as EventDatabase).writableDb as SQLiteDatabase
        db.rawQuery("SELECT count(*) FROM minevel_logged_event WHERE name = 'geofence_enter'", null).use { c ->
            c.moveToFirst()
            return c.getInt(0)
        }
    }

    /** Stores geofence [id] at [lat], boots, moves into it; answers how many enter events were logged. */
    private fun bootAndEnter(id: Int, lat: Double): Int {
        val before = entered()
        File(app.filesDir, "minevel_geofences.json").writeText(
            "[{\"id\":$id,\"name\":\"Cinema\",\"latitude\":$lat,\"longitude\":121.56,\"radius\":200}]")
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        Thread.sleep(300) // registration runs on the IO dispatcher
        GeofencingClient.moveTo(app, at(lat, 121.56))
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (entered() > before) return entered() - before
            Thread.sleep(50)
        }
        return entered() - before
    }

    @Test
    fun enteringARegisteredGeofenceAfterBootIsLogged() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(1, bootAndEnter(7, 25.03))
    }

    @Test
    fun withoutLocationPermissionBootRegistersNothing() {
        assertEquals(0, bootAndEnter(8, -33.86))
    }
}
