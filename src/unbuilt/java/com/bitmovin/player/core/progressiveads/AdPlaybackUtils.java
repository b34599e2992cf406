/*
 * Static helpers for progressive ad playback. They skip content that an ad replaces, read an ad
 * source's tag, and pause or play a player either directly or by posting the call to a Handler.
 */
package com.bitmovin.player.core.progressiveads;

import android.os.Handler;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.core.actions.ActionEmitter2;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;

import unnamed.CompletionCallback;

public abstract class AdPlaybackUtils {
    /**
     * Moves content playback forward by the ad item's replace-content duration and then invokes
     * the callback. When that duration is zero or negative, nothing happens and the callback is
     * not invoked either.
     */
    public static final void applyReplaceContentDuration(AdItem2 adItem, ActionEmitter2 actionEmitter, PlaybackProvider playbackProvider, AdRenderer adRenderer, CompletionCallback completionCallback) {
        double newLiveTimeShift;
        Double valueOf = Double.valueOf(adItem.getAdItem().getReplaceContentDuration());
        if (!(valueOf.doubleValue() > 0.0)) {
            valueOf = null;
        }
        if (valueOf != null) {
            double replaceContentDuration = valueOf.doubleValue();
            if (adRenderer.isLive()) {
                // For live content, adds the duration to the current time shift. For example,
                // shift -30 plus 10 gives -20, while shift -5 plus 10 gives 5, which the check
                // below clamps to 0.
                double replaceContentDuration2 = replaceContentDuration + playbackProvider.getTimeShift();
                // A live time shift never points past the live edge
                if (replaceContentDuration2 > 0.0) {
                    replaceContentDuration2 = 0.0;
                }
                newLiveTimeShift = replaceContentDuration2;
                adRenderer.seekLive(newLiveTimeShift, false);
            } else {
                // For VOD content, the target is the ad's offset, resolved against the content
                // duration, plus the duration; for example, offset 60 plus 15 gives 75.
                double newVodPosition = replaceContentDuration + adItem.resolveOffsetValue(playbackProvider.getDuration());
                // Seeks only when the target lies past the current value of the playback state
                // flow, so this seek never moves playback backwards.
                if (newVodPosition > ((Number) actionEmitter.getPlaybackState().getStateFlow().getValue()).doubleValue()) {
                    adRenderer.seekVod(newVodPosition, false);
                }
            }
            // Runs after either seek branch, even when the VOD branch skipped its seek.
            completionCallback.invoke();
        }
    }

    private static final String resolveSourceTag(AdItem2 adItem) {
        // Indexes the item's source array by its source index; an index outside the array throws.
        return adItem.getAdItem().getSources()[adItem.getSourceIndex()].getTag();
    }

    private static final void pausePlayer(Player player) {
        player.pause();
    }

    private static final void playPlayer(Player player) {
        player.play();
    }

    public static void pause(Player player) {
        pausePlayer(player);
    }

    public static void play(Player player) {
        playPlayer(player);
    }

    public static final String getSourceTag(AdItem2 adItem) {
        return resolveSourceTag(adItem);
    }

    private static final void postPause(final Player player, Handler handler) {
        // Posting defers the pause to the handler's thread and returns at once; the pause runs
        // later, after any messages already queued.
        handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AdPlaybackUtils.pause(player);
            }
        });
    }

    public static final void pause(Player player, Handler handler) {
        postPause(player, handler);
    }

    private static final void postPlay(final Player player, Handler handler) {
        // Like the pause path, the play call runs later on the handler's thread rather than in the
        // caller's.
        handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AdPlaybackUtils.play(player);
            }
        });
    }

    public static final void play(Player player, Handler handler) {
        postPlay(player, handler);
    }
}
