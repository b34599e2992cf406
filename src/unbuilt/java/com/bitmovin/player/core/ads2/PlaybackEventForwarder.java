/*
 * Turns ad-player playback callbacks into PlayerEvent instances on an EventEmitter2, while ad
 * lifecycle callbacks fall through to the AdEventListener defaults. A playing flag, cleared on
 * each source load and set by onPlay, gates Playing events.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter2;

public final class PlaybackEventForwarder implements AdEventListener {
    private final EventEmitter2 emitter;
    /**
     * False until a Play event has been emitted for the current source.
     */
    private boolean playing;

    public PlaybackEventForwarder(EventEmitter2 eventEmitter2) {
        eventEmitter2.getClass();
        this.emitter = eventEmitter2;
    }

    @Override
    public void onAdStarted() {
        AdEventListener.Defaults.onAdStarted(this);
    }

    @Override
    public void onAdSkipped() {
        AdEventListener.Defaults.onAdSkipped(this);
    }

    @Override
    public void onAdPaused() {
        AdEventListener.Defaults.onAdPaused(this);
    }

    @Override
    public void onAdQuartile(AdQuartile adQuartile) {
        AdEventListener.Defaults.onAdQuartile(this, adQuartile);
    }

    @Override
    public void onAdResumed() {
        AdEventListener.Defaults.onAdResumed(this);
    }

    @Override
    public void onAdCompleted() {
        AdEventListener.Defaults.onAdCompleted(this);
    }

    @Override
    public void onSourceLoaded(SourceConfig sourceConfig) {
        sourceConfig.getClass();
        // A new source starts without a Play, so Playing events are held back again.
        this.playing = false;
    }

    @Override
    public void onPaused(double d) {
        this.emitter.emit(new PlayerEvent.Paused(d));
    }

    @Override
    public void onPlaying(double d) {
        // Playing is dropped unless onPlay ran since the last source load, which keeps the order
        // Play then Playing.
        if (this.playing) {
            this.emitter.emit(new PlayerEvent.Playing(d));
        }
    }

    @Override
    public void onPlay(double d) {
        this.emitter.emit(new PlayerEvent.Play(d));
        this.playing = true;
    }

    @Override
    public void onStallEnded() {
        this.emitter.emit(new PlayerEvent.StallEnded());
    }

    @Override
    public void onStallStarted() {
        this.emitter.emit(new PlayerEvent.StallStarted());
    }

    @Override
    public void onTimeChanged(double d, double d2) {
        // Only the first time value reaches the event; the second argument is ignored.
        this.emitter.emit(new PlayerEvent.TimeChanged(d));
    }
}
