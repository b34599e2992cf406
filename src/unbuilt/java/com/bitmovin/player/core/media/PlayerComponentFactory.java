/*
 * Factory for the player's runtime parts, such as renderer session managers, looper-backed
 * schedulers, handler threads, Cast discovery and session wrappers, remote-control builders and a
 * retry backoff policy. Most methods call a single constructor. createEventHub and
 * createRemoteControl also pass this factory into the objects they build.
 */
package com.bitmovin.player.core.media;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMediaInfoBuilder;
import com.bitmovin.player.core.cast.CastQueueBuilder;
import com.bitmovin.player.core.cast.CloseableStore;
import com.bitmovin.player.core.cast.MediaQueueWrapper;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.offline3.OffThreadDownloadHelper;
import com.bitmovin.player.core.renderer2.PlaybackSessionConfig;
import com.bitmovin.player.core.renderer2.RendererFactory;

import java.util.List;
import java.util.Set;

import unnamed.BackoffPolicy;
import unnamed.CastDiscovery;
import unnamed.CastSessionHandle;
import unnamed.ClockUtil;
import unnamed.FusedApi;
import unnamed.HandlerScheduler;
import unnamed.LooperScheduler;
import unnamed.MediaRouteCallback;
import unnamed.MediaRouterCompat;

public final class PlayerComponentFactory {
    public final RendererFactory createSessionManager(Context context, EventEmitter2 eventEmitter2, PlaybackSessionConfig playbackSessionConfig, List list, boolean z, boolean z2, Set set) {
        return new RendererFactory(context, eventEmitter2, playbackSessionConfig, list, z, z2, set);
    }

    public final LooperScheduler createLooperScheduler(Looper looper, String str) {
        // Each call wraps the looper in a new Handler; str is passed through as the scheduler's
        // name and is null when it comes from createLooperHandler$default without one.
        return new HandlerScheduler(new Handler(looper), str, false);
    }

    public final OffThreadDownloadHelper createEventHub() {
        // Passes this factory in, together with a new SourceDefaults for each call.
        return new OffThreadDownloadHelper(this, new SourceDefaults());
    }

    public final HandlerThread createHandlerThread(String str) {
        // The thread is returned unstarted; the caller has to start it before getLooper returns a
        // looper.
        return new HandlerThread(str);
    }

    /**
     * Default-argument bridge: mask bit 2, for the second parameter, means no name was given, so
     * str becomes null; obj is ignored.
     */
    public static FusedApi createLooperHandler$default(PlayerComponentFactory playerComponentFactory, Looper looper, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = null;
        }
        return playerComponentFactory.createLooperHandler(looper, str);
    }

    public final FusedApi createLooperHandler(Looper looper, String str) {
        // Returns the HandlerScheduler from createLooperScheduler, typed as FusedApi.
        return createLooperScheduler(looper, str);
    }

    public final MediaRouterCompat getMediaRouter(Context context) {
        MediaRouterCompat router = MediaRouterCompat.getInstance(context);
        return router;
    }

    public final CastDiscovery createDiscovery(Context context, MediaRouteCallback mediaRouteCallback) {
        return new CastDiscovery(context, mediaRouteCallback);
    }

    public final Intent createIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    public final CloseableStore createCastSession(CastSessionHandle castSession, ScopeProvider scopeProvider) {
        return new MediaQueueWrapper(castSession, scopeProvider);
    }

    public final CastQueueBuilder createRemoteControl(List list, RemoteControlConfig remoteControlConfig) {
        // The queue builder also receives this factory.
        return new CastQueueBuilder(list, remoteControlConfig, this);
    }

    public final CastMediaInfoBuilder createRemoteSource(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        return new CastMediaInfoBuilder(sourceConfig, remoteControlConfig);
    }

    public final BackoffPolicy createBackoffPolicy() {
        // Initial delay 20 and maximum 500 are both converted by ClockUtil.toDuration before
        // BackoffPolicy receives them, in that order.
        long initial = ClockUtil.toDuration(20L);
        long maximum = ClockUtil.toDuration(500L);
        return new BackoffPolicy(initial, maximum);
    }
}
