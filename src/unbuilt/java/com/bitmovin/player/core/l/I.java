/*
 * Keeps the playlist player g and the parameters controller e_3 in step with the playlist's
 * sources. a(PlaylistConfig) sets the playlist up: it builds a media source item per configured
 * source, passes the base parameters to e_3, registers each source's codec priorities, decides on
 * tunneling and hands the items to g. a(A, int) and b(A, int) add or remove one source once
 * sources exist, updating e_3 before calling g. Setup failures are thrown as error wrappers, while
 * add or remove failures from g only become PlaylistManipulationFailed warnings.
 */
package com.bitmovin.player.core.l;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Format;
import unnamed.Logger2;
import unnamed.MediaSourceItem;
import unnamed.SelectionParametersBuilder;
import unnamed.StringFormatter;
import unnamed.Toaster;
import unnamed.UrlUtil;
import unnamed.WrapperException;

public final class I {
    private final com.bitmovin.player.core.B.l a;
    private final Context b;
    private final PlayerConfig c_3;
    private final g0 d;
    private final com.bitmovin.player.core.X.c e_3;
    private final com.bitmovin.player.core.X.h f;
    private final com.bitmovin.player.core.C.a g;

    public I(com.bitmovin.player.core.B.l eventEmitter, Context context, PlayerConfig playerConfig, g0 sourceRepository, com.bitmovin.player.core.X.c parametersController, com.bitmovin.player.core.X.h baseParameters, com.bitmovin.player.core.C.a playlistPlayer) {
        eventEmitter.getClass();
        context.getClass();
        playerConfig.getClass();
        sourceRepository.getClass();
        parametersController.getClass();
        baseParameters.getClass();
        playlistPlayer.getClass();
        this.a = eventEmitter;
        this.b = context;
        this.c_3 = playerConfig;
        this.d = sourceRepository;
        this.e_3 = parametersController;
        this.f = baseParameters;
        this.g = playlistPlayer;
    }

