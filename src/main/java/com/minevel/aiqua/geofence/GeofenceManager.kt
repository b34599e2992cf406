/*
 * Registers and removes circular geofences through a location services client, with delivery to
 * GeofenceBroadcastReceiver via a broadcast PendingIntent using request code 1. registerGeofences
 * starts addGeofences in an IO coroutine and returns at once. addGeofences converts each
 * CircularGeofence with toGeofence and submits it as its own request, awaiting each task before
 * moving to the next. Per-geofence API failures are logged and sent as analytics events.
 * removeGeofences builds the same intent and reports success as a boolean.
 */
package com.minevel.aiqua.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.Geofence.Builder as GeofenceBuilder
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import unnamed.AnalyticsParams
import unnamed.MinevelSdk
import unnamed.CircularGeofence
import unnamed.GeofenceApiException
import unnamed.GeofenceHelper
import unnamed.GeofencingClient
import unnamed.Log2
import unnamed.LogOnFailure

class GeofenceManager(val context: Context) {

    /**
     * Built with the location services API and default settings; both adding and removing go
     * through this client.
     */
    val geofencingClient: GeofencingClient = GeofencingClient(
        context,
        null,
        LocationServices.API,
        Api.ApiOptions.NO_OPTIONS,
        GoogleApi.Settings.DEFAULT_SETTINGS
    )

    /**
     * IO dispatcher for the coroutine that registerGeofences launches.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val geofenceHelper: GeofenceHelper = GeofenceHelper(context, 0.toByte())

    companion object {
        @JvmStatic
        fun toGeofence(circularGeofence: CircularGeofence): Geofence? {
            return try {
                // Never expires, triggers on enter and exit
                GeofenceBuilder()
                    .setRequestId("${circularGeofence.geofenceId}")
                    .setCircularRegion(circularGeofence.latitude, circularGeofence.longitude, circularGeofence.radius)
                    .setExpirationDuration(-1L)
                    .setTransitionTypes(3)
                    .build()
            } catch (e: Exception) {
                Log2.logger.error(e, "Exception occurred when converting CircularGeofence to Geofence")
                null
            }
        }
    }

    suspend fun removeGeofences(): Boolean {
        try {
            // The request code and receiver class match addGeofences, so the same PendingIntent is
            // addressed. From Android 12 on, FLAG_MUTABLE lets location services add the geofence
            // extras to the delivered intent.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                1,
                Intent(context, GeofenceBroadcastReceiver::class.java),
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_MUTABLE
            )

            val task: Task<Void>? = geofencingClient.removeGeofences(pendingIntent)

            // A null task counts as failure and is not awaited.
            if (task == null) {
                Log2.logger.debug("The task for removing geofences is null")
                return false
            }

            // await suspends until the task finishes and throws if it failed, which the catch
            // turns into false.
            task.await()

            Log2.logger.info("Geofences have been successfully removed")

            return true
        } catch (e: Exception) {
            Log2.logger.error(e, "Exception occurred when removing geofences: ${e.message}")
            return false
        }
    }

    suspend fun addGeofences(array: ArrayList<CircularGeofence>) {
        // An empty list returns before any PendingIntent is created.
        if (array.isEmpty()) {
            Log2.logger.debug("Geofence array is empty, skip registering")
            return
        }
        try {
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                1,
                Intent(context, GeofenceBroadcastReceiver::class.java),
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_MUTABLE
            )
            array.forEach {
                // A geofence that cannot be built is skipped silently and is not reported as a
                // failure.
                val geofence: Geofence = toGeofence(it) ?: return@forEach
                // With INITIAL_TRIGGER_ENTER, a device already inside the circle gets an enter
                // transition as soon as the geofence is added.
                val request = GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofence(geofence)
                    .build()
                try {
                    // One request per geofence means an API failure affects only that entry, and
                    // the loop continues with the next one.
                    val task: Task<Void>? = geofencingClient.addGeofences(request, pendingIntent)

                    if (task == null) {
                        Log2.logger.debug("The task for adding geofences is null")
                        return@forEach
                    }

                    task.await()

                    Log2.logger.info("Geofence: ${geofence} has been registered successfully")
                } catch (apiException: GeofenceApiException) {
                    // The same name goes into both the log and the analytics report; for example,
                    // status 1001 gives GEOFENCE_TOO_MANY_GEOFENCES.
                    val errorMessage: String = when (apiException.status.statusCode) {
                        1000 -> "GEOFENCE_SERVICE_NOT_AVAILABLE"
                        1001 -> "GEOFENCE_TOO_MANY_GEOFENCES"
                        1002 -> "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                        1004 -> "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                        1005 -> "GEOFENCE_REQUEST_TOO_FREQUENT"
                        else -> "GEOFENCE_UNKNOWN_ERROR"
                    }
                    Log2.logger.error(apiException, "Failed to add geofence: " + errorMessage)
                    reportRegisterFailure(it, errorMessage)
                }
            }
        } catch (e: Exception) {
            Log2.logger.error(e, "Failed to add geofences: ${e.message}")
        }
    }

    /**
     * Logs a geofence_register_failed event with the geofence id, its name and the error name that
     * addGeofences derived.
     */
    fun reportRegisterFailure(geofence: CircularGeofence, reason: String) {
        AnalyticsParams().apply {
            putInt(geofence.geofenceId, "geofence_id")
            putString("geofence_name", geofence.name)
            putString("error", reason)
        }.also { MinevelSdk.getInstance(context).logEvent("geofence_register_failed", it, null) }
    }

    /**
     * Returns at once. The work runs in a new IO scope that no lifecycle owns, and its completion
     * cause, null or a throwable, is passed to LogOnFailure.GEOFENCE_JOB_DONE.
     */
    fun registerGeofences(geofenceArray: ArrayList<CircularGeofence>) {
        CoroutineScope(dispatcher).launch {
            addGeofences(geofenceArray)
        }.invokeOnCompletion { LogOnFailure.GEOFENCE_JOB_DONE.invoke(it) }
    }
}
