/*
 * A state value that can also be changed by passing update a transform of the current value.
 */
package com.bitmovin.player.core.actions;

import unnamed.q23;

public interface StateMapper extends StateValue {
    void update(q23 transform);
}
