/*
 * Base type for internal events that stamps each new instance with the current wall-clock time in
 * milliseconds. Callers can overwrite the stamp later through setTimestamp.
 */
package com.bitmovin.player.core.events;

import unnamed.DefaultConstructorMarker;

public abstract class InternalEvent {
    private long timestamp;

    private InternalEvent() {
        this.timestamp = System.currentTimeMillis();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public InternalEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
