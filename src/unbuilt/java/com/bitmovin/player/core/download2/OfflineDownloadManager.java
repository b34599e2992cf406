/*
 * Drives the offline download of one piece of content and reports the thumbnail track's state,
 * progress, network changes and errors to a single listener. The constructor builds a cache-backed
 * data source, asks the subclass for a media source, opens a track-state store, registers network,
 * download and progress callbacks on a shared download controller, and then posts media-source
 * preparation to its own I/O HandlerThread. When preparation succeeds, stored track records and
 * the saved download index are replayed through the same handlers that live events use, and the
 * manager becomes ready. Download and preparation callbacks hold the read side of stateLock and
 * return early once released is set. release takes the write side, unregisters everything and
 * stops both threads. Subclasses supply the media source and the initialize and onTracksLoaded
 * hooks.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntry;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.download.DownloadManager;
import com.bitmovin.player.core.download.NetworkStateListener;
import com.bitmovin.player.core.errors2.AdViewHandler;
import com.bitmovin.player.core.http.ContextDataSourceFactory;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.media.UriUtils;
import com.bitmovin.player.core.offline3.OfflineContentFiles;
import com.bitmovin.player.core.offline3.OfflineContentSerializer;
import com.bitmovin.player.core.offline3.OfflineSourceFactory;
import com.bitmovin.player.core.offline3.ResourceIdentifierMapper;
import com.bitmovin.player.core.trackstate.ThumbnailTrackState;
import com.bitmovin.player.core.trackstate.TrackStateRecord;
import com.bitmovin.player.core.trackstate.TrackStateStore;
import com.bitmovin.player.core.trackstate.TrackStateStoreFactory;
import com.bitmovin.player.core.tracks.DefaultThumbnailOfflineTrack;
import com.bitmovin.player.core.tracks.ThumbnailOfflineTrack;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.an6;
import unnamed.ay1;
import unnamed.bf1;
import unnamed.dy1;
import unnamed.eq6;
import unnamed.fp3;
import unnamed.fy1;
import unnamed.kl1;
import unnamed.ll1;
import unnamed.mq4;
import unnamed.mx1;
import unnamed.nm7;
import unnamed.nx1;
import unnamed.o62;
import unnamed.ox1;
import unnamed.p05;
import unnamed.q23;
import unnamed.q98;
import unnamed.tk3;
import unnamed.ux1;
import unnamed.v44;
import unnamed.we1;
import unnamed.xk3;
import unnamed.yb5;
import unnamed.yh0;

/**
 * Outward events all go through the listener field: each notifying method reads it once into a
 * local and skips delivery when it is null, so events that arrive before setListener or after
 * release are dropped.
 */
public abstract class OfflineDownloadManager implements AdLoader {

    private final Uri sourceUri;
    private final ux1 mediaSource;
    private final TrackStateStore storage;
    private final OfflineContent content;
    /**
     * The read side is held by callbacks while they work and the write side is taken only in
     * release, so released cannot change while a callback is running.
     */
    private final ReentrantReadWriteLock stateLock;
    private final we1 dataSourceFactory;
    private final ProgressTracker trackController;
    private final String contentId;
    private final HandlerThread ioThread;
    private final Handler ioHandler;
    private final yh0 downloadRequestBuilder;
    /**
     * Set true only after preparation and replay finish, and cleared by a preparation error;
     * postUpdateIfReady checks it before queueing a progress check.
     */
    private boolean ready;
    /**
     * State of the thumbnail track; it starts as NotDownloaded and changes only through
     * applyStoredState, updateStateFromDownload and resetState.
     */
    protected OfflineOptionEntryState state;
    private final DownloadManager downloadManager;
    private boolean failed;
    /**
     * Remembers the last network transition, so repeated loss or availability signals reach the
     * listener only once each.
     */
    private boolean networkPaused;
    /**
     * Becomes true once, under the write lock, and is never cleared; every locked handler tests it
     * first.
     */
    private boolean released;
    private AdEventDispatcher listener;
    private final ay1 downloadListener;
    private final q23 progressCallback;
    private final NetworkStateListener networkListener;
    private final ox1 prepareCallback;

