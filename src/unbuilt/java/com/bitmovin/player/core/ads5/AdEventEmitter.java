/*
 * Tracks whether nothing, an ad break or an ad is active, and emits the matching player events as
 * the state moves between None, AdBreak and Ad. Starting an ad from None opens a break first.
 * Finishing, skipping or failing an ad returns to AdBreak, and finishing the break returns to
 * None. A counter of starts made through requestStartAd gates tryStartAd, tryFinishAd and
 * tryEmitQuartile. Every method that changes state or the counter holds the instance lock, so both
 * change together.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads2.AdItem;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.live.PlaybackProvider;

public class AdEventEmitter {

    public enum AdState {
        None,
        AdBreak,
        Ad
    }

    private final EventEmitter eventEmitter;
    private final PlaybackProvider timeProvider;

    /**
     * Starts as None, set in the constructor.
     */
    private AdState state;

    /**
     * Counter of ad starts requested through {@link #requestStartAd}.
     * While it is positive, {@link #tryStartAd} does not start an ad but decrements it instead.
     */
    private int skipCount;

    public AdEventEmitter(EventEmitter eventEmitter, PlaybackProvider timeProvider) {
        this.eventEmitter = eventEmitter;
        this.timeProvider = timeProvider;
        state = AdState.None;
    }

    /**
     * Starts an ad if there is no active ad break or ad, and counts the request.
     * @return true if the ad was started, false otherwise
     */
    public final boolean requestStartAd(double duration, double skipOffset, AdItem adItem) {
        // The state check and the increment share one lock, so two callers cannot both start from
        // None. The counter rises only when an ad is actually started.
        synchronized (this) {
            if (state == AdState.None) {
                skipCount++;
                startAd(duration, skipOffset, adItem);
                return true;
            }
        }
        return false;
    }

    /**
     * Starts an ad unless a previous request is still counted, in which case the counter is decremented.
     */
    public final void tryStartAd(double duration, double skipOffset, AdItem adItem) {
        // For example, after one requestStartAd the counter is 1: the next tryStartAd lowers it to
        // 0 and emits nothing, and the one after that starts an ad. This path never takes the
        // counter below zero.
        synchronized (this) {
            int count = skipCount;
            if (count <= 0) {
                startAd(duration, skipOffset, adItem);
                return;
            }
            count--;
            skipCount = count;
        }
    }

    public final boolean tryFinishAd(AdItem adItem) {
        synchronized (this) {
            // Returns true whenever a start was counted, even if finishAd emits nothing because
            // the state is not Ad. The counter is not lowered here.
            if (skipCount != 0) {
                finishAd(adItem);
                return true;
            }
        }
        return false;
    }

    /**
     * Sets AdBreak even if an ad is already active, then emits AdBreakStarted.
     */
    public final synchronized void startAdBreak(AdBreak adBreak) {
        state = AdState.AdBreak;
        eventEmitter.emit(new PlayerEvent.AdBreakStarted(adBreak));
    }

    private final void startAd(double duration, double skipOffset, AdItem adItem) {
        // Opens a break implicitly; a null item produces AdBreakStarted with a null break.
        if (state == AdState.None) {
            startAdBreak(adItem != null ? adItem.getAdBreak() : null);
        }

        // The state becomes Ad before the null check, so a null item leaves the emitter in Ad
        // without any AdStarted event.
        state = AdState.Ad;

        if (adItem == null) {
            return;
        }

        double playerDuration = timeProvider.getDuration();
        // A duration of -1.0 is replaced by 0.0 before the offset is resolved. For example, an
        // unknown duration makes the call getOffset(0.0).
        double adStartTime = adItem.getOffset(playerDuration != -1.0 ? playerDuration : 0.0);
        String position = adItem.getAdBreakConfig().getPosition();

        // The event carries the caller's duration and skip offset, the computed start time, the
        // break's position and the item's ad.
        eventEmitter.emit(
                new PlayerEvent.AdStarted(
                        AdSourceType.Ima,
                        null,
                        0,
                        duration,
                        adStartTime,
                        position,
                        skipOffset,
                        adItem.getAd()));
    }

    /**
     * Returns to AdBreak from any state, so a later finishAd finds no Ad and emits nothing.
     */
    public final synchronized void skipAd(AdItem adItem) {
        state = AdState.AdBreak;
        eventEmitter.emit(new PlayerEvent.AdSkipped(adItem != null ? adItem.getAd() : null));
    }

    /**
     * Emits an ad quartile event if an ad start was requested before.
     * @return true if the quartile emission was attempted, false otherwise
     */
    public final boolean tryEmitQuartile(AdQuartile quartile) {
        synchronized (this) {
            if (skipCount != 0) {
                emitQuartile(quartile);
                return true;
            }
        }
        return false;
    }

    /**
     * An error also ends the current ad, leaving the break open.
     */
    public final synchronized void emitAdError(PlayerEvent.AdError event) {
        state = AdState.AdBreak;
        eventEmitter.emit(event);
    }

    public final synchronized void finishAdBreak(AdBreak adBreak) {
        // Calls made while in None emit nothing, so repeated calls produce at most one
        // AdBreakFinished.
        if (this.state == AdState.None) {
            return;
        }

        state = AdState.None;
        eventEmitter.emit(new PlayerEvent.AdBreakFinished(adBreak));
    }

    public final synchronized void finishAd(AdItem finishedAdItem) {
        // Only an ad in progress can finish; otherwise no event is emitted.
        if (this.state != AdState.Ad) {
            return;
        }

        state = AdState.AdBreak;
        eventEmitter.emit(new PlayerEvent.AdFinished(finishedAdItem != null ? finishedAdItem.getAd() : null));
    }

    public final synchronized void emitQuartile(AdQuartile quartile) {
        // Quartiles outside the Ad state are dropped.
        if (state != AdState.Ad) {
            return;
        }

        eventEmitter.emit(new PlayerEvent.AdQuartile(quartile));
    }

    /**
     * Takes no lock and does not change the state.
     */
    public final void emitAdClicked(String clickThroughUrl) {
        eventEmitter.emit(new PlayerEvent.AdClicked(clickThroughUrl));
    }
}
