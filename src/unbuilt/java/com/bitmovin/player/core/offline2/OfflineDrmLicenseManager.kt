/*
 * Manages the DRM license stored with one downloaded offline content: reporting its remaining
 * duration, releasing it, and renewing it in the background. Reads go through a DrmFileStore on
 * the content's DRM file and DrmLicenseManager. Renewal runs LicenseUpdateTask on the IO
 * dispatcher from a coroutine in a main scope. Failures in release and renewal become OfflineEvent
 * errors or warnings on the event emitter rather than exceptions. The public methods are
 * synchronized and first check the released flag, so after release() each of them throws
 * IllegalStateException.
 */
package com.bitmovin.player.core.offline2

import android.content.Context
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.exception.DrmSessionException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.DrmLicenseInformation
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.drm2.DrmLicenseManager
import com.bitmovin.player.core.drm4.DrmFileStore
import com.bitmovin.player.core.drm4.DrmFileStoreFactory
import com.bitmovin.player.core.errors2.DeficiencyMessageFormatter
import com.bitmovin.player.core.errors2.ErrorFormatter
import com.bitmovin.player.core.errors2.OfflineWarningMapper
import com.bitmovin.player.core.events.EventEmitter4
import com.bitmovin.player.core.offline3.SessionIds
import com.bitmovin.player.core.offline3.getContentDataFile
import com.bitmovin.player.core.offline3.getDrmFile
import com.bitmovin.player.offline.OfflineContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DrmException
import unnamed.WrapperException
import java.io.IOException

