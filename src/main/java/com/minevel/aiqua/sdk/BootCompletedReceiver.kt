/*
 * Handles the boot-completed broadcast by loading stored geofences through GeofenceHelper and
 * passing them to GeofenceManager. This only happens when PushMessageHandler.shouldHandle()
 * returns true; any other action, or a null context, does nothing.
 */
package com.minevel.aiqua.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.minevel.aiqua.geofence.GeofenceManager
import unnamed.GeofenceHelper
import unnamed.LegacySplashScreen
import unnamed.PushMessageHandler

class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action && context != null) {
            // We need to re-register geofences after the device starts
            val locationSource = LegacySplashScreen(context)
            val pushMessageHandler = PushMessageHandler(context, locationSource)
            if (pushMessageHandler.shouldHandle()) {
                val geofences = GeofenceHelper(
                    context, 0.toByte()
                ).loadGeofences()

                // If loadGeofences returns null, registration is skipped entirely.
                if (geofences != null) {
                    GeofenceManager(context).registerGeofences(geofences)
                }
            }
        }
    }
}
