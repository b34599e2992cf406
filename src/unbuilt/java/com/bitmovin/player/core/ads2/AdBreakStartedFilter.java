/*
 * Wraps PlaybackEventFilters.filterOutPlaybackEvents as a one-argument function object, which the
 * controller hands to removeEvents when an ad break starts.
 */
package com.bitmovin.player.core.ads2;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.KotlinClassRef;

final class AdBreakStartedFilter extends FunctionReferenceBase implements Consumer2 {
    /**
     * One shared instance is reused for every started break.
     */
    public static final AdBreakStartedFilter INSTANCE = new AdBreakStartedFilter();

    public AdBreakStartedFilter() {
        super(1, PlaybackEventFilters.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    public final Boolean filter(KotlinClassRef eventClass) {
        return PlaybackEventFilters.filterOutPlaybackEvents(eventClass);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-class-reference argument fails the cast with ClassCastException.
        return filter((KotlinClassRef) obj);
    }
}
