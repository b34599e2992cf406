/*
 * Emitter for offline events. The generic emit casts to OfflineEvent, so any other event type
 * throws ClassCastException. The typed overload dispatches through EventDispatcher.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.OfflineEvent;

public class OfflineEventEmitter extends EventDispatcher implements BugReporter {
    public OfflineEventEmitter(Handler mainHandler) {
        super(mainHandler);
    }

    public void emit(OfflineEvent mainEvent) {
        dispatchEvent(mainEvent);
    }

    @Override
    public void emit(Event mainEvent) {
        emit((OfflineEvent) mainEvent);
    }
}
