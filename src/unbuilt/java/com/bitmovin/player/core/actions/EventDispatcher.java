/*
 * Contract for a store of named states keyed by state class and id, which also applies actions.
 */
package com.bitmovin.player.core.actions;

import unnamed.pz3;

public interface EventDispatcher {
    void add(NamedState namedState);

    void apply(Action action);

    NamedState find(pz3 stateClass, String id);

    NamedState get(pz3 stateClass, String id);

    void remove(pz3 stateClass, String id);
}
