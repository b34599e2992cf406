/*
 * Unchecked exception for a second registration of a state with the same ID. Its message names the
 * state's runtime class by simple name.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.core.actions.NamedState;

import unnamed.Reflection;

public final class StateAlreadyRegisteredException extends RuntimeException {
    public StateAlreadyRegisteredException(NamedState namedState, String id) {
        super("A state for " + Reflection.factory.getOrCreateKotlinClass(namedState.getClass()).getSimpleName() + " with ID " + id + " is already registered.");
    }
}
