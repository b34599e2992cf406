/*
 * Declares one suspending next call that takes a Continuation.
 */
package com.bitmovin.player.core.ads3;

import unnamed.Continuation;

public interface AdSequencer {

    public Object next(Continuation continuation);
}
