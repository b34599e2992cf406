/*
 * Wraps PlaybackEventFilters.filterOutPlaybackEvents as a shared one-argument predicate, which
 * AdPlaybackController.dispose passes to the emitter's clearEvents during teardown.
 */
package com.bitmovin.player.core.ads2;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.KotlinClassRef;

final class DisposeEventFilter extends FunctionReferenceBase implements Consumer2 {
    public static final DisposeEventFilter INSTANCE = new DisposeEventFilter();

    public DisposeEventFilter() {
        super(1, PlaybackEventFilters.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
    }

    public final Boolean filter(KotlinClassRef eventClass) {
        return PlaybackEventFilters.filterOutPlaybackEvents(eventClass);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the untyped argument to a class reference; other types throw ClassCastException.
        return filter((KotlinClassRef) obj);
    }
}
