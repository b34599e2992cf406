package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads4.ClickedAd;
import com.bitmovin.player.core.ads6.AdEventSink;
import com.bitmovin.player.core.ads6.action.AdClickedAction;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerWarnings;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import unnamed.EqualityChecks;

/**
 * Holds its dependencies weakly, so a click after they are collected is silently dropped.
 */
public final class AdClickHandler implements ClickThroughListener {

    private final WeakReference<AdEventSink> adStateRef;
    private final WeakReference<EventEmitter2> emitterRef;

    public AdClickHandler(@NotNull AdEventSink adState, @NotNull EventEmitter2 emitter) {
        this.adStateRef = new WeakReference<AdEventSink>(adState);
        this.emitterRef = new WeakReference<EventEmitter2>(emitter);
    }

    @Override
    public void onClick(@NotNull ClickedAd clickedAd) {
        AdEventSink adState = adStateRef.get();
        if (adState == null) { return; }

        EventEmitter2 emitter = emitterRef.get();
        if (emitter == null) { return; }

        Ad currentAd = adState.getCurrentAd();
        // Only the active ad may be clicked. A click with no current ad, or on another ad's ID,
        // gives a warning and no event.
        if (!EqualityChecks.areEqual((currentAd != null ? currentAd.getId() : null), clickedAd.getId())) {
            PlayerWarnings.emitIncorrectApiUsageWarning(emitter, "Clicked ad " + clickedAd.getId() + " is not active");
            return;
        }

        // The click is recorded in the ad store before the public AdClicked event is emitted.
        adState.emit(new AdClickedAction(clickedAd));
        emitter.emit(new PlayerEvent.AdClicked(clickedAd.getClickThroughUrl()));
    }
}
