/*
 * Handles downloaded playback for one source at a time. createOfflineEntries replaces the entries
 * list with a single Widevine SourceConfig and its OfflineContentManager, and the manager's
 * listener callbacks write options back onto the entry whose config is that same object.
 * loadOfflineSource plays the manager's offline config when it can get one, and otherwise plays
 * the entry's own config. An expired license marks the entry as pending and asks for renewal, and
 * onDrmLicenseUpdated then loads that entry again. rootFolder is set in onStart, and onStop
 * releases every manager and empties the list, so entries only live between those two calls.
 */
package ist.giloo.android.ui.bitmovin.offline

import android.widget.Toast

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.exception.DrmLicenseKeyExpiredException
import com.bitmovin.player.api.deficiency.exception.NoConnectionException
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineContentManager
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig

import ist.giloo.android.ui.bitmovin.customui.BasicPlayerActivity
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity

import java.io.File
import java.io.IOException

import unnamed.BasePresenter
import unnamed.OfflineEntry
import unnamed.PlayerUiEventHandler as PlayerEventHandler

abstract class OfflinePlaybackActivity<T : BasePresenter> : BasicPlayerActivity<T>(), OfflineContentManagerListener {
    /**
     * Set in onStart to the activity's private directory named storageDirName;
     * createOfflineEntries reads it, so calling that before onStart throws because the property is
     * still uninitialized.
     */
    lateinit var rootFolder: File

    /**
     * Starts true, but onDrmLicenseUpdated also needs pendingDrmEntry to hold the same config, so
     * a license update with nothing pending does nothing.
     */
    var awaitingLicense: Boolean = true

    var entries: ArrayList<OfflineEntry> = arrayListOf()

    /**
     * Set only when loadOfflineSource meets an expired license; cleared by onDrmLicenseUpdated
     * just before it reloads the entry.
     */
    var pendingDrmEntry: OfflineEntry? = null

    /**
     * Read on every onStart, so an override moves all downloads of that subclass into another
     * private directory.
     */
    open val storageDirName: String get() = "offline"

    /**
     * Compares by reference (===), not by equality, so only the exact SourceConfig object made in
     * createOfflineEntries finds its entry; an equal copy returns null.
     */
    fun findEntry(config : SourceConfig): OfflineEntry? {
        for(e in entries) {
            if (e.config === config)
                return e
        }
        return null
    }

    /**
     * A config with no entry is ignored, because findEntry returns null for it.
     */
    final override fun onCompleted(config: SourceConfig, options: OfflineContentOptions) {
        val entry = findEntry(config)
        if (entry != null)
            entry.options = options
    }

    /**
     * Both flags are cleared before loading, so one renewal triggers at most one reload; an update
     * for any other config is ignored while one is pending.
     */
    final override fun onDrmLicenseUpdated(config: SourceConfig) {
        if (awaitingLicense) {
            val entry = pendingDrmEntry
            if (entry?.config === config) {
                awaitingLicense = false
                pendingDrmEntry = null
                if (entry != null)
                    loadOfflineSource(entry)
            }
        }
    }

    final override fun onError(config: SourceConfig, event: ErrorEvent) {
        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
    }

    final override fun onOptionsAvailable(config: SourceConfig, options: OfflineContentOptions) {
        val entry = findEntry(config)
        if (entry != null)
            entry.options = options
    }

    final override fun onProgress(config: SourceConfig, progress: Float) {
        findEntry(config)
    }

    override fun onStart() {
        super.onStart()
        rootFolder = getDir(storageDirName, MODE_PRIVATE)
    }

    /**
     * Asks each manager for its options again; they come back through onOptionsAvailable, which
     * stores them on the matching entry.
     */
    override fun onResume() {
        super.onResume()
        entries.map { it.manager }.forEach { manager ->
            manager.getOptions()
        }
    }


    /**
     * Every manager is released and the list is emptied, so after a stop createOfflineEntries must
     * run again before any entry can be found.
     */
    final override fun onStop() {
        super.onStop()
        entries.map { it.manager }.forEach { manager ->
            manager.release()
        }
        entries.clear()
    }

    final override fun onResumed(config: SourceConfig) {
        Toast.makeText(this, "Resumed: " + config.title, Toast.LENGTH_SHORT).show()
    }

    final override fun onSuspended(config: SourceConfig) {
        Toast.makeText(this, "Suspended: " + config.title, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns the same list now held in entries. The activity must also be a
     * CustomPlaybackActivity, since mediaLabel is read through that cast; this activity is passed
     * both as the context and as the listener.
     */
    fun createOfflineEntries(url: String , title : String? , posterSource : String?): ArrayList<OfflineEntry>
    {
        entries = ArrayList()
        val config = SourceConfig.fromUrl(url)

        config.drmConfig = WidevineConfig(null)
        config.title = title

        // A null poster leaves the config's poster as it was.
        if (posterSource != null)
            config.posterSource = posterSource

        val manager = OfflineContentManager.getOfflineContentManager(
            config,
            rootFolder.path,
            (this as CustomPlaybackActivity).mediaLabel,
            this,
            this
        )

        val entry = OfflineEntry(config, manager)
        entries.add(entry)

        return entries
    }

    fun loadOfflineSource(entry: OfflineEntry) {
        val manager = entry.manager

        // Stays null when either exception is caught, and then the entry's own config is played
        // instead.
        var offCfg: SourceConfig? = null
        try {
            offCfg = manager.getOfflineSourceConfig()
        } catch (e: IOException) {
            Toast.makeText(this, "Unable to load DRM license files", Toast.LENGTH_LONG).show()
        } catch(e: DrmLicenseKeyExpiredException) {

            // The entry is marked pending before renewing, so onDrmLicenseUpdated can reload it.
            // Loading below still goes ahead with the entry's own config in the meantime.
            try {
                pendingDrmEntry = entry
                awaitingLicense = true
                manager.renewOfflineLicense()
            } catch(e: NoConnectionException) {
                Toast.makeText(
                    this,
                    "The DRM license expired, but there is no network connection",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        if (offCfg == null)
            offCfg = entry.config

        val ui = playerUi
        val src = Source.create(offCfg)
        // next attaches the handler for the next Loaded event only.
        src.next(SourceEvent.Loaded::class, PlayerEventHandler(ui, 0))
        ui.player.load(src)
        // The title comes from the config that was actually loaded, offline or not.
        ui.binding.titleText.text = src.config.title
    }
}
