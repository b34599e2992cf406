package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.LinearAd;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.actions.PlaybackStore;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads4.PlayableAd;
import com.bitmovin.player.core.ads6.AdEventSink;
import com.bitmovin.player.core.ads6.action.AdSkippedAction;

import org.jetbrains.annotations.NotNull;

import unnamed.Consumer2;
import unnamed.KotlinClasses;

/**
 * Plays one ad at a time on a delegating player and reports the outcome once through the
 * completion callback.
 */
public final class AdPlaybackController2 implements AdBreakPlayer {

    private final DelegatingPlayer player;
    private final AdManager adManager;
    private final PlaybackStore playbackStore;
    private final AdEventSink adStore;

    private PlayableAd currentAd;
    private Source adSource;
    private boolean adPlaying;
    private Consumer2 onComplete;

    public AdPlaybackController2(@NotNull DelegatingPlayer delegatingPlayer, @NotNull AdManager adManager,
                                @NotNull PlaybackStore playbackStore, @NotNull AdEventSink adEventSink) {
        this.player = delegatingPlayer;
        this.adManager = adManager;
        this.playbackStore = playbackStore;
        this.adStore = adEventSink;

        this.onComplete = NoOpCallback.INSTANCE;
    }

    /**
     * A new call replaces the current ad, source and callback, and clears the playing flag so a
     * later error counts as a failure until the Playing event arrives.
     */
    @Override
    public void playAdBreak(@NotNull PlayableAd ad, @NotNull Consumer2 onComplete) {
        this.currentAd = ad;
        this.adPlaying = false;
        this.onComplete = onComplete;
        this.adSource = AdSourceFactory.adToSource(ad);

        Source source = this.adSource;
        // The ad could not be turned into a source, so it fails at once and no listeners are
        // attached.
        if (source == null) {
            onComplete.invoke(new AdResult.Failed(new SourceEvent.Error(SourceErrorCode.General,"Unable to play back ad: Ad " + ad + " could not be prepared for playback.", null, 4, null)));
            return;
        }

        // Listeners go on before loadSource so a Loaded or Error event raised during the load is
        // not missed.
        source.next(KotlinClasses.FACTORY.kotlinClass(SourceEvent.Loaded.class), new SourceLoadedHandler(this));
        source.next(KotlinClasses.FACTORY.kotlinClass(SourceEvent.Error.class), new SourceErrorHandler(this));
        player.next(KotlinClasses.FACTORY.kotlinClass(PlayerEvent.PlaybackFinished.class), new PlaybackFinishedHandler(this));
        player.next(KotlinClasses.FACTORY.kotlinClass(PlayerEvent.Error.class), new PlayerErrorHandler(this));
        player.next(KotlinClasses.FACTORY.kotlinClass(PlayerEvent.Playing.class), new PlayingHandler(this));
        player.loadSource(source);
    }

    /**
     * Detaches listeners and unloads the player, but never invokes the completion callback.
     */
    @Override
    public void dispose() {
        detachListeners();
        player.unload();
    }

    @Override
    public void pause() {
        if (currentAd == null) {
            return;
        }
        player.pause();
    }

    @Override
    public void resume() {
        if (currentAd == null) {
            return;
        }
        player.play();
    }

    @Override
    public void skip() {
        PlayableAd ad = currentAd;
        if (ad == null) {
            return;
        }

        // With no skip offset the threshold is infinity, so the ad can't be skipped. With an
        // offset of 5.0, a skip at time 5.0 or later goes through.
        double currentTime = player.getCurrentTime();
        Double skippableAfter = ad.getSkippableAfter();
        double offset = skippableAfter != null ? skippableAfter.doubleValue() : Double.POSITIVE_INFINITY;
        if (!(currentTime < offset)) {
            adManager.skipAd();
            adStore.emit(new AdSkippedAction(ad));

            // Listeners are detached before unloading, so any event the unload raises does not
            // reach the handlers and complete the ad twice.
            detachListeners();
            player.unload();
            onComplete.invoke(AdResult.Finished.INSTANCE);
        } else {
            adManager.emitWarning("Unable to skip ad: Ad is not skippable.", PlayerWarningCode.AdvertisingGeneral);
        }
    }

    /**
     * Removal relies on new wrapper instances matching the ones registered in playAdBreak, which
     * holds only if FunctionReferenceBase compares by receiver and target.
     */
    private void detachListeners() {
        EventEmitter sourceEmitter = this.adSource;
        if (sourceEmitter != null) {
            sourceEmitter.off(new SourceLoadedListener(this));
        }

        Source source = this.adSource;
        if (source != null) {
            source.off(new SourceErrorListener(this));
        }

        this.player.off(new PlaybackFinishedListener(this));
        this.player.off(new PlayerErrorListener(this));
        this.player.off(new PlayingListener(this));
        // Clearing the current ad makes pause, resume, skip and late error or playing events
        // no-ops.
        this.currentAd = null;
        this.adSource = null;
    }

    private void onAdPlaybackError(ErrorEvent error) {
        if (this.currentAd == null) {
            return;
        }

        this.detachListeners();
        // An error after playback began is reported as Error. One before that, during loading, is
        // reported as Failed.
        this.onComplete.invoke(this.adPlaying ? new AdResult.Error(error) : new AdResult.Failed(error));
    }

    private void onPlaying(PlayerEvent.Playing event) {
        LinearAd ad = this.currentAd;
        if (ad == null) {
            return;
        }

        this.adPlaying = true;
        // The ad start time is read from the playback store, and the duration from the ad player.
        this.adManager.startAd(ad, ((Number)this.playbackStore.getPlaybackState().getPlaybackTime().getValue()).doubleValue(), this.player.getDuration(), ad.getSkippableAfter());
    }

    private void onAdSourceLoaded(SourceEvent.Loaded event) {
        this.player.play();
    }

    /**
     * Unlike the error path, this unloads the player and marks the ad finished in the ad manager
     * before completing.
     */
    private void onPlaybackFinished(PlayerEvent.PlaybackFinished event) {
        this.detachListeners();
        this.player.unload();
        this.adManager.finishAd();
        this.onComplete.invoke(AdResult.Finished.INSTANCE);
    }

    /**
     * These static bridges let the handler classes reach the private callbacks.
     */
    public static void forwardPlaybackFinished(AdPlaybackController2 controller, PlayerEvent.PlaybackFinished event) {
        controller.onPlaybackFinished(event);
    }

    public static void forwardSourceLoaded(AdPlaybackController2 controller, SourceEvent.Loaded event) {
        controller.onAdSourceLoaded(event);
    }

    public static void forwardError(AdPlaybackController2 controller, ErrorEvent event) {
        controller.onAdPlaybackError(event);
    }

    public static void forwardPlaying(AdPlaybackController2 controller, PlayerEvent.Playing event) {
        controller.onPlaying(event);
    }
}
