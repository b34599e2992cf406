/*
 * Collects error detail records for analytics and adds them to the shared buffer. Each record
 * holds platform, license key, package name, impression id, a running id, a timestamp and a
 * snapshot of recently tracked HTTP requests. The HTTP request queue is shared with the request
 * tracker, and each access to it here holds the tracker's lock. Configuration updates cap both the
 * live queue and the requests already kept in buffered details, while disabling clears both and
 * stops further reports.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.bitmovin.analytics.features.errordetails.ErrorData
import com.bitmovin.analytics.features.errordetails.ErrorDetail
import com.bitmovin.analytics.features.errordetails.ErrorDetailTrackingConfig
import com.bitmovin.analytics.license.FeatureConfigContainer
import java.util.ArrayList
import java.util.LinkedList

internal class ErrorDetailTracker(
    private val context: Context,
    analyticsConfig: AnalyticsConfig,
    private val buffer: ErrorDetailBuffer,
    private val httpRequestTracker: Tracker,
    private val featureModules: Array<ValueListener>,
    private val platformInfo: StateHolder
) {
    private var errorDetailConfig: ErrorDetailTrackingConfig? = null
    private var nextDetailId = 0L
    private var enabled = true

    /**
     * Registers this tracker with every feature module as soon as it is constructed.
     */
    init {
        featureModules.forEach { featureModule ->
            featureModule.onNext(this)
        }
    }

    fun updateConfig(config: FeatureConfigContainer?): ErrorDetailTrackingConfig? {
        config?.let { errorDetailConfig = it.errorDetails }

        // With no config ever received the limit is 0, which empties the queue and the stored
        // request lists; a limit of 3 with 5 queued polls twice.
        val maxDetailCount = errorDetailConfig?.numberOfHttpRequests ?: 0;

        try {
            httpRequestTracker.maxRequests = maxDetailCount
            synchronized(httpRequestTracker.lock) {
                val requests = httpRequestTracker.requests
                // Drop the oldest requests until the new limit is met
                while (requests.size > maxDetailCount) {
                    requests.poll()
                }
            }
        } catch (e: Exception) {
            Log.e(
                "HttpRequestTracking",
                "Exception happened while configuring http request tracking: " + e.message
            )
        }

        // Swaps each entry in place for a copy trimmed to the same limit; a null request list
        // stays null.
        buffer.details.forEachIndexed { index, errorDetail ->
            buffer.details[index] = errorDetail.copy(
                httpRequests = errorDetail.httpRequests?.take(maxDetailCount)
            )
        }

        return errorDetailConfig
    }

    /**
     * Once this is called, reportError does nothing, because no method here sets enabled back to
     * true.
     */
    fun disable() {
        enabled = false
        httpRequestTracker.sources[0].onError(httpRequestTracker)
        synchronized(httpRequestTracker.lock) {
            httpRequestTracker.requests.clear()
        }
        buffer.details.clear()
        featureModules[0].onError(this)
    }

    fun attachLicenseKey(key: String) {
        buffer.enabled = true

        // Iterates over a copy because entries are removed from buffer.details inside the loop.
        val detailsWithoutKey = buffer.details.toList()

        for (detail in detailsWithoutKey) {
            val detailNew = if (detail.licenseKey == null) {
                detail.copy(licenseKey = key)
            } else {
                detail
            }

            buffer.add(detailNew)
            buffer.details.remove(detail)
        }
    }

    fun reportError(impressionId: String, errorCode: Int?, message: String?, data: ErrorData?) {
        if (!enabled) {
            return
        }

        val id = nextDetailId++

        val requests = synchronized(httpRequestTracker.lock) {
            LinkedList(httpRequestTracker.requests)
        }

        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE)
        val platform = if (uiModeManager is UiModeManager &&
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        ) {
            "androidTV"
        } else {
            "android"
        }

        val detail = ErrorDetail(
            platform,
            StateHelper.getLicenseKey(platformInfo),
            context.packageName,
            impressionId,
            id,
            System.currentTimeMillis(),
            errorCode,
            message,
            data ?: ErrorData(),
            ArrayList(requests)
        )

        buffer.add(detail)
    }

    /**
     * Restarts ids at 0 but leaves buffered details and the enabled flag untouched.
     */
    fun reset() {
        synchronized(httpRequestTracker.lock) {
            httpRequestTracker.requests.clear()
        }
        nextDetailId = 0L
    }
}
