/*
 * Unchecked exception for a lookup of a state class and ID that has nothing registered.
 */
package com.bitmovin.player.core.state;

import unnamed.KotlinClass;

public final class StateNotRegisteredException extends RuntimeException {
    public StateNotRegisteredException(KotlinClass stateClass, String id) {
        super("No state for " + stateClass.getSimpleName() + " with ID " + id + " is registered.");
    }
}
