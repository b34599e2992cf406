/*
 * Builds PeriodIndexDecorator instances. Each get call resolves a tracker from the injected
 * provider and wraps it, so every call yields a new decorator around whatever tracker the provider
 * returns.
 */
package com.bitmovin.player.core.periodtracking;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;
import unnamed.ReadingPeriodTracker;

public final class PeriodIndexDecoratorFactory implements InstanceFactory {
    private final InstanceProvider trackerProvider;

    public PeriodIndexDecoratorFactory(InstanceProvider trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static PeriodIndexDecoratorFactory create(InstanceProvider trackerProvider) {
        return new PeriodIndexDecoratorFactory(trackerProvider);
    }

    public static PeriodIndexDecorator wrap(ReadingPeriodTracker tracker) {
        return new PeriodIndexDecorator(tracker);
    }

    @Override
    public PeriodIndexDecorator get() {
        // The provider's result is cast to ReadingPeriodTracker; any other type fails here with
        // ClassCastException.
        return wrap((ReadingPeriodTracker) this.trackerProvider.get());
    }
}
