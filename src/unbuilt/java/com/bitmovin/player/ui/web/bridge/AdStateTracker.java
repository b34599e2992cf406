/*
 * Tracks the ad currently playing on a Player: the constructor subscribes to ad started, error and
 * finished events, a start stores the event's ad, an error or finish sets it back to null, and
 * dispose unsubscribes.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Reflection;

public final class AdStateTracker implements AdTracker {
    /**
     * Only the latest AdStarted counts: a second start without an end in between replaces the
     * first ad.
     */
    private Ad currentAd;
    private final Player player;

    public AdStateTracker(Player player) {
        this.player = player;
        player.on(Reflection.factory.classRefOf(PlayerEvent.AdStarted.class), new AdStartedListener(this));
        player.on(Reflection.factory.classRefOf(PlayerEvent.AdError.class), new AdErrorListener(this));
        player.on(Reflection.factory.classRefOf(PlayerEvent.AdFinished.class), new AdFinishedListener(this));
    }

    private final void clearAdOnError(PlayerEvent.AdError adError) {
        this.currentAd = null;
    }

    private final void clearAdOnFinished(PlayerEvent.AdFinished adFinished) {
        this.currentAd = null;
    }

    public static final void handleAdError(AdStateTracker adStateTracker, PlayerEvent.AdError adError) {
        adStateTracker.clearAdOnError(adError);
    }

    public static final void handleAdFinished(AdStateTracker adStateTracker, PlayerEvent.AdFinished adFinished) {
        adStateTracker.clearAdOnFinished(adFinished);
    }

    public static final void handleAdStarted(AdStateTracker adStateTracker, PlayerEvent.AdStarted adStarted) {
        adStateTracker.invokeAdStarted(adStarted);
    }

    private final void invokeAdStarted(PlayerEvent.AdStarted adStarted) {
        this.currentAd = adStarted.getAd();
    }

    @Override
    public void dispose() {
        // Each off call gets a new reference bound to this tracker that names the same handler
        // registered in the constructor.
        this.player.off(new AdStartedDetacher(this));
        this.player.off(new AdErrorDetacher(this));
        this.player.off(new AdFinishedDetacher(this));
    }

    @Override
    public Ad getAd() {
        // Null when no ad is active.
        return this.currentAd;
    }
}