    public final void b(A source, int index) {
        source.getClass();
        List sources = this.d.getSources();
        // An empty source list from the repository is treated as an uninitialized playlist: the
        // call is only logged, and g is not touched.
        if (sources.isEmpty()) {
            Logger2.logResumeBeforeInvoke("Tried to remove a source from the playlist, but the playlist is not initialized");
            return;
        }
        // e_3 is updated for the source's id and tunneling is re-evaluated before g removes the
        // item, so both happen even if that removal throws.
        c(source);
        a(sources);
        try {
            this.g.a(index);
        } catch (Exception e) {
            String message = StringFormatter.concat(index, "Could not remove video source from playlist at index ");
            this.a.emit(new PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, UrlUtil.builderOf(message, " Cause: ").append(e.getMessage()).toString()));
        }
    }

    private final void c(A source) {
        this.e_3.b(source.getId());
        this.e_3.a(source.getId());
    }

    public final void a(PlaylistConfig playlistConfig) {
        playlistConfig.getClass();
        Iterable sources = com.bitmovin.player.core.a.c.a(playlistConfig);
        // Every item is built before e_3 is changed, so a source that fails to build throws its
        // source error with the controller untouched. The size hint only sets the list's starting
        // capacity.
        List tracks = new ArrayList(CollectionUtils.sizeOrDefault(sources, 10));
        for (Object item : sources) {
            tracks.add(b((A) item));
        }
        a();
        Iterator iterator = com.bitmovin.player.core.a.c.a(playlistConfig).iterator();
        while (iterator.hasNext()) {
            a((A) iterator.next());
        }
        // Runs after a() so that the tunneling flag, when set, is written on top of the parameters
        // a() just stored.
        a(this.d.getSources());
        try {
            // The flag is true when the options do not ask to preload all sources.
            this.g.a(tracks, !playlistConfig.getOptions().getPreloadAllSources());
        } catch (Exception e) {
            a(e);
            Toaster.unreachable();
        }
    }

    public final void a(A source, int index) {
        source.getClass();
        List sources = this.d.getSources();
        if (sources.isEmpty()) {
            Logger2.logResumeBeforeInvoke("Tried to add a source to the playlist, but the playlist is not initialized");
            return;
        }
        // Built first, so a build failure throws a source error before e_3 or g change.
        MediaSourceItem mediaSource = b(source);
        a(source);
        a(sources);
        try {
            this.g.addMediaSource(index, mediaSource);
        } catch (Exception e) {
            String message = StringFormatter.concat(index, "Could not add video source to playlist at index ");
            this.a.emit(new PlayerEvent.Warning(PlayerWarningCode.PlaylistManipulationFailed, UrlUtil.builderOf(message, " Cause: ").append(e.getMessage()).toString()));
        }
    }

    private final MediaSourceItem b(A source) {
        try {
            // a(source, e) always throws, so the lines after it never run.
            return source.h().a(source.f());
        } catch (Exception e) {
            a(source, e);
            Toaster.unreachable();
            return null;
        }
    }

    /**
     * Registers the source's audio and video codec priorities with e_3 by id. An empty source list
     * falls back to the player's playback config list: an empty audio list with a player list of
     * two codecs registers those two. A non-empty source list is used alone.
     */
    private final void a(A source) {
        List<String> audioPriorities = source.getConfig().getAudioCodecPriority();
        List audioPriorities2 = audioPriorities.isEmpty() ? null : audioPriorities;
        if (audioPriorities2 == null) {
            audioPriorities2 = this.c_3.getPlaybackConfig().getAudioCodecPriority();
        }
        List<String> it = source.getConfig().getVideoCodecPriority();
        List videoPriorities = it.isEmpty() ? null : it;
        this.e_3.a(source.getId(), audioPriorities2);
        this.e_3.b(source.getId(), videoPriorities == null ? this.c_3.getPlaybackConfig().getVideoCodecPriority() : videoPriorities);
    }

    /**
     * Prepares e_3 for a new playlist: base parameters, two fresh empty maps, the
     * unsupported-track callback and a maximum video bitrate from the adaptation config.
     */
    private final void a() {
        this.e_3.a(this.f);
        this.e_3.a(new LinkedHashMap());
        this.e_3.b(new LinkedHashMap());
        // reports tracks that adaptive selection cannot use
        this.e_3.a((sourceId, format) -> b(this, sourceId, format));
        SelectionParametersBuilder buildUponParameters = this.e_3.buildUponParameters();
        buildUponParameters.maxVideoBitrate = this.c_3.getAdaptationConfig().getMaxSelectableVideoBitrate();
        this.e_3.setParameters(buildUponParameters);
    }

    private final void a(List list) {
        // Tunneling is enabled only when no source has a VR content type other than None, the SDK
        // level is at least 21 and the config enables tunneled playback. An empty list counts as
        // having no VR source. The flag is only ever set to true here.
        boolean vrContentLoaded = false;
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            A source = (A) iterator.next();
            if (source.getConfig().getVrConfig().getVrContentType() != VrContentType.None) {
                vrContentLoaded = true;
                break;
            }
        }
        if (!vrContentLoaded && EnvironmentUtil.getBuildSdkInt() >= 21 && this.c_3.getPlaybackConfig().isTunneledPlaybackEnabled()) {
            SelectionParametersBuilder buildUponParameters = this.e_3.buildUponParameters();
            buildUponParameters.tunnelingEnabled = true;
            this.e_3.setParameters(buildUponParameters);
        }
    }

    private final Void a(Exception exception) {
        // Always throws a PlayerEvent.Error with the General code, wrapped in a_2; its message is
        // built from the context, the code and the exception's text.
        PlayerErrorCode playerErrorCode = PlayerErrorCode.General;
        String message = com.bitmovin.player.core.w.e.a.a(this.b, playerErrorCode, exception.toString());
        throw new com.bitmovin.player.core.x.a.a_2(new PlayerEvent.Error(playerErrorCode, message, exception));
    }

    private final Void a(A source, Exception exception) {
        // A WrapperException maps to DrmUnsupported and anything else maps to General. The thrown
        // wrapper carries the source's id with the error event.
        SourceErrorCode code = exception instanceof WrapperException ? SourceErrorCode.DrmUnsupported : SourceErrorCode.General;
        String msg = com.bitmovin.player.core.w.e.a.a(this.b, code, exception.toString());
        throw new com.bitmovin.player.core.x.a.b(source.getId(), new SourceEvent.Error(code, msg, exception));
    }

    private static final void a(I manager, String sourceId, Format format) {
        manager.getClass();
        g0 sourceRepository = manager.d;
        sourceId.getClass();
        // If the repository no longer knows the id, or the source has no event emitter, the
        // warning is dropped.
        A source = sourceRepository.b(sourceId);
        com.bitmovin.player.core.w.k sourceEventEmitter;
        if (source != null) {
            sourceEventEmitter = source.b();
        } else {
            sourceEventEmitter = null;
        }
        if (sourceEventEmitter != null) {
            sourceEventEmitter.a(new SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Track not supported for automatic adaptive selection: " + format));
        }
    }

    public static void b(I manager, String sourceId, Format format) {
        a(manager, sourceId, format);
    }
}
