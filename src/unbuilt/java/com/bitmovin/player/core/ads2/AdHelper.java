/*
 * Static helpers for ad handling: one picks an ad's source type from its first source, and the
 * other classifies event types against a fixed set of six playback events built once when the
 * class loads.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.CollectionsKt;
import unnamed.EventClass;
import unnamed.Reflection;
import unnamed.ReflectionFactory;

public abstract class AdHelper {
    /**
     * Filled in the static block with the Kotlin classes of Play, Playing, Paused, TimeChanged,
     * StallStarted and StallEnded; membership is tested against these class objects.
     */
    private static final List playbackEventTypes;

    static {
        ReflectionFactory factory = Reflection.factory;
        playbackEventTypes = ArrayUtilsKt.listOf(new EventClass[]{
            factory.getOrCreateKotlinClass(PlayerEvent.Play.class),
            factory.getOrCreateKotlinClass(PlayerEvent.Playing.class),
            factory.getOrCreateKotlinClass(PlayerEvent.Paused.class),
            factory.getOrCreateKotlinClass(PlayerEvent.TimeChanged.class),
            factory.getOrCreateKotlinClass(PlayerEvent.StallStarted.class),
            factory.getOrCreateKotlinClass(PlayerEvent.StallEnded.class)
        });
    }

    public final static AdSourceType getAdSourceType(AdItem adItem) {
        // Only the first source counts; an ad with no sources yields Unknown instead of an index
        // error.
        return adItem.getSources().length == 0 ? AdSourceType.Unknown : adItem.getSources()[0].getType();
    }

    // True when the event type is not one of the playback events listed above.
    private static final boolean isOutsidePlaybackEvents(EventClass eventClass) {
        return !CollectionsKt.contains(playbackEventTypes, eventClass);
    }

    /**
     * Public entry that delegates to the private check, so the TimeChanged class gives false and
     * any class not in the list gives true.
     */
    public static final boolean isNotPlaybackEvent(EventClass eventClass) {
        return isOutsidePlaybackEvents(eventClass);
    }
}
