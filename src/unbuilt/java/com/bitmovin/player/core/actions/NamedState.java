/*
 * Abstract base that stores an immutable name exposed through getName; subclasses reach the
 * private constructor through the two marker-taking constructors.
 */
package com.bitmovin.player.core.actions;

import unnamed.DefaultConstructorMarker;

public abstract class NamedState {
    private final String name;

    public final String getName() {
        return this.name;
    }

    private NamedState(java.lang.String name) {
        this.name = name;
    }

    public NamedState(java.lang.String name, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set the given name is discarded and null is stored.
        this((defaultsMask & 1) != 0 ? null : name, null);
    }

    public NamedState(java.lang.String name, DefaultConstructorMarker marker) {
        this(name);
    }
}
