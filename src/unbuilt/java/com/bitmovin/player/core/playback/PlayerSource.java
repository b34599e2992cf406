/*
 * Extends the public Source contract with the lifecycle and internal accessors a player needs for
 * one source: loading from a SourceBundle, release, and getters for its id, stream info, renderer,
 * emitter, live config, analytics, buffer levels and tracks. The nested SourceDefaults class holds
 * static helpers that take the source explicitly and forward listener registration and removal to
 * Source.DefaultImpls.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.audio.PlaybackAnalytics;
import com.bitmovin.player.core.datasource.MediaSourceProvider;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.media.StreamInfo;
import com.bitmovin.player.core.source.TrackList;
import com.bitmovin.player.core.store.AudioQualityStore;

public interface PlayerSource extends Source {
    public abstract void load(SourceBundle sourceBundle);

    public abstract void release();

    public abstract String getId();

    public abstract StreamInfo getStreamInfo();

    public abstract MediaSourceProvider getRenderer();
    public abstract EventEmitter getEventEmitter();
    public abstract AudioQualityStore getStreamConfig();

    public abstract SourceLiveConfig getLiveConfig();

    public abstract boolean isLive();

    public abstract PlaybackAnalytics getPlaybackAnalytics();

    public abstract BufferLevel getBufferLevel(BufferType type, MediaType mediaType);

    public abstract TrackList getTracks();

    /**
     * Each helper passes its arguments unchanged to Source.DefaultImpls next, on or off; the two
     * removeListener overloads differ only in whether an event class is passed along.
     */
    public static abstract class SourceDefaults {
        public static void addOnceListener(PlayerSource source, Class eventClass, EventListener listener) {
            Source.DefaultImpls.next(source, eventClass, listener);
        }

        public static void removeListener(PlayerSource source, Class eventClass, EventListener listener) {
            Source.DefaultImpls.off(source, eventClass, listener);
        }

        public static void addListener(PlayerSource source, Class eventClass, EventListener listener) {
            Source.DefaultImpls.on(source, eventClass, listener);
        }

        public static void removeListener(PlayerSource source, EventListener listener) {
            Source.DefaultImpls.off(source, listener);
        }
    }
}
