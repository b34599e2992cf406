package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads2.AdQuartileListener;
import com.bitmovin.player.core.ads2.AdSourceTypeMapper;
import com.bitmovin.player.core.events.EventEmitter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns ad lifecycle calls into player events. Tracks at most one break, and at most one active ad
 * within it.
 */
public final class AdEventDispatcher implements AdManager {

    private final EventEmitter2 eventEmitter;
    private final DelegatingPlayer player;

    private AdState currentAdState;

    public AdEventDispatcher(@NotNull EventEmitter2 eventEmitter, @NotNull DelegatingPlayer player) {
        this.eventEmitter = eventEmitter;
        this.player = player;
    }

    @Override
    public void startAdBreak(@NotNull AdBreak adBreak, @NotNull AdItem adItem) {
        AdState currentAdState = this.currentAdState;
        // A break that starts while an ad is still attached first removes that ad's callback, so
        // it is not left on the player.
        if (currentAdState != null && currentAdState.getAdHolder() != null) {
            resetCurrentAd();
        }
        // The new state starts with no ad holder.
        this.currentAdState = new AdState(adBreak, adItem, null, 4, null);
        this.eventEmitter.emit(new PlayerEvent.AdBreakStarted(adBreak));
    }

    @Override
    public void startAd(@NotNull Ad ad, double timeOffset, double duration, @Nullable Double skipOffset) {
        AdState currentAdState = this.currentAdState;
        // An ad outside a break is ignored, so startAdBreak must come first.
        if (currentAdState == null) {
            return;
        }
        if (AdStateUtils.hasAdHolder(currentAdState)) {
            resetCurrentAd();
        }
        // Every callback uses the interface defaults except onQuartile, which emits quartile
        // events for this dispatcher.
        AdQuartileListener tempCallback = new AdQuartileListener() {

            @Override
            public void onPause() {
                AdQuartileListener.Defaults.onPause(this);
            }

            @Override
            public void onResume() {
                AdQuartileListener.Defaults.onResume(this);
            }

            @Override
            public void onPlay() {
                AdQuartileListener.Defaults.onPlay(this);
            }

            @Override
            public void onFinish() {
                AdQuartileListener.Defaults.onFinish(this);
            }

            @Override
            public void onStall() {
                AdQuartileListener.Defaults.onStall(this);
            }

            @Override
            public void onStallEnd() {
                AdQuartileListener.Defaults.onStallEnd(this);
            }

            @Override
            public void onSeek() {
                AdQuartileListener.Defaults.onSeek(this);
            }

            @Override
            public void onTimeChanged(double time) {
                AdQuartileListener.Defaults.onTimeChanged(this, time);
            }

            @Override
            public void onProgress(double progress) {
                AdQuartileListener.Defaults.onProgress(this, progress);
            }

            @Override
            public void onTimeUpdate(double time, double progress) {
                AdQuartileListener.Defaults.onTimeUpdate(this, time, progress);
            }

            @Override
            public void onDuration(double duration) {
                AdQuartileListener.Defaults.onDuration(this, duration);
            }

            @Override
            public void onSourceChanged(@NotNull SourceConfig sourceConfig) {
                AdQuartileListener.Defaults.onSourceChanged(this, sourceConfig);
            }

            @Override
            public void onQuartile(@NotNull AdQuartile adQuartile) {
                dispatchQuartile(AdEventDispatcher.this, adQuartile);
            }
        };
        // The callback is registered before the state records it, so resetCurrentAd can later
        // remove exactly this instance.
        this.player.addCallback(tempCallback);
        this.currentAdState = AdStateUtils.attachAd(currentAdState, ad, tempCallback);
        // The index is -1 if the ad is not in the break's list. Without a skip offset the skip
        // time equals the duration, for example 30.0 for a 30-second ad.
        eventEmitter.emit(
                new PlayerEvent.AdStarted(
                        AdSourceTypeMapper.toSourceType(currentAdState.getAdItem()),
                        ad.getClickThroughUrl(),
                        currentAdState.getAdBreak().getAds().indexOf(ad),
                        duration,
                        timeOffset,
                        currentAdState.getAdItem().getPosition(),
                        skipOffset != null ? skipOffset.doubleValue() : duration,
                        ad
                )
        );
    }

    @Override
    public void skipAd() {
        AdState currentAdState = this.currentAdState;
        AdHolder adHolder = currentAdState != null ? currentAdState.getAdHolder() : null;
        if (adHolder == null) {
            return;
        }
        // Emits AdSkipped but keeps the holder. The callback stays registered until a later reset.
        this.eventEmitter.emit(new PlayerEvent.AdSkipped(adHolder.getAd()));
    }

    @Override
    public void endAdBreak() {
        AdState currentAdState = this.currentAdState;
        if (currentAdState == null) {
            return;
        }
        // Break state is not cleared here. A later startAdBreak replaces it.
        this.eventEmitter.emit(new PlayerEvent.AdBreakFinished(currentAdState.getAdBreak()));
    }

    @Override
    public void handleError(@NotNull ErrorEvent errorEvent) {
        // An error outside a break is still emitted, with null item and break.
        PlayerEvent.AdError event = new PlayerEvent.AdError(
                this.currentAdState != null ? this.currentAdState.getAdItem() : null,
                errorEvent.getCode().getValue(),
                errorEvent.getMessage(),
                this.currentAdState != null ? this.currentAdState.getAdBreak() : null
        );
        eventEmitter.emit(event);
        AdState currentAdState = this.currentAdState;
        if (currentAdState != null && currentAdState.getAdHolder() != null) {
            resetCurrentAd();
        }
    }

    @Override
    public void emitWarning(@NotNull String message, @NotNull PlayerWarningCode warningCode) {
        PlayerEvent.Warning event = new PlayerEvent.Warning(warningCode, message);
        eventEmitter.emit(event);
    }

    @Override
    public void finishAd() {
        AdState currentAdState = this.currentAdState;
        AdHolder adHolder = currentAdState != null ? currentAdState.getAdHolder() : null;
        if (adHolder == null) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.AdFinished(adHolder.getAd()));
        // The ad is reset after AdFinished, so a second finishAd call emits nothing.
        resetCurrentAd();
    }

    public static void dispatchQuartile(AdEventDispatcher dispatcher, AdQuartile quartile) {
        dispatcher.emitQuartile(quartile);
    }

    private void emitQuartile(AdQuartile adQuartile) {
        // Quartiles that arrive after the ad has been reset are dropped.
        if (!AdStateUtils.hasAdHolder(this.currentAdState)) {
            return;
        }
        this.eventEmitter.emit(new PlayerEvent.AdQuartile(adQuartile));
    }

    private void resetCurrentAd() {
        AdState currentAdState = this.currentAdState;
        AdHolder adHolder = currentAdState != null ? currentAdState.getAdHolder() : null;
        if (adHolder != null) {
            this.player.removeCallback(adHolder.getVideoAdPlayerCallback());
        }
        // Keeps the break and item and drops only the ad holder.
        this.currentAdState = this.currentAdState != null ? AdStateUtils.clearAdHolder(this.currentAdState) : null;
    }
}
