/*
 * Wraps a single mutable value held in an m65 and exposes it both as a plain value and as the
 * state object itself, with retry-based updates.
 */
package com.bitmovin.player.core.actions;

import unnamed.fl7;
import unnamed.hl7;
import unnamed.m65;
import unnamed.q23;
import unnamed.qf6;

public final class MutableStateHolder implements StateMapper {
    private final m65 state;

    public MutableStateHolder(Object initialValue) {
        this.state = qf6.b(initialValue);
    }

    @Override
    public Object getValue() {
        return getState().getValue();
    }

    /**
     * transform.invoke sits inside the loop condition, so under contention the transform can run
     * more than once and must tolerate repeated calls with differing inputs.
     */
    @Override
    public void update(q23 transform) {
        m65 stateFlow = this.state;
        hl7 current;
        Object value;
        // Retry until the transformed value replaces the value it was computed from
        do {
            current = (hl7) stateFlow;
            value = current.getValue();
        } while (!current.f(value, transform.invoke(value)));
    }

    @Override
    public fl7 getState() {
        return this.state;
    }
}
