/*
 * Wraps the static PlaybackEventFilters.filterOutPlaybackEvents check as a one-argument function
 * object, which AdPlaybackController passes to clearEvents after an ad break finishes.
 */
package com.bitmovin.player.core.ads2;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.KotlinClassRef;

final class AdBreakFinishedFilter extends FunctionReferenceBase implements Consumer2 {
    /**
     * A single shared instance, so each finished break reuses the same predicate object.
     */
    public static final AdBreakFinishedFilter INSTANCE = new AdBreakFinishedFilter();

    public AdBreakFinishedFilter() {
        super(1, PlaybackEventFilters.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    public final Boolean filter(KotlinClassRef eventClass) {
        return PlaybackEventFilters.filterOutPlaybackEvents(eventClass);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument to a class reference; any other type throws
        // ClassCastException.
        return filter((KotlinClassRef) obj);
    }
}
