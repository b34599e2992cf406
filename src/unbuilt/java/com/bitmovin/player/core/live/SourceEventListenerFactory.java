/*
 * Injection factory for DvrWindowListener. get() resolves the source id, store, event emitter and
 * player providers on each call. Because the listener registers itself with the player in its
 * constructor, every call attaches another listener that must be disposed separately.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.actions.MediaEventSource;

import unnamed.Factory;
import unnamed.Provider;

public final class SourceEventListenerFactory implements Factory {
    private final Provider sourceIdProvider;
    private final Provider store;
    private final Provider eventEmitter;
    private final Provider player;

    public SourceEventListenerFactory(Provider sourceIdProvider, Provider store, Provider eventEmitter, Provider player) {
        this.sourceIdProvider = sourceIdProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.player = player;
    }

    @Override
    public DvrWindowListener get() {
        // The first provider must yield the source id as a String; a provider of the wrong type
        // surfaces here as a ClassCastException.
        return createInstance((String) this.sourceIdProvider.get(), (MediaEventSource) this.store.get(), (EventEmitter3) this.eventEmitter.get(), (AnalyticsCollector) this.player.get());
    }

    public static SourceEventListenerFactory create(Provider sourceIdProvider, Provider store, Provider eventEmitter, Provider player) {
        return new SourceEventListenerFactory(sourceIdProvider, store, eventEmitter, player);
    }

    public static DvrWindowListener createInstance(String sourceId, MediaEventSource store, EventEmitter3 eventEmitter, AnalyticsCollector player) {
        return new DvrWindowListener(sourceId, store, eventEmitter, player);
    }
}
