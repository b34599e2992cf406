/*
 * Read access to a state, both as its current value and as the object holding it.
 */
package com.bitmovin.player.core.actions;

import unnamed.fl7;

public interface StateValue {
    Object getValue();

    fl7 getState();
}
