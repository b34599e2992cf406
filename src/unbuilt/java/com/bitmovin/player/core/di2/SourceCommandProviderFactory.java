/*
 * Provides an EventEmitter3. Each get() takes a DefaultEventEmitter and an EventEmitter2 from its
 * two gc6 providers, SourceCommandModule attaches the second to the first, and the attached
 * emitter is returned after dd0.j.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.event.DefaultEventEmitter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventEmitter3;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class SourceCommandProviderFactory implements gf2<EventEmitter3> {
    private final gc6<DefaultEventEmitter> firstProvider;
    private final gc6<EventEmitter2> secondProvider;

    public SourceCommandProviderFactory(gc6<DefaultEventEmitter> firstProvider, gc6<EventEmitter2> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SourceCommandProviderFactory create(gc6<DefaultEventEmitter> firstProvider, gc6<EventEmitter2> secondProvider) {
        return new SourceCommandProviderFactory(firstProvider, secondProvider);
    }

    public static EventEmitter3 provideSourceCommand(DefaultEventEmitter source, EventEmitter2 eventEmitter2) {
        EventEmitter3 applySource = SourceCommandModule.Companion.applySource(source, eventEmitter2);
        dd0.j(applySource);
        return applySource;
    }

    @Override
    public EventEmitter3 get() {
        // Both providers are queried on every call, so if they hand back the same instances,
        // repeated get() calls attach the same EventEmitter2 again.
        return provideSourceCommand(this.firstProvider.get(), this.secondProvider.get());
    }
}
