/*
 * Bridges ad playback requests to shared player helpers: apply hands an ad item, together with the
 * store, timeline and ad renderer, to ContentDurationReplacer and passes a callback that reports
 * completion as an info event, while pause and resume go through AdEventHelper with the same store
 * and event emitter. The four collaborators are fixed at construction and shared by all three
 * operations.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.actions.AdEventHelper;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.progressiveads.ContentDurationReplacer;
import com.bitmovin.player.core.state.PlaybackState;

import unnamed.CompletionCallback;
import unnamed.FunctionLambdaBase;
import unnamed.UnitObject;

public final class AdPlaybackController3 implements AdPlaybackControl {
    private final PlayerStore store;
    private final EventEmitter2 playbackEngine;
    private final PlaybackProvider timeline;
    private final AdRenderer adContentHolder;

    public AdPlaybackController3(PlayerStore store, EventEmitter2 playbackEngine, PlaybackProvider timeline, AdRenderer adContentHolder) {
        this.store = store;
        this.playbackEngine = playbackEngine;
        this.timeline = timeline;
        this.adContentHolder = adContentHolder;
    }

    @Override
    public void apply(AdItem2 adItem) {
        // Local callback handed to the replacer; when it is invoked with no arguments it emits an
        // info event on the controller's emitter and returns the unit instance.
        class ContentDurationCallback extends FunctionLambdaBase implements CompletionCallback {
            ContentDurationCallback() {
                super(0);
            }

            public final void applyDurationReplacement() {
                AdPlaybackController3.this.playbackEngine.emit(new PlayerEvent.Info("Applied ad content duration replacement."));
            }

            @Override
            public Object invoke() {
                applyDurationReplacement();
                return UnitObject.INSTANCE;
            }
        }

        // A fresh callback is created for each apply call; whether and when it runs is up to
        // ContentDurationReplacer.
        ContentDurationReplacer.apply(adItem, this.store, this.timeline, this.adContentHolder, new ContentDurationCallback());
    }

    @Override
    public void pause() {
        AdEventHelper.pausePlayback(this.store, this.playbackEngine, false);
    }

    @Override
    public void resume() {
        // Resuming is skipped once the playback state is Finished, so a resume after playback has
        // ended returns early without calling the helper.
        if (this.store.getPlaybackState().getState().getValue() == PlaybackState.Finished) {
            return;
        }
        AdEventHelper.resumePlayback(this.store, this.playbackEngine);
    }
}
