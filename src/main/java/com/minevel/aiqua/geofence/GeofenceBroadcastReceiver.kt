/*
 * Receives geofence broadcasts and rebuilds a geofencing event from the intent extras. When no
 * error code is present and at least one triggering geofence exists, it launches a ResumableTask
 * on the main dispatcher with the event, the geofences and the context. Every other case is only
 * logged and the broadcast is dropped.
 */
package com.minevel.aiqua.geofence

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Geofence
import unnamed.GeofencingEvent
import unnamed.Log2
import unnamed.CoroutineLauncher
import unnamed.ResumableTask

class GeofenceBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both are needed to read extras and start the task; a null one is logged and the
        // broadcast ignored.
        if (context == null || intent == null) {
            Log2.logger.warn("onReceive but invalid: %s, %s", context, intent)
            return
        }
        // -1 means the intent carried no error code.
        val errorCode: Int = intent.getIntExtra("gms_error_code", -1)
        val rawTransition: Int =
            intent.getIntExtra("com.google.android.location.intent.extra.transition", -1)
        // Only 1, 2 and 4 pass through unchanged; any other value, such as 8, becomes -1.
        val geofenceTransition: Int = when (rawTransition) {
            -1 -> -1
            1, 2, 4 -> rawTransition
            else -> -1
        }

        val serializableExtra = intent.getSerializableExtra(
            "com.google.android.location.intent.extra.geofence_list"
        ) as ArrayList<*>?
        val triggeringGeofences: ArrayList<Geofence>? = if (serializableExtra == null) {
            null
        } else {
            val list = ArrayList<Geofence>(serializableExtra.size)
            for (i in 0 until serializableExtra.size) {
                // Each geofence arrives as a marshalled parcel
                val bytes = serializableExtra[i] as ByteArray
                val parcel: Parcel = Parcel.obtain()
                parcel.unmarshall(bytes, 0, bytes.size)
                // Rewinding to 0 after unmarshall is needed so the creator reads from the first
                // byte.
                parcel.setDataPosition(0)
                val geofence: Geofence = Geofence.CREATOR.createFromParcel(parcel)
                // The parcel is recycled once the geofence is built, and only the built object is
                // kept.
                parcel.recycle()
                list.add(geofence)
            }
            list
        }

        val triggeringLocation: Location? = intent.getParcelableExtra(
            "com.google.android.location.intent.extra.triggering_location"
        )

        val geofencingEvent = GeofencingEvent(
            errorCode,
            geofenceTransition,
            triggeringGeofences,
            triggeringLocation
        )

        // Any supplied code stops processing, and the code is mapped to a name only for the log.
        // For example, 1004 logs GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION and 9999 logs
        // GEOFENCE_UNKNOWN_ERROR.
        if (errorCode != -1) {
            Log2.logger.debug(
                "Get geofencing event but error: %s",
                when (errorCode) {
                    1000 -> "GEOFENCE_SERVICE_NOT_AVAILABLE"
                    1001 -> "GEOFENCE_TOO_MANY_GEOFENCES"
                    1002 -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                    1004 -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                    1005 -> "GEOFENCE_REQUEST_TOO_FREQUENT"
                    else -> "GEOFENCE_UNKNOWN_ERROR"
                }
            )
            return
        }
        // Null and empty lists both end here, so the task receives a non-empty list.
        if (triggeringGeofences.isNullOrEmpty()) {
            Log2.logger.debug("No geofence trigger found")
            return
        }
        CoroutineLauncher.launch(
            CoroutineScope(Dispatchers.Main), null,
            ResumableTask(geofencingEvent, triggeringGeofences, context, this, null, 5), 3
        )
    }
}
