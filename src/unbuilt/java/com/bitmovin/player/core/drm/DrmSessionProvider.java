/*
 * Builds the DRM session manager a player source plays with, based on the source's DRM config.
 * With no config it returns l12.c. When the config asks to keep sessions alive, it reuses or
 * creates a SharedDrmSessionManager held in the registry; otherwise it builds a fresh ul1 on each
 * call. createDrmSessionManager picks the license callback by config type and applies
 * clear-content tweaks and offline license ids. Info events go to the player-level emitter, while
 * warnings go to the source's own emitter.
 */
package com.bitmovin.player.core.drm;

import android.content.Context;

import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.R;
import com.bitmovin.player.core.datasource.DownloadEventHelper;
import com.bitmovin.player.core.drm2.DrmLicenseManager;
import com.bitmovin.player.core.drm3.ClearKeyLicenseCallback;
import com.bitmovin.player.core.drm3.MediaDrmProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.PlayerSource;

import java.util.HashMap;
import java.util.UUID;

import unnamed.WarningForwarder;
import unnamed.gr4;
import unnamed.kd8;
import unnamed.l12;
import unnamed.qn1;
import unnamed.tq3;
import unnamed.ul1;
import unnamed.x78;

public final class DrmSessionProvider implements DrmSessionManager {
    private final Context context;
    private final EventEmitter2 eventEmitter;
    /**
     * Holds an AppInfo, despite the field name, and is read for the player config's network and
     * tweaks settings.
     */
    private final AppInfo playerConfigHolder;
    private final DrmSessionManagerRegistry sessionManagerRegistry;

    public DrmSessionProvider(DrmSessionManagerRegistry drmSessionManagerRegistry, Context context, AppInfo appInfo, EventEmitter2 eventEmitter) {
        drmSessionManagerRegistry.getClass();
        context.getClass();
        appInfo.getClass();
        eventEmitter.getClass();
        this.sessionManagerRegistry = drmSessionManagerRegistry;
        this.context = context;
        this.playerConfigHolder = appInfo;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Returns an unregistered ul1. Any throwable, including UnsupportedDrmException, is rethrown
     * unchanged through sneakyThrow.
     */
    private final ul1 createDrmSessionManager(PlayerSource playerSource) {
        try {
            SourceConfig config = playerSource.getConfig();
            DrmConfig drmConfig = config.getDrmConfig();
            gr4 callback;
            if (drmConfig instanceof ClearKeyConfig) {
                callback = new ClearKeyLicenseCallback((ClearKeyConfig) drmConfig);
            } else if (drmConfig instanceof WidevineConfig) {
                // For Widevine, licenses go through a data source built from the context plus the
                // app name string, a download listener on the source's emitter, the player's
                // network config and a WarningForwarder bound to this source.
                callback = DrmLicenseManager.createLicenseDataSource(drmConfig, kd8.L(this.context, this.context.getString(R.string.app_name)), DownloadEventHelper.createDownloadListener(playerSource.getEventEmitter()), this.playerConfigHolder.getPlayerConfig().getNetworkConfig(), new WarningForwarder(1, playerSource));
            } else {
                // Reached for any DrmConfig other than ClearKeyConfig or WidevineConfig, and also
                // for a null config, since instanceof is false for null.
                throw new UnsupportedDrmException(1, null, null, 6, null);
            }
            HashMap keyRequestParameters = new HashMap();
            // Stays empty unless one of the two clear-content tweaks is set.
            int[] clearContentTrackTypes = new int[0];
            qn1 loadErrorHandlingPolicy = new qn1();
            UUID uuid = drmConfig.getUuid();
            MediaDrmProvider mediaDrmProvider = new MediaDrmProvider(playerSource.getMediaDrmContext(), drmConfig);
            uuid.getClass();
            TweaksConfig tweaksConfig = this.playerConfigHolder.getPlayerConfig().getTweaksConfig();
            // Either tweak on its own enables the same two track types.
            if (tweaksConfig.getUseDrmSessionForClearPeriods() || tweaksConfig.getUseDrmSessionForClearSources()) {
                // Track types for which DRM sessions are also used on clear content
                int[] trackTypes = {2, 1};
                for (int i = 0; i < 2; i++) {
                    int trackType = trackTypes[i];
                    x78.m(trackType == 2 || trackType == 1);
                }
                // The clone gives the manager its own copy of the array.
                clearContentTrackTypes = (int[]) trackTypes.clone();
            }
            // keyRequestParameters stays empty and loadErrorHandlingPolicy is a default qn1.
            ul1 drmSessionManager = new ul1(uuid, mediaDrmProvider, callback, keyRequestParameters, true, clearContentTrackTypes, true, loadErrorHandlingPolicy);
            // Only offline sources with a non-null stored DRM id pass that id to g with 0 and emit
            // the info event; otherwise the manager is returned as built.
            if (config instanceof OfflineSourceConfig) {
                byte[] drmId = ((OfflineSourceConfig) config).getDrmId();
                if (drmId != null) {
                    drmSessionManager.g(drmId, 0);
                    this.eventEmitter.emit(new PlayerEvent.Info("Using offline license key for playback."));
                }
            }
            return drmSessionManager;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public l12 acquireDrmSession(PlayerSource playerSource) {
        Boolean keepSessionsAlive;
        playerSource.getClass();
        DrmConfig drmConfig = playerSource.getConfig().getDrmConfig();
        // keepSessionsAlive stays null when the source has no DRM config, which selects the l12.c
        // return below.
        if (drmConfig != null) {
            keepSessionsAlive = drmConfig.shouldKeepDrmSessionsAlive();
        } else {
            keepSessionsAlive = null;
        }
        if (tq3.h(keepSessionsAlive, Boolean.TRUE)) {
            DrmSessionManagerRegistry drmSessionManagerRegistry = this.sessionManagerRegistry;
            // Lookup uses the key derived from drmConfig, so any source with an equivalent config
            // gets the same shared manager; the info event reports whether one was found.
            l12 sessionManager = drmSessionManagerRegistry.find(drmConfig);
            this.eventEmitter.emit(new PlayerEvent.Info(sessionManager != null ? "Reusing DRM session." : "No DRM session to reuse, creating new one."));
            if (sessionManager == null) {
                // The new manager is wrapped and then registered, and registering prepares it
                // before it is returned.
                SharedDrmSessionManager sharedDrmSessionManager = new SharedDrmSessionManager(createDrmSessionManager(playerSource));
                sessionManager = sharedDrmSessionManager;
                drmSessionManagerRegistry.register(drmConfig, sharedDrmSessionManager);
            }
            return sessionManager;
        }
        if (tq3.h(keepSessionsAlive, Boolean.FALSE)) {
            // Without keep-alive, each call builds a manager that the registry never holds, so
            // releaseAll does not release it.
            return createDrmSessionManager(playerSource);
        }
        return l12.c;
    }

    private static final void emitWarning(PlayerSource playerSource, SourceWarningCode sourceWarningCode, String message) {
        playerSource.getClass();
        sourceWarningCode.getClass();
        message.getClass();
        playerSource.getEventEmitter().emit(new SourceEvent.Warning(sourceWarningCode, message));
    }

    /**
     * Public entry point that emits a SourceEvent.Warning on the source's own emitter instead of
     * the player-level one.
     */
    public static void forwardWarning(PlayerSource playerSource, SourceWarningCode sourceWarningCode, String message) {
        emitWarning(playerSource, sourceWarningCode, message);
    }

    // Rethrows without requiring a throws clause
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