    public OfflineDownloadManager(
        OfflineContent content,
        String manifestUrl,
        Context context,
        String contentId,
        AdViewHandler licenseProviderRegistry
    ) {
        this.content = content;
        this.contentId = contentId;

        final we1 baseDataSourceFactory =
            new ContextDataSourceFactory(context, manifestUrl, null, licenseProviderRegistry);
        this.dataSourceFactory = baseDataSourceFactory;

        yh0 cacheBuilder = new yh0();
        cacheBuilder.h = CacheRegistry
            .INSTANCE
            .getOrCreateCache(OfflineContentFiles.getDataFile(content), context);
        cacheBuilder.m = baseDataSourceFactory;

        ResourceIdentifierCallback identifierCallback = content.getResourceIdentifierCallback$player_core_release();
        // Cache keys are mapped through the caller's resource identifier callback only when one is
        // set; otherwise the builder field k is left unassigned.
        if (identifierCallback != null) {
            q23 identifierMapper = ResourceIdentifierMapper.createResolver(identifierCallback);
            cacheBuilder.k = dataSpec -> resolveCacheKey(identifierMapper, dataSpec);
        }
        this.downloadRequestBuilder = cacheBuilder;

        Uri parsed = UriUtils.parseUri(content.getSourceConfig().getUrl());
        // If the source URL parses to null, construction fails here with a NullPointerException,
        // before any thread is started or any listener is registered.
        Objects.requireNonNull(parsed);
        this.sourceUri = parsed;

        // A subclass override runs during this base constructor, so it can rely only on its
        // parameters and on the base fields assigned above.
        ux1 mediaSource = this.createMediaSource(cacheBuilder, context);
        this.mediaSource = mediaSource;

        final TrackStateStore trackStateStore =
            TrackStateStoreFactory.create(OfflineContentFiles.getContentDataFile(content));
        this.storage = trackStateStore;

        final ReentrantReadWriteLock reentrantLock = new ReentrantReadWriteLock();
        this.stateLock = reentrantLock;
        this.state = OfflineOptionEntryState.NotDownloaded;

        DownloadManager downloadController =
            DownloadManagerProvider.INSTANCE.getOrCreateController(content, context, manifestUrl, licenseProviderRegistry);
        this.downloadManager = downloadController;

        ProgressTracker progressTracker = DownloadUtils.createProgressTracker(downloadController, 1000L);
        this.trackController = progressTracker;

        // The thread is created here but started further down, just before its handler is built.
        HandlerThread ioThread = new HandlerThread("trackStateIOHandler");
        this.ioThread = ioThread;

        this.networkListener = new NetworkStateListener() {
            @Override
            public void onAvailable() {
                OfflineDownloadManager.this.onNetworkAvailable();
            }

            @Override
            public void onLost() {
                OfflineDownloadManager.this.onNetworkLost();
            }
        };

        ay1 downloadChangeListener = new ay1() {
            @Override
            public void onInitialized(dy1 downloadManager) {
                OfflineDownloadManager.handleInitialized(OfflineDownloadManager.this);
            }

            @Override
            public void onDownloadChanged(dy1 downloadManager, mx1 download, java.lang.Exception finalException) {
                // A value of 4 in download.b goes down the failure path, which matches
                // toOfflineState mapping 4 to Failed; every other value updates the tracker
                // instead.
                if (download.b == 4) {
                    OfflineDownloadManager.handleDownloadFailure(OfflineDownloadManager.this, download, finalException);
                } else {
                    OfflineDownloadManager.handleDownloadUpdate(OfflineDownloadManager.this, download);
                }
            }

            @Override
            public void onDownloadRemoved(dy1 downloadManager, mx1 download) {
                OfflineDownloadManager.handleDownloadRemoved(OfflineDownloadManager.this, download);
            }

            // Requirement, waiting, paused and idle changes are ignored here; network changes
            // arrive through networkListener instead.
            @Override
            public void onRequirementsStateChanged(dy1 downloadManager, eq6 requirements, int requirementFlags) {
            }

            @Override
            public void onWaitingForRequirementsChanged(dy1 downloadManager, boolean waitingForRequirements) {
            }

            @Override
            public void onDownloadsPausedChanged(dy1 downloadManager, boolean downloadsPaused) {
            }

            @Override
            public void onIdle(dy1 downloadManager) {
            }
        };
        this.downloadListener = downloadChangeListener;

        // Adapts the tracker's one-argument callback: invoke unboxes the Number to a float,
        // handles it, and returns q98.a.
        final class ProgressCallback extends v44 implements q23 {
            public ProgressCallback() {
                super(1);
            }

            public final void onProgress(float progress) {
                OfflineDownloadManager.this.notifyProgress(progress);
                // Every value is forwarded to the listener, but completion is reported and the
                // tracker reset only at 100 or above. For example, 99.5 just notifies, while 100.0
                // notifies, reports completion and resets.
                if (progress < 100.0F) {
                    return;
                }
                OfflineDownloadManager.this.onProgressComplete();
                OfflineDownloadManager.this.getPendingDownloads().reset();
            }

            @Override
            public Object invoke(Object value) {
                this.onProgress(((Number) value).floatValue());
                return q98.a;
            }
        }
        this.progressCallback = new ProgressCallback();

        this.prepareCallback = new ox1() {
            @Override
            public void onPrepared(ux1 helper) {
                OfflineDownloadManager.handlePrepared(OfflineDownloadManager.this);
            }

            @Override
            public void onPrepareError(ux1 helper, IOException error) {
                OfflineDownloadManager.handlePrepareError(OfflineDownloadManager.this, error);
            }
        };

        // The thread is started before createHandler, because the Handler is built on the thread's
        // looper.
        ioThread.start();
        Handler ioHandler = OfflineHelpersKt.createHandler(ioThread);
        this.ioHandler = ioHandler;

        // Listeners are registered before preparation is posted, so download events can arrive
        // while preparation is still running or before the manager is ready.
        downloadController.addStateListener(this.networkListener);
        downloadController.addListener(downloadChangeListener);
        progressTracker.setListener(this.progressCallback);

        // Preparation runs on the I/O thread, while initialize runs on the constructing thread. It
        // may therefore start before preparation has begun.
        ioHandler.post(() -> requestPreparation(this));
        this.initialize();
    }

