/*
 * Checks a downloaded item's Widevine offline license and then renews, refetches or removes it.
 * run calls updateLicense and hands the boolean outcome, or any exception, to the listener if one
 * is set. updateLicense returns early for an HLS selection containing no group-0 key and for a
 * config without a Widevine UUID. Otherwise it reads the stored track-state records and the stored
 * license to pick a path: remove, fetch new, skip, renew, or release and refetch. Fetching goes
 * through applyLicense, which builds a data source factory, derives a DRM-bearing format by source
 * type and stores the license produced from it.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.R.TimeOffsetDashParser;
import com.bitmovin.player.core.download2.CacheRegistry;
import com.bitmovin.player.core.drm2.DrmLicenseManager;
import com.bitmovin.player.core.event.OfflineLogger;
import com.bitmovin.player.core.event.OfflineWarningListener;
import com.bitmovin.player.core.event.SourceEventEmitter;
import com.bitmovin.player.core.http.OfflineHttpDataSourceFactory;
import com.bitmovin.player.core.license.OfflineLicenseStore;
import com.bitmovin.player.core.license.OfflineLicenseStoreFactory;
import com.bitmovin.player.core.media.DownloadHelperProvider;
import com.bitmovin.player.core.media.MediaItemFactory;
import com.bitmovin.player.core.offline.CacheKeyFunctions;
import com.bitmovin.player.core.offline3.OffThreadDownloadHelper;
import com.bitmovin.player.core.offline.OfflineConstants;
import com.bitmovin.player.core.offline.OfflineContentPaths;
import com.bitmovin.player.core.trackstate.SerializableTrack;
import com.bitmovin.player.core.trackstate.TrackStateRecord;
import com.bitmovin.player.core.trackstate.TrackStateStore;
import com.bitmovin.player.core.trackstate.TrackStateStoreFactory;
import com.bitmovin.player.offline.OfflineContent;

import java.util.Arrays;
import java.util.List;

import unnamed.al1;
import unnamed.bf1;
import unnamed.d12;
import unnamed.fp3;
import unnamed.fu8;
import unnamed.id1;
import unnamed.ip6;
import unnamed.kj7;
import unnamed.l64;
import unnamed.nm7;
import unnamed.nv5;
import unnamed.o23;
import unnamed.ot5;
import unnamed.pv0;
import unnamed.pz2;
import unnamed.q23;
import unnamed.qf6;
import unnamed.sv5;
import unnamed.th0;
import unnamed.tq3;
import unnamed.ux1;
import unnamed.v44;
import unnamed.vr4;
import unnamed.we1;
import unnamed.x25;
import unnamed.xe1;
import unnamed.xq7;
import unnamed.yb5;
import unnamed.yh0;

public final class LicenseUpdateTask implements Runnable {
    private final OfflineContent content;
    private final String contentId;
    /**
     * When true and no track-state records remain on disk, the task deletes the stored license
     * instead of updating it.
     */
    private final boolean removeOffline;
    /**
     * Selected stream keys. Null means no selection: HLS is then never skipped and the format
     * lookup runs without a key.
     */
    private final List<nm7> tracks;
    private final SourceEventEmitter drmManager;
    private final OfflineLogger logger;
    private final OfflineWarningListener warningListener;
    private final Context context;
    /**
     * Optional and set through setListener before run. Without it, run reports nothing apart from
     * printing the stack trace of a failure.
     */
    private LicenseUpdateListener listener;

    public interface LicenseUpdateListener {
        void onLicenseError(String contentId, Exception exception);

        void onLicenseUpdated(String contentId, boolean licenseUpdated);
    }

    public LicenseUpdateTask(OfflineContent content, String contentId, boolean removeOffline, List<nm7> tracks, SourceEventEmitter drmManager, OfflineLogger logger, OfflineWarningListener warningListener, Context context) {
        this.content = content;
        this.contentId = contentId;
        this.removeOffline = removeOffline;
        this.tracks = tracks;
        this.drmManager = drmManager;
        this.logger = logger;
        this.warningListener = warningListener;
        this.context = context;
    }

    /**
     * Applies default-argument bits: bit 4 forces removeOffline to true and bit 8 replaces the
     * list with null, while other bits and the marker are ignored. Example: mask 12 gives
     * removeOffline true and tracks null, whatever values were passed.
     */
    public LicenseUpdateTask(OfflineContent offlineContent, String contentId, boolean removeOffline, List list, SourceEventEmitter drmManager, OfflineLogger logger, OfflineWarningListener warningListener, Context context, int mask, al1 marker) {
        this(offlineContent, contentId, (mask & 4) != 0 ? true : removeOffline, (mask & 8) != 0 ? null : list, drmManager, logger, warningListener, context);
    }

    /**
     * These static accessors let the inner DrmSessionSupplier and HlsDrmSourceFetcher reach the
     * task's private fields.
     */
    public static final SourceEventEmitter getDrmManager(LicenseUpdateTask task) {
        return task.drmManager;
    }

    public static final OfflineContent getContent(LicenseUpdateTask task) {
        return task.content;
    }

    public static final Context getContext(LicenseUpdateTask task) {
        return task.context;
    }

    @Override
    public void run() {
        LicenseUpdateListener listener2;
        try {
            boolean hasUpdatedLicense = updateLicense();
            listener2 = this.listener;
            if (listener2 != null) {
                // Both callbacks report content.getContentID(), while the DRM calls use the
                // contentId given to the constructor; the two are separate inputs.
                listener2.onLicenseUpdated(this.content.getContentID(), hasUpdatedLicense);
            }
        } catch (Exception e) {
            e.printStackTrace();

            listener2 = this.listener;

            if (listener2 != null) {
                listener2.onLicenseError(this.content.getContentID(), e);
            }
        }
    }

    public final void setListener(LicenseUpdateListener listener2) {
        this.listener = listener2;
    }

    /**
     * Returns true when a license was fetched and stored or an existing one was renewed, or, on
     * removal, when a license had been stored. Every skip returns false.
     */
    public final boolean updateLicense() {

        boolean onlyExtractVariants;
        if (this.content.getSourceConfig().getType() == SourceType.Hls) {

            List<nm7> tracksToLoad = this.tracks;
            if (tracksToLoad != null) {
                int variantCount = 0;
                for (nm7 track : tracksToLoad) {
                    // Counts the selected keys in group 0. The negative check trips only if the
                    // int counter overflows, in which case yb5.S is called and a null is thrown.
                    // Example: groups [1, 0, 0] give a count of 2 and the update goes ahead, while
                    // groups [1, 2] give 0 and the task skips.
                    if (track.groupIndex == 0 && ++variantCount < 0) {
                        yb5.S();
                        throw null;
                    }
                }
                onlyExtractVariants = variantCount == 0;
            }
            else {
                // Without a selection, the HLS update is never skipped.
                onlyExtractVariants = false;
            }
            if (onlyExtractVariants) {
                this.logger.log("Skipping license update for non variant HLS track.");

                // The skip path notifies the listener itself with false before returning false.
                LicenseUpdateListener listener2 = this.listener;
                if (listener2 != null) {
                    listener2.onLicenseUpdated(this.content.getContentID(), false);
                }

                return false;
            }

        }

        DrmConfig drmConfig = this.content.getSourceConfig().getDrmConfig();
        if (drmConfig != null) {
            // The config survives only when tq3.h accepts its UUID against WidevineConfig.UUID.
            // Any other DRM config, or none at all, ends the task with false before any file is
            // read.
            drmConfig = tq3.h(drmConfig.getUuid(), WidevineConfig.UUID) ? drmConfig : null;
        }
        if (drmConfig == null) {
            return false;
        }

        TrackStateStore store = TrackStateStoreFactory.create(OfflineContentPaths.getTrackStateFile(this.content));

        SerializableTrack.Type[] trackTypes = OfflineConstants.TRACK_TYPES;
        // Loads the stored records for every track type in OfflineConstants.TRACK_TYPES, passing a
        // copy of that shared array rather than the array itself.
        TrackStateRecord[] tracksWithRevision = store.load(Arrays.copyOf(trackTypes, trackTypes.length));

        OfflineLicenseStore mediaDrm = OfflineLicenseStoreFactory.create(OfflineContentPaths.getDrmLicenseFile(this.content));
        byte[] offlineLicense = mediaDrm.getLicense();
        // Removal needs both the flag and an empty track-state store; if tracks are still
        // recorded, the code falls through to the normal update. The return value tells whether
        // getLicense had returned any array, even an empty one, before the removal.
        if (this.removeOffline && tracksWithRevision.length == 0 ) {
            this.logger.log("Removing offline license");
            mediaDrm.removeLicense();
            return offlineLicense != null;
        }

        // Supplies the cache for the content's cache directory from CacheRegistry, reading the
        // task's content and context through the static accessors.
        final class DrmSessionSupplier extends v44 implements o23 {
            public DrmSessionSupplier() {
                super(0);
            }

            @Override
            public th0 invoke() {
                return CacheRegistry.INSTANCE.getOrCreateCache(OfflineContentPaths.getCacheDirectory(getContent(LicenseUpdateTask.this)), getContext(LicenseUpdateTask.this));
            }
        }
        // getDrmSession reads this holder only on the two paths that fetch a new license. The skip
        // and renew paths never use it.
        xq7 drmSessionSupplier = new xq7(new DrmSessionSupplier());

        // A missing or zero-length stored license leaves nothing to restore, so a fresh license is
        // fetched with the selected keys.
        if (offlineLicense == null || offlineLicense.length == 0) {
            return applyLicense(drmConfig, mediaDrm, this.tracks, createDataSourceFactory(getDrmSession(drmSessionSupplier), this.content.getResourceIdentifierCallback$player_core_release()));
        }

        // The returned pair's first and second components are read as the remaining license
        // duration and the remaining playback duration.
        Pair remainingLicenseDuration = DrmLicenseManager.restoreOfflineLicense(offlineLicense, drmConfig.getLicenseUrl(), this.contentId);
        Long licenseDurationLeft = (Long) OfflineDrmUtils.component1(remainingLicenseDuration);
        Long playbackDurationLeft = (Long) OfflineDrmUtils.component2(remainingLicenseDuration);
        // The update is skipped only when both durations equal Long.MAX_VALUE; a null or any
        // finite value falls through. Example: (Long.MAX_VALUE, 3600) is not skipped and goes on
        // to renewal or release.
        if (licenseDurationLeft != null && licenseDurationLeft.longValue() == Long.MAX_VALUE && playbackDurationLeft != null && playbackDurationLeft.longValue() == Long.MAX_VALUE) {
            this.logger.log("Skip license update because of enough remaining license duration");
            return false;
        } else if (drmConfig.isLicenseRenewable()) {
            this.logger.log("Renew existing DRM license");
            DrmLicenseManager.provideOfflineLicense(offlineLicense, drmConfig, this.contentId, this.drmManager);
            return true;
        } else {
            try {
                // Lets the checked release failure be caught below.
                if (false) {
                    throw (d12) null;
                }
                this.logger.log("Release DRM license");
                DrmLicenseManager.releaseLicense(offlineLicense, drmConfig, this.contentId, this.drmManager);
            } catch (d12 e) {
                this.warningListener.onWarning(OfflineWarningCode.DrmLicenseReleaseFailed, DrmLicenseManager.releaseErrorMessage + " Reason: " + e.getMessage());
                e.printStackTrace();
            }
            this.logger.log("Refetch DRM license");
            return applyLicense(drmConfig, mediaDrm, this.tracks, createDataSourceFactory(getDrmSession(drmSessionSupplier), this.content.getResourceIdentifierCallback$player_core_release()));
        }
    }

    private static final th0 getDrmSession(l64 lazyValue) {
        return (th0)lazyValue.getValue();
    }

    /**
     * Only the element that pv0.v0 picks from the key list is used, or null when there is no list.
     * When createFormatFor finds no format, nothing is stored and the result is false. Otherwise
     * the result of the license request built from that format is stored through licenseStore.
     */
    private final boolean applyLicense(DrmConfig drmConfig, OfflineLicenseStore licenseStore, List<nm7> list, we1 dataSourceFactory) {
        pz2 createFormatFor = createFormatFor(this.content.getSourceConfig(), list != null ? (nm7)pv0.v0(list) : null, dataSourceFactory);
        if (createFormatFor == null) {
            return false;
        }

        licenseStore.storeLicense(DrmLicenseManager.createLicenseRequest(createFormatFor, drmConfig, this.contentId, this.drmManager));
        return true;
    }

    private final Object withMediaSource(SourceConfig sourceConfig, List<nm7> list, we1 dataSourceFactory, q23 function1) {
        vr4 createMediaSource = MediaItemFactory.create(sourceConfig, list, new PlayerConfig(null, null, null, null, null, null, null, null, null, null, null, 2047, null));
        OffThreadDownloadHelper downloadHelper = DownloadHelperProvider.getInstance().createDownloadHelper();
        Object result;
        try {
            // The HLS media source is created with chunkless preparation disabled, so preparation
            // loads media segments instead of taking formats from the playlist alone.
            OffThreadDownloadHelper.prepare$default(downloadHelper, createMediaSource, new HlsMediaSource.Factory(new x25(dataSourceFactory)).setAllowChunklessPreparation(false).createMediaSource(createMediaSource), null, null, 12, null);
            // The function receives the helper right after prepare is called; waiting for
            // preparation to finish is the function's job.
            result = function1.invoke(downloadHelper);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // fp3.f receives the helper together with the throwable on failure, and with null
                // on success below, so it runs on both exits; the throwable is rethrown unchanged.
                fp3.f(downloadHelper, th);
            }
        }
        fp3.f(downloadHelper, null);
        return result;
    }

    private final pz2 createFormatFor(SourceConfig sourceConfig, nm7 streamKey, we1 dataSourceFactory) {
        switch (sourceConfig.getType()) {
            case Dash:
                // The DASH branch parses the manifest with TimeOffsetDashParser through
                // loadHlsMaster, then resolves a format from the parsed manifest.
                return resolveFormat(loadHlsMaster(sourceConfig, dataSourceFactory), streamKey, dataSourceFactory);
            case Hls:
                // For HLS, the single key wrapped by yb5.H, or null, selects what the download
                // helper prepares, and HlsDrmSourceFetcher pulls the format out.
                return (pz2) withMediaSource(sourceConfig, streamKey != null ? yb5.H(streamKey) : null, dataSourceFactory, new HlsDrmSourceFetcher());
            case Smooth:
                // Smooth manifests are loaded with the sv5 parser and searched by findDrmFormat.
                return OfflineDrmUtils.findDrmFormat(loadManifest(sourceConfig, dataSourceFactory));
            default:
                // Any other source type yields null, so applyLicense stores nothing and returns
                // false.
                return null;
        }
    }

    private final kj7 loadManifest(SourceConfig sourceConfig, we1 dataSourceFactory) {
        Object obj = ot5.load(dataSourceFactory.createDataSource(), new sv5(18), Uri.parse(sourceConfig.getUrl()), 4);
        // The cast must match the parser's output type; a mismatched parser fails here with
        // ClassCastException.
        return (kj7) obj;
    }

    private final id1 loadHlsMaster(SourceConfig sourceConfig, we1 dataSourceFactory) {
        Object obj = ot5.load(dataSourceFactory.createDataSource(), new TimeOffsetDashParser(this.drmManager), Uri.parse(sourceConfig.getUrl()), 4);
        return (id1)obj;
    }

    private final pz2 resolveFormat(id1 manifest, nm7 streamKey, we1 dataSourceFactory) {
        // With a key, the representation that key names is used.
        if (streamKey != null) {
            return buildFormat(manifest, streamKey, dataSourceFactory);
        }

        xe1 createDataSource = dataSourceFactory.createDataSource();
        // Without a key, only the first period is searched.
        nv5 period = manifest.b(0);

        // Prefer a video representation, fall back to audio.
        int trackType = 2;
        ip6 representation = qf6.A(period, 2);
        if (representation == null) {
            trackType = 1;
            representation = qf6.A(period, 1);
            if (representation == null) {
                return null;
            }
        }
        pz2 manifestFormat = representation.format;

        // qf6.J reads a format for the representation through the data source. When it returns
        // null, the manifest's format is used as is; otherwise format.d is applied with the
        // manifest format. Example: if the first period has no type-2 representation, type 1 is
        // tried, and if that is missing too the result is null.
        pz2 format = qf6.J(createDataSource, trackType, representation);
        if (format == null) {
            return manifestFormat;
        }
        return format.d(manifestFormat);
    }

    private final pz2 buildFormat(id1 manifest, nm7 streamKey, we1 dataSourceFactory) {
        // Performs the same lookup for the representation the key names, with the track type taken
        // from getTrackType.
        ip6 first = OfflineDrmUtils.getRepresentation(manifest, streamKey);

        pz2 format = qf6.J(dataSourceFactory.createDataSource(), OfflineDrmUtils.getTrackType(manifest, streamKey), first);
        return format != null ? format.d(first.format) : first.format;
    }



    /**
     * Function given to withMediaSource for HLS. It waits for preparation with the limit 5.0
     * passed to waitForPrepare and then searches the downloader for a DRM format. On timeout it
     * emits a General source warning and returns null; a missing downloader returns null with no
     * warning.
     */
    final class HlsDrmSourceFetcher extends v44 implements q23 {
        HlsDrmSourceFetcher() {
            super(1);
        }

        public final pz2 invoke(OffThreadDownloadHelper offThreadDownloadHelper) {
            if (offThreadDownloadHelper.waitForPrepare(5.0d)) {
                ux1 downloader2 = offThreadDownloadHelper.getDownloader();

                if (downloader2 == null) return null;

                return OfflineDrmUtils.findDrmFormat(downloader2);
            } else {
                SourceEventEmitter eventEmitter = LicenseUpdateTask.getDrmManager(LicenseUpdateTask.this);
                eventEmitter.emitWarning(SourceWarningCode.General, "Failed to fetch asset data for DRM download");
                return null;
            }
        }

        @Override
        public Object invoke(Object o) {
            return invoke((OffThreadDownloadHelper) o);
        }
    }

    /**
     * Always starts from an OfflineHttpDataSourceFactory for this content ID. When cache is
     * non-null, that factory is placed in a yh0 together with the cache, and a resource identifier
     * callback, if present, is turned by CacheKeyFunctions into the key function wrapped in fu8.
     * Without a cache, the plain HTTP factory is returned and the callback goes unused.
     */
    private final we1 createDataSourceFactory(th0 cache, ResourceIdentifierCallback resourceIdentifierCallback) {
        OfflineHttpDataSourceFactory httpDataSourceFactory = new OfflineHttpDataSourceFactory(this.contentId, null, this.drmManager);

        if (cache != null) {
            yh0 factory = new yh0();
            factory.h = cache;
            factory.m = httpDataSourceFactory;
            if (resourceIdentifierCallback != null) {
                q23 cacheKeyFunction = CacheKeyFunctions.fromCallback(resourceIdentifierCallback);
                factory.k = new fu8(cacheKeyFunction, 3);
            }
            return factory;
        }
        return httpDataSourceFactory;
    }

    public static String createCacheKey(q23 keyFunction, bf1 dataSpec) {
        return cacheKeyFor(keyFunction, dataSpec);
    }

    // Cache key for a data spec, as the resource identifier callback names it.
    private static final String cacheKeyFor(q23 keyFunction, bf1 dataSpec) {
        // The key function must return a String for the spec: any other result type fails with
        // ClassCastException, and null passes through as null.
        return (String) keyFunction.invoke(dataSpec);
    }
}
