/*
 * Declares a single operation, provide, which receives a Continuation and returns an untyped
 * Object.
 */
package com.bitmovin.player.core.buffer;

import unnamed.Continuation;

public interface BufferRangeProvider {
    Object provide(Continuation continuation);
}
