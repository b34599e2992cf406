/*
 * Reads an events JSON array from the job extras and maps update_geofences and update_inapps
 * entries to two flags. It then asks MinevelSdk, on a background coroutine, to refresh in-app
 * messages and geofences. Each branch ends the job through jobFinished: without reschedule on
 * missing or bad input or a successful refresh, and with reschedule when the SDK is not ready or
 * the refresh fails. retryCount caps how many starts this instance runs.
 */
package com.minevel.aiqua.sdk

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.BaseBundle
import kotlinx.coroutines.delay
import unnamed.MinevelSdk
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopes
import unnamed.EventParamException
import unnamed.JsonArray
import unnamed.LegacySplashScreen
import unnamed.LocationServices
import unnamed.PushMessageHandler
import unnamed.logger

class SilentPushEventJobService : JobService() {
    private companion object {
        const val DEFAULT_VALUE = 0
    }

    // The job gives up after 3 attempts
    private var retryCount: Int = 0
    private val maxRetries = 3

    private val updateGeofencesEvent = "update_geofences"
    private val updateInappsEvent = "update_inapps"

    override fun onStartJob(params: JobParameters?): Boolean {
        // After three counted starts the job finishes without reschedule. retryCount is an
        // instance field, so the cap only counts starts seen by this object.
        if (retryCount >= maxRetries) {
            logger.debug("Max retries reached, finish the job")
            jobFinished(params, false)
            return true
        }

        retryCount++

        logger.log("Silent push event handler: Job starts")

        val extras: BaseBundle? = params?.extras
        val eventsJson = extras?.getString("events")

        if (extras == null || eventsJson == null) {
            logger.log("Invalid silent push payload, finish the job")
            jobFinished(params, false)
        } else {
            logger.log("Events from the silent push: $eventsJson")

            try {
                val events = JsonArray(eventsJson)
                val eventMap = HashMap<String, Int>()

                // Only the two known event names set flags; other names are ignored, and
                // duplicates just set the same key to 1 again. Example:
                // [{event:update_inapps},{event:foo}] gives refreshInapps true and
                // refreshGeofences false.
                for (i in 0 until events.values.size) {
                    val eventName = events.getObject(i).getString("event")

                    if (eventName == updateGeofencesEvent) {
                        eventMap["geofencing"] = 1
                    } else if (eventName == updateInappsEvent) {
                        eventMap["inapp"] = 1
                    }
                }

                val sdk = MinevelSdk.getInstance(applicationContext)
                val locationSource = LegacySplashScreen(this)
                val pushMessageHandler = PushMessageHandler(this, locationSource)
                val shouldHandle = pushMessageHandler.shouldHandle()
                val refreshInapps = eventMap["inapp"] == 1
                // Geofence refresh also requires shouldHandle(), the same gate
                // BootCompletedReceiver checks before re-registering geofences.
                val refreshGeofences = (eventMap["geofencing"] == 1) && (shouldHandle)

                // onStartJob returns true right after this launch, telling the system the work is
                // still running. The coroutine must therefore call jobFinished itself on both of
                // its paths.
                CoroutineLauncher.launch(CoroutineScopes.create(LocationServices.backgroundDispatcher)) {
                    if (sdk.initialized && !sdk.requestRunner.hasAnyRequestRunning) {
                        // The SDK is initiated and no requests are running, wait briefly
                        delay(1L)

                        // Refresh in-app messages and geofences
                        sdk.refreshInAppMessages(refreshInapps, refreshGeofences) { refreshed ->
                            if (refreshed) {
                                logger.log("Refresh inapps and geofences: Completed")
                                jobFinished(params, false)
                            } else {
                                logger.debug("Failed to refresh inapps and geofences")
                                jobFinished(params, true)
                            }
                        }
                    } else {
                        logger.log("The SDK is not initialized and request stopped")
                        jobFinished(params, true)
                    }
                }
            } catch (e: EventParamException) {
                logger.warn(e, "Failed to get events from json")
                jobFinished(params, false)
            } catch (e: Exception) {
                logger.warn(e, "An Exception occurred when running the job")
                jobFinished(params, false)
            }
        }

        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        logger.log("Job stopped")
        return true
    }
}