    /**
     * Handles every download change that is not a failure. The read lock keeps release from
     * finishing while onDownloadStateChanged runs, and the released check drops events that arrive
     * late.
     */
    private final void updateDownloadLocked(mx1 download) {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();

        try {
            if (this.released) {
                return;
            }
            this.onDownloadStateChanged(download);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Handles removed downloads. Their ids are taken off the progress tracker through
     * applyDownloadUpdate, under the same lock-and-released guard.
     */
    private final void updateTrackLocked(mx1 download) {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();

        try {
            if (this.released) {
                return;
            }
            this.applyDownloadUpdate(download);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Runs inside the cache-key lambda for each data spec; the resolver's result is cast to
     * String.
     */
    public static String resolveCacheKey(q23 resolver, bf1 dataSpec) {
        return mapCacheKey(resolver, dataSpec);
    }

    public static void requestPreparation(OfflineDownloadManager manager) {
        prepareMediaSource(manager);
    }

    /**
     * SOURCE_PROVIDERS is copied before it is handed to the store, so the static array itself is
     * not the one passed in. If reading the store throws, a FileAccessDenied error carrying the
     * file's path is sent and onTracksLoaded is skipped.
     */
    private final void loadTracks() {
        TrackStateRecord[] stored = null;
        try {
            stored = this.storage.load(
                Arrays.copyOf(OfflineSourceFactory.SOURCE_PROVIDERS, OfflineSourceFactory.SOURCE_PROVIDERS.length)
            );
        } catch (IOException e) {
            OfflineDownloadManager.this.sendError(
                OfflineErrorCode.FileAccessDenied,
                this.storage.getFile().getAbsolutePath(),
                null
            );
            return;
        }

        OfflineDownloadManager.this.onTracksLoaded(stored);
    }

    /**
     * Replays each stored download through downloadListener with a null exception, so saved
     * entries follow the same failure or update path as live events. An empty index fails
     * moveToPosition(0) and does nothing. Any Throwable is passed to fp3.f together with the
     * cursor and then rethrown, while an IOException is only printed. This runs under
     * notifyPrepared's read lock, and the handlers take the read lock again, which
     * ReentrantReadWriteLock allows for the same thread.
     */
    private final void loadDownloads() {
        try {
            nx1 downloads = this.downloadManager.getDownloadIndex().getDownloads();
            try {
                if (((kl1) downloads).h.moveToPosition(0)) {
                    do {
                        mx1 download = ll1.d(((kl1) downloads).h);
                        this.downloadListener.onDownloadChanged(this.downloadManager, download, null);
                    } while (((kl1) downloads).h.moveToPosition(((kl1) downloads).h.getPosition() + 1));
                }
            } catch (Throwable error) {
                fp3.f(downloads, error);
                throw error;
            }

            ((kl1) downloads).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress checks always run on the I/O thread, never on the thread that triggered them.
     */
    private final void postUpdate() {
        this.ioHandler.post(() -> requestProgressCheck(this));
    }

    /**
     * Order matters here: the onPrepareStart hook, then stored tracks, then the download index,
     * and only then ready. Setting failed back to false clears an earlier preparation error. If
     * the controller is not yet initialized, the progress check is left to handleInitialized.
     */
    private final void notifyPrepared() {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();

        try {
            if (this.released) {
                return;
            }
            this.onPrepareStart();
            this.loadTracks();
            this.loadDownloads();
            this.ready = true;
            this.failed = false;
            if (this.downloadManager.isInitialized()) {
                this.postUpdate();
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Covers the case where the controller finishes initializing after preparation; before
     * preparation, isReady is false and nothing is queued.
     */
    private final void postUpdateIfReady() {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();

        try {
            if (this.released) {
                return;
            }
            if (!this.isReady()) {
                return;
            }
            this.postUpdate();
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Empty hook called under the read lock, before stored tracks are loaded.
     */
    public void onPrepareStart() {
    }

    public abstract ux1 createMediaSource(we1 dataSourceFactory, Context context);

    public abstract void initialize();

    public abstract void onTracksLoaded(TrackStateRecord[] tracks);

    /**
     * Returns a list holding "thumb" only when a thumbnail track is configured, a thumbnail option
     * exists and its action is Delete. Every other case, including a Download action, returns
     * o62.h.
     */
    @Override
    public List getThumbnailOptions(OfflineContentOptions options) {
        ThumbnailTrack thumbnailTrack = this.content.getSourceConfig().getThumbnailTrack();
        OfflineOptionEntry thumbnailEntry = options.getThumbnailOption();
        if (thumbnailEntry == null || thumbnailTrack == null) {
            return o62.h;
        }

        OfflineOptionEntryAction action = thumbnailEntry.getAction();
        if (action == null) {
            return o62.h;
        }

        if (action == OfflineOptionEntryAction.Delete) {
            return yb5.H("thumb");
        }
        return o62.h;
    }

    @Override
    public List getThumbnailRequests(OfflineContentOptions options) {
        Track thumbnailTrack = this.content.getSourceConfig().getThumbnailTrack();
        OfflineOptionEntry thumbnailEntry = options.getThumbnailOption();
        if (thumbnailEntry == null || thumbnailTrack == null) {
            return o62.h;
        }

        // The whole content is serialized and attached as the request's data.
        byte[] routedData = OfflineContentSerializer.serializeContent(this.content);
        OfflineOptionEntryAction thumbAction = thumbnailEntry.getAction();
        // Only the Download action produces a request: one fy1 whose key is "thumb" prefixed with
        // the content path, whose URI is the thumbnail URL, and whose MIME type is WebVtt passed
        // through p05.n.
        if (thumbAction != null && thumbAction == OfflineOptionEntryAction.Download) {
            String trackKey = this.buildThumbnailKey("thumb");
            Uri parsed = Uri.parse(thumbnailTrack.getUrl());
            String mime = p05.n(MimeType.TextMimeType.WebVtt.getMimeType());
            tk3 list = xk3.i;
            an6 emptyList = an6.l;
            return yb5.H(new fy1(trackKey, parsed, mime, emptyList, null, null, routedData));
        }

        return o62.h;
    }

    /**
     * Removes the download's id from the tracker and stops the tracker when hasFailedDownloads
     * returns false afterwards.
     */
    public void applyDownloadUpdate(mx1 download) {
        ProgressTracker tracker = this.trackController;
        String downloadId = download.a.h;
        tracker.removeId(downloadId);
        if (!this.trackController.hasFailedDownloads()) {
            this.trackController.stop();
        }
    }

    /**
     * Returns null when no thumbnail track is configured; otherwise it wraps the track's id
     * together with the current state.
     */
    public final ThumbnailOfflineTrack getTrackFilter() {
        ThumbnailTrack thumbnailTrack = this.content.getSourceConfig().getThumbnailTrack();
        if (thumbnailTrack == null) {
            return null;
        } else {
            DefaultThumbnailOfflineTrack trackFilter = new DefaultThumbnailOfflineTrack(thumbnailTrack.getId(), null, this.state, 2, null);
            return trackFilter;
        }
    }

    /**
     * Returns true only when the state actually changed. For example, Downloaded gives true, while
     * NotDownloaded gives false.
     */
    public final boolean resetState() {
        OfflineOptionEntryState previousState = this.state;
        this.state = OfflineOptionEntryState.NotDownloaded;
        return previousState != this.state;
    }

    /**
     * Only asks the tracker to update its progress.
     */
    public void stopTracking() {
        this.trackController.updateProgress();
    }

    public final void onProgressComplete() {
        AdEventDispatcher currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDownloadCompleted();
        }

    }

    public final void onResumeRequested() {
        AdEventDispatcher currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onResumeRequested();
        }

    }

    @Override
    public void release() {
        ReentrantReadWriteLock stateLock = this.stateLock;
        ReentrantReadWriteLock.ReadLock releaseLockHeldForCallback = stateLock.readLock();
        // Read locks held by this thread are given up so the write lock can be taken, and restored afterwards.
        int releaseReadLockCount;
        // A thread that already holds the write lock can re-enter it, so in that case no read
        // locks are released.
        if (stateLock.getWriteHoldCount() == 0) {
            releaseReadLockCount = stateLock.getReadHoldCount();
        } else {
            releaseReadLockCount = 0;
        }

        for (int callbackLockRelease = 0; callbackLockRelease < releaseReadLockCount; ++callbackLockRelease) {
            releaseLockHeldForCallback.unlock();
        }

        ReentrantReadWriteLock.WriteLock releaseWriteLock = stateLock.writeLock();
        releaseWriteLock.lock();

        try {
            // A second call returns here, and the finally block still restores the caller's read
            // locks.
            if (this.released) {
                return;
            }

            this.released = true;
            this.listener = null;
            this.downloadManager.removeListener(this.downloadListener);
            this.downloadManager.removeStateListener(this.networkListener);
            ProgressTracker tracker = this.trackController;
            tracker.setListener(null);
            tracker.reset();
            tracker.quitThread();
            // Queued preparation and progress-check tasks are dropped before the I/O thread quits.
            this.ioHandler.removeCallbacksAndMessages(null);
            this.ioThread.quit();
        } finally {
            // Read locks are re-taken while the write lock is still held, which
            // ReentrantReadWriteLock permits, and only then is the write lock released.
            for (int callbackLockRestore = 0; callbackLockRestore < releaseReadLockCount; ++callbackLockRestore) {
                releaseLockHeldForCallback.lock();
            }
            releaseWriteLock.unlock();
        }

    }

    /**
     * Notifies only on the transition from paused, so repeated availability signals are ignored.
     */
    public final void onNetworkAvailable() {
        if (this.networkPaused) {
            this.networkPaused = false;
            AdEventDispatcher currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onNetworkAvailable();
            }
        }

    }

    /**
     * Marks the network as paused and notifies only on the first loss in a row.
     */
    public final void onNetworkLost() {
        if (!this.networkPaused) {
            this.networkPaused = true;
            AdEventDispatcher currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onNetworkLost();
            }
        }

    }

    public final Uri getSourceUri() {
        return this.sourceUri;
    }

    public final ProgressTracker getPendingDownloads() {
        return this.trackController;
    }

    public final ux1 getMediaSource() {
        return this.mediaSource;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final OfflineContent getContent() {
        return this.content;
    }

    public static final void handleInitialized(OfflineDownloadManager manager) {
        manager.postUpdateIfReady();
    }

    /**
     * A progress of zero leaves the tracker untouched; anything above zero triggers an update.
     */
    private static final void checkProgress(OfflineDownloadManager manager) {
        if (manager.trackController.getProgress() > 0.0) {
            manager.stopTracking();
        }
    }

    public static void requestProgressCheck(OfflineDownloadManager manager) {
        checkProgress(manager);
    }

    public static final void handlePrepareError(OfflineDownloadManager manager, Exception exception) {
        manager.handleException(exception);
    }

    public static final void handleDownloadUpdate(OfflineDownloadManager manager, mx1 download) {
        manager.updateDownloadLocked(download);
    }

    public static final void handleDownloadFailure(OfflineDownloadManager manager, mx1 download, Exception exception) {
        manager.handleDownloadErrorLocked(download, exception);
    }

    private static final String mapCacheKey(q23 resolver, bf1 dataSpec) {
        return (String) resolver.invoke(dataSpec);
    }

    private static final void prepareMediaSource(OfflineDownloadManager manager) {
        manager.mediaSource.e(manager.prepareCallback);
    }

    /**
     * When download.g equals 1001, InsufficientStorage is sent with no message. Otherwise
     * DownloadFailed is sent with the exception's message, or null when there is no exception.
     */
    public void onDownloadFailed(mx1 download, Exception finalException) {
        if (download.g == 1001) {
            OfflineDownloadManager.this.sendError(
                OfflineErrorCode.InsufficientStorage,
                null,
                null
            );
        } else {
            OfflineDownloadManager.this.sendError(
                OfflineErrorCode.DownloadFailed,
                finalException != null ? finalException.getMessage() : null,
                finalException
            );
        }
    }

    @Override
    public boolean hasError() {
        return this.failed;
    }

    @Override
    public void setListener(AdEventDispatcher listener) {
        this.listener = listener;
    }

    /**
     * Only records whose track is a ThumbnailTrackState set the state, from the record's revision
     * via toOfflineState. For those it returns true; other records return false and leave the
     * state unchanged.
     */
    public final boolean applyStoredState(TrackStateRecord record) {
        if (record.getTrack() instanceof ThumbnailTrackState) {
            this.state = OfflineHelpersKt.toOfflineState(record.getRevision());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns whether the state changed. For example, Failed with a download.b of 0 stays Failed
     * and returns false.
     */
    public final boolean updateStateFromDownload(mx1 download) {
        OfflineOptionEntryState previousState = this.state;
        this.state = OfflineHelpersKt.resolveState(previousState, download.b);
        return previousState != this.state;
    }

    public final void notifyProgress(float progress) {
        AdEventDispatcher currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onProgress(progress);
        }

    }

    /**
     * Bridge for default arguments: mask bit 2 clears the message and bit 4 clears the exception,
     * so mask 6 sends (code, null, null). A non-null marker goes to mq4.g instead of sending
     * anything.
     */
    public static void sendError$default(OfflineDownloadManager manager, OfflineErrorCode code, String message, Exception exception, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                message = null;
            }

            if ((mask & 4) != 0) {
                exception = null;
            }

            manager.sendError(code, message, exception);
            return;
        }
        mq4.g("Super calls with default arguments not supported in this target, function: sendError");
    }

    public final void sendError(
        OfflineErrorCode code,
        String message,
        Exception exception
    ) {
        AdEventDispatcher listener = this.listener;
        if (listener != null) {
            listener.onError(code, message, exception);
        }
    }

    /**
     * Called for preparation errors. It clears ready and sets failed, so isReady turns false and
     * hasError turns true until a later successful preparation.
     */
    private final void handleException(Exception exception) {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();

        try {
            if (this.released) {
                return;
            }
            this.ready = false;
            this.failed = true;
            this.sendError(OfflineErrorCode.General, exception.getLocalizedMessage(), exception);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * A stream key of (0, 1, 2) gives the content path followed by "0:1:2".
     */
    public final String getTrackKey(nm7 streamKey) {
        return this.buildThumbnailKey(OfflineHelpersKt.getTrackKey(streamKey));
    }

    private final String buildThumbnailKey(String key) {
        return OfflineHelpersKt.buildContentKey(key, this.content);
    }

    public static final void handleDownloadRemoved(OfflineDownloadManager manager, mx1 download) {
        manager.updateTrackLocked(download);
    }

    public void onDownloadStateChanged(mx1 download) {
        int downloadState = download.b;
        // Only download.b values 0, 2 and 5 add the id to the tracker; other values, for example
        // 3, add nothing but still run the start or stop decision below.
        if (downloadState == 0 || downloadState == 2 || downloadState == 5) {
            ProgressTracker tracker = this.trackController;
            String downloadId = download.a.h;
            tracker.addId(downloadId);
        }
        // When hasFailedDownloads is true the tracker is started; otherwise it is stopped and
        // asked for one final progress update.
        if (this.trackController.hasFailedDownloads()) {
            this.trackController.start();
        } else {
            this.trackController.stop();
            this.trackController.updateProgress();
        }
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    public static final void handlePrepared(OfflineDownloadManager manager) {
        manager.notifyPrepared();
    }

    /**
     * Handles failures with the same guard: it holds the read lock, returns once released is set,
     * and otherwise defers to onDownloadFailed.
     */
    private final void handleDownloadErrorLocked(mx1 download, Exception exception) {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();

        try {
            if (this.released) {
                return;
            }
            this.onDownloadFailed(download, exception);
        } finally {
            readLock.unlock();
        }
    }
}