internal class OfflineDrmLicenseManager(
    private val offlineContent: OfflineContent,
    private var listener: OfflineContentManagerListener?,
    private val eventEmitter: EventEmitter4,
    context: Context,
    private val connectionChecker: ConnectivityChecker,
    private val scopeProvider: ScopeProvider,
) : OfflineLicenseHandler {

    /**
     * Nullable so release() can drop the reference; the getter below turns any later access into
     * an IllegalStateException.
     */
    private var applicationContext: Context? = context.applicationContext

    private val context: Context
        get() = applicationContext
            ?: error("You must not use the OfflineContentManager after it has been released.")

    /**
     * Created once from the context at construction, so every license request from this instance
     * uses the same session id.
     */
    private val sessionId: String = SessionIds.create(this.context)

    private var released: Boolean = false
    /**
     * Keeps the running renewal so that renewLicense can cancel it before launching the next one.
     */
    private var licenseJob: Job? = null

    private val scope = scopeProvider.createMainScope("OfflineDrmLicenseManager")

    /**
     * Passed to LicenseUpdateTask; each message it formats is emitted as an Info event.
     */
    private val errorFormatter = ErrorFormatter { message ->
        eventEmitter.emit(OfflineEvent.Info(message))
    }

    @Synchronized
    override fun getRemainingOfflineLicenseDuration(): DrmLicenseInformation {
        checkNotReleased()
        // A null load result reaches getLicenseInformation, which returns zero durations, but only
        // if the source has a DRM config.
        val drmData = DrmFileStore(offlineContent.getDrmFile()).load()
        return getLicenseInformation(drmData)
    }

    @Synchronized
    override fun release() {
        checkNotReleased()
        // Set before the scope is cancelled, so a renewal finishing at this moment sees the flag
        // in notifyLicenseExpired and skips the listener.
        released = true
        // Also cancels licenseJob, because it was launched in this scope.
        scope.cancel()
        applicationContext = null
        listener = null
    }

    @Synchronized
    override fun releaseLicense() {
        checkNotReleased()
        try {
            val fileStore = DrmFileStoreFactory.create(offlineContent.getDrmFile())
            // With no stored license there is nothing to release, and no event or listener call
            // follows.
            val drmData = fileStore.load() ?: return
            val drmConfig = offlineContent.sourceConfig.drmConfig
            if (drmConfig == null) {
                val code = OfflineErrorCode.DrmUnsupported
                val message = DeficiencyMessageFormatter.format(context, code)
                eventEmitter.emit(OfflineEvent.Error(code, message))
                return
            }
            try {
                // A DrmException here is only a warning; the local license file is still cleared
                // below either way.
                DrmLicenseManager.releaseLicense(
                    drmData,
                    drmConfig,
                    sessionId,
                    SourceWarningListenerAdapter(sourceWarningHandler),
                )
            } catch (e: DrmException) {
                val message =
                    "${DrmLicenseManager.releaseErrorMessage} Reason: ${e.message}"
                eventEmitter.emit(OfflineEvent.Warning(OfflineWarningCode.DrmLicenseReleaseFailed, message))
                e.printStackTrace()
            }
            // Cleared before notifying, so the listener observes the content without a stored
            // license.
            fileStore.clear()
            notifyLicenseUpdated()
        } catch (e: WrapperException) {
            val code = OfflineErrorCode.DrmGeneral
            val message = DeficiencyMessageFormatter.format(context, code, e.message ?: "")
            eventEmitter.emit(OfflineEvent.Error(code, message, e))
        } catch (e: IOException) {
            val code = OfflineErrorCode.FileAccessDenied
            val message = DeficiencyMessageFormatter.format(context, code, offlineContent.getContentDataFile().path)
            eventEmitter.emit(OfflineEvent.Error(code, message))
        }
    }

    @Synchronized
    @Throws(NoConnectionException::class)
    override fun renewLicense(renew: Boolean) {
        checkNotReleased()

        // Checked synchronously so the caller gets NoConnectionException directly; in that case
        // any earlier renewal job keeps running.
        if (!connectionChecker.hasInternetConnection()) {
            throw NoConnectionException("No network connection available")
        }

        licenseJob?.cancel()
        // Launched on the main scope; updateLicense switches to the IO dispatcher only for the
        // task itself.
        licenseJob = scope.launch { updateLicense(renew) }
    }

    private suspend fun updateLicense(renew: Boolean) {
        try {
            val updated = withContext(scopeProvider.dispatchers.io) {
                LicenseUpdateTask(
                    content = offlineContent,
                    sessionId = sessionId,
                    renew = renew,
                    null,
                    sourceWarningHandler = SourceWarningListenerAdapter(sourceWarningHandler),
                    errorFormatter = errorFormatter,
                    warningHandler = OfflineWarningListenerAdapter(warningHandler),
                    context = context,
                ).updateLicense()
            }
            // A true result leads to the listener being told of an update, unless the manager was
            // released meanwhile.
            if (updated) {
                notifyLicenseExpired()
            }
        } catch (e: DrmException) {
            // Rethrows CancellationException if this job was cancelled by a newer renewLicense or
            // by release, so no error event is emitted and the context, which release sets to
            // null, is not read.
            currentCoroutineContext().ensureActive()

            val code = OfflineErrorCode.DrmGeneral
            val message = DeficiencyMessageFormatter.format(context, code, e.message ?: "")
            eventEmitter.emit(OfflineEvent.Error(code, message, e))
        } catch (e: IOException) {
            currentCoroutineContext().ensureActive()

            val code = OfflineErrorCode.FileAccessDenied
            val message = DeficiencyMessageFormatter.format(context, code, offlineContent.getContentDataFile().path)
            eventEmitter.emit(OfflineEvent.Error(code, message))
        } catch (e: WrapperException) {
            currentCoroutineContext().ensureActive()

            val code = OfflineErrorCode.DrmUnsupported
            val message = DeficiencyMessageFormatter.format(context, code)
            eventEmitter.emit(OfflineEvent.Error(code, message, e))
        } catch (e: InterruptedException) {
            eventEmitter.emit(OfflineEvent.Warning(OfflineWarningCode.DrmGeneral, "DRM license update was canceled."))
            e.printStackTrace()
        }
    }

    private fun notifyLicenseExpired() {
        // Guards the listener callback against a release that happened while the renewal was
        // running.
        if (released) return
        notifyLicenseUpdated()
    }

    private fun notifyLicenseUpdated() {
        listener?.onDrmLicenseUpdated(offlineContent.sourceConfig)
    }

    @Synchronized
    fun getLicenseInformation(drmData: ByteArray?): DrmLicenseInformation {
        checkNotReleased()
        return try {
            val drmConfig = offlineContent.sourceConfig.drmConfig
                ?: throw UnsupportedDrmException("Only Widevine DRM protection is supported")
            // The missing config is checked first, so content without DRM config throws even when
            // no license is stored.
            if (drmData == null) {
                return DrmLicenseInformation(0L, 0L)
            }
            // The returned pair holds the license duration first and the playback duration second.
            val licenseInfo =
                DrmLicenseManager.restoreOfflineLicense(drmData, drmConfig.licenseUrl, sessionId)
            val licenseDuration = licenseInfo.first
            val playbackDuration = licenseInfo.second
            DrmLicenseInformation(licenseDuration, playbackDuration)
        } catch (e: DrmException) {
            throw DrmSessionException(e.cause)
        } catch (e: WrapperException) {
            throw UnsupportedDrmException(e.cause)
        }
    }

    private fun checkNotReleased() {
        check(!released) { "You must not use the OfflineContentManager after it has been released." }
    }

    /**
     * Shared sink for offline warnings from LicenseUpdateTask and for mapped source warnings.
     */
    private val warningHandler: (OfflineWarningCode, String) -> Unit = { warningCode, message ->
        eventEmitter.emit(OfflineEvent.Warning(warningCode, message))
    }

    /**
     * Converts source warning codes to offline codes so DrmLicenseManager warnings arrive as
     * offline Warning events.
     */
    private val sourceWarningHandler: (SourceWarningCode, String) -> Unit = { warningCode, message ->
        warningHandler(OfflineWarningMapper.toOfflineWarningCode(warningCode), message)
    }
}
