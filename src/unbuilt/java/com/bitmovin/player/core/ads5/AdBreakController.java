/*
 * Connects ad playback callbacks to a shared AdEventEmitter and AdsStateManager for a single
 * scheduled AdItem. setScheduledAdItem must run first; until then tryStartAd and applySourceConfig
 * do nothing. Starting and finishing reach AdsStateManager only when the emitter accepts the
 * transition. Playback time and state callbacks are handed to AdQuartileListener's default
 * implementations, and quartiles arriving at onAdQuartile are passed to the emitter.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads2.AdItem;
import com.bitmovin.player.core.ads2.AdQuartileListener;

public final class AdBreakController implements AdPlaybackListener, AdQuartileListener {

    /**
     * The only item this controller acts on; null until setScheduledAdItem, which replaces it
     * outright.
     */
    private AdItem currentItem;
    private final AdsStateManager adsState;
    private final DelegatingPlayer player;
    private final AdEventEmitter adState;

    public AdBreakController(AdsStateManager adsState, DelegatingPlayer player, AdEventEmitter adState) {
        this.adsState = adsState;
        this.player = player;
        this.adState = adState;
    }

    /**
     * Each playback callback from here to onPause delegates to the listener's default behaviour
     * and passes this controller as the listener.
     */
    @Override
    public void onTimeUpdate(double time) {
        AdQuartileListener.DefaultImpls.onTimeUpdate(this, time);
    }

    @Override
    public void onTimeRangeUpdate(double minTime, double maxTime) {
        AdQuartileListener.DefaultImpls.onTimeRangeUpdate(this, minTime, maxTime);
    }

    @Override
    public void onBufferUpdate(double value) {
        AdQuartileListener.DefaultImpls.onBufferUpdate(this, value);
    }

    @Override
    public void onSeekTo(double toTime) {
        AdQuartileListener.DefaultImpls.onSeekTo(this, toTime);
    }

    @Override
    public void onPlay() {
        AdQuartileListener.DefaultImpls.onPlay(this);
    }

    @Override
    public void onResume() {
        AdQuartileListener.DefaultImpls.onResume(this);
    }

    @Override
    public void onAdEnd() {
        AdQuartileListener.DefaultImpls.onAdEnd(this);
    }

    @Override
    public void onAdFinished() {
        AdQuartileListener.DefaultImpls.onAdFinished(this);
    }

    @Override
    public void onPause() {
        AdQuartileListener.DefaultImpls.onPause(this);
    }

    @Override
    public void setScheduledAdItem(AdItem adItem) {
        currentItem = adItem;
    }

    @Override
    public void tryStartAd() {
        // The null check keeps a missing item from reaching the emitter. The player's duration and
        // a skip offset of -1.0 go into the AdStarted event. AdsStateManager hears of the start
        // only when requestStartAd returns true, which happens only while no break or ad is
        // active.
        if (currentItem != null && adState.requestStartAd(player.getDuration(), -1.0, currentItem)) {
            adsState.onAdStarted();
        }
    }

    @Override
    public void applySourceConfig(SourceConfig config) {
        // Reading the field into a local makes the null check and the call use the same item.
        AdItem item = currentItem;
        if (item == null) {
            return;
        }
        item.applySourceConfig(config);
    }

    @Override
    public void tryFinishAd() {
        // currentItem may be null here; the emitter then reports AdFinished with a null ad.
        // onAdFinished runs whenever the emitter has a counted start, even if no AdFinished event
        // was emitted.
        if (adState.tryFinishAd(currentItem)) {
            adsState.onAdFinished();
        }
    }

    @Override
    public void onAdQuartile(AdQuartile quartile) {
        // The emitter drops the quartile unless a start was counted and an ad is in progress.
        adState.tryEmitQuartile(quartile);
    }
}
