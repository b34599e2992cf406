/*
 * Factories for a new c50 and for an EventEmitter3 made by attaching an EventEmitter2 to a
 * DefaultEventEmitter.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.event.DefaultEventEmitter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventEmitter3;

import unnamed.al1;
import unnamed.c50;

public abstract class SourceCommandModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final c50 createDispatcher() {
            return new c50();
        }

        public final EventEmitter3 applySource(DefaultEventEmitter source, EventEmitter2 eventEmitter2) {
            // Attaching happens before the emitter is returned, so the caller receives it already
            // linked to the given EventEmitter2.
            source.attach(eventEmitter2);
            return source;
        }
    }
}
