/*
 * Turns the lifecycle of a progressive ad into player events. emitAdStarted sends a break-start
 * event and then an ad-start event, quartile callbacks relay AdQuartile events, and emitAdFinished
 * sends ad-finished and then break-finished. A shared adStarted flag links these paths, so
 * quartile and finish events go out only between a start and its matching finish. The start,
 * finish and quartile methods are synchronized on the instance, which keeps the flag and the event
 * order consistent across threads. The other listener callbacks only forward to the listener's
 * default handling.
 */
package com.bitmovin.player.core.progressiveads;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.ads2.AdQuartileListener;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;

public final class AdEventEmitter implements AdQuartileListener {
    private final EventEmitter2 eventEmitter;
    private final Player player;
    private final PlaybackProvider playbackProvider;

    public AdEventEmitter(Player player, EventEmitter2 eventEmitter, PlaybackProvider playbackProvider) {
        this.player = player;
        this.eventEmitter = eventEmitter;
        this.playbackProvider = playbackProvider;
    }

    /**
     * Reads the content stream duration from the playback provider before emitting anything,
     * because the ad's offset is resolved against it. The break-start event carries the item's
     * tracker. The ad-start event carries the progressive source type, the click-through URL (null
     * when the item has no Ad), the delegating player's duration, the resolved offset and the
     * item's position string.
     */
    public final synchronized void emitAdStarted(AdItem2 adItem) {
        double streamDuration = this.playbackProvider.getDuration();
        String position = adItem.getAdItem().getPosition();
        PlayerEvent.AdBreakStarted adBreakStartedEvent = new PlayerEvent.AdBreakStarted(adItem.getTracker());
        this.eventEmitter.emit(adBreakStartedEvent);
        Ad ad = adItem.getAd();
        String clickThroughUrl = ad != null ? ad.getClickThroughUrl() : null;
        double d = adItem.resolveOffsetValue(streamDuration);
        // The two literal zeros fill fixed slots of the event and are the same for every
        // progressive ad start.
        PlayerEvent.AdStarted adStartedEvent = new PlayerEvent.AdStarted(AdSourceType.Progressive, clickThroughUrl, 0, this.player.getDuration(), d, position, 0.0, adItem.getAd());
        this.eventEmitter.emit(adStartedEvent);
        // Marks the ad as running; until this is set, quartile and finish calls are ignored.
        this.adStarted = true;
    }

    /**
     * Returns early unless a start was emitted, so a repeated or unmatched finish call produces no
     * duplicate events. Ad-finished is sent before break-finished, which reverses the order used
     * at start.
     */
    public final synchronized void emitAdFinished(AdItem2 adItem) {
        if (!this.adStarted) {
            return;
        }
        PlayerEvent.AdFinished adFinishedEvent = new PlayerEvent.AdFinished(adItem.getAd());
        this.eventEmitter.emit(adFinishedEvent);
        PlayerEvent.AdBreakFinished adBreakFinishedEvent = new PlayerEvent.AdBreakFinished(adItem.getTracker());
        this.eventEmitter.emit(adBreakFinishedEvent);
        // Clearing the flag closes the start/finish pair, so a second finish call for the same ad
        // returns early.
        this.adStarted = false;
    }

    /**
     * Shared by the start, finish and quartile paths, and read and written only inside
     * synchronized methods.
     */
    private boolean adStarted = false;

    /**
     * Forwards to the listener's default handling and adds nothing for clicks; the same holds for
     * each plain forwarding callback below.
     */
    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdClicked() {
        AdQuartileListener.CC.$default$onAdClicked(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdCompleted() {
        AdQuartileListener.CC.$default$onAdCompleted(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdFailed() {
        AdQuartileListener.CC.$default$onAdFailed(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdPaused() {
        AdQuartileListener.CC.$default$onAdPaused(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdResumed() {
        AdQuartileListener.CC.$default$onAdResumed(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdSkipped() {
        AdQuartileListener.CC.$default$onAdSkipped(this);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onSkipOffsetChanged(double d) {
        AdQuartileListener.CC.$default$onSkipOffsetChanged(this, d);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onTimeRangeUpdate(double d, double d2) {
        AdQuartileListener.CC.$default$onTimeRangeUpdate(this, d, d2);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onTimeUpdate(double d) {
        AdQuartileListener.CC.$default$onTimeUpdate(this, d);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public synchronized void onQuartile(AdQuartile quartile) {
        // Runs the default handling first, then emits a quartile event only while an ad is marked
        // as started.
        AdQuartileListener.CC.$default$onQuartile(this, quartile);
        if (!this.adStarted) {
            return;
        }
        PlayerEvent.AdQuartile quartileEvent = new PlayerEvent.AdQuartile(quartile);
        this.eventEmitter.emit(quartileEvent);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onSourceLoaded(SourceConfig sourceConfig) {
        AdQuartileListener.CC.$default$onSourceLoaded(this, sourceConfig);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onVolumeChanged(double d) {
        AdQuartileListener.CC.$default$onVolumeChanged(this, d);
    }

    @Override // com.bitmovin.player.core.ads2.AdQuartileListener
    public void onAdStarted() {
        AdQuartileListener.CC.$default$onAdStarted(this);
    }
}
