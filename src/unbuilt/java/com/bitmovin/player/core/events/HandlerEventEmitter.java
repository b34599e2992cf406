/*
 * Emitter that hands each event unchanged to EventDispatcher.dispatchEvent, using the Handler
 * given at construction. The class is not final, so it can be subclassed.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;

public class HandlerEventEmitter extends EventDispatcher implements EventEmitter2 {
    public HandlerEventEmitter(Handler mainHandler) {
        super(mainHandler);
    }

    @Override
    public void emit(Event mainEvent) {
        dispatchEvent(mainEvent);
    }
}
