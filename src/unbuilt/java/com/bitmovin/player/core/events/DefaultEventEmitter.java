/*
 * Emitter that passes every event it is given to EventDispatcher.dispatchEvent, which runs on the
 * Handler supplied at construction.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;

public final class DefaultEventEmitter extends EventDispatcher implements EventEmitter4 {
    public DefaultEventEmitter(Handler mainHandler) {
        super(mainHandler);
    }

    @Override
    public void emit(Event mainEvent) {
        dispatchEvent(mainEvent);
    }
}
