/*
 * A Closeable, indexed store whose load suspends through a Continuation and whose size gives the
 * item count.
 */
package com.bitmovin.player.core.cast;

import java.io.Closeable;

import unnamed.Continuation;

public interface CloseableStore extends Closeable {
    Object load(int index, Continuation continuation);

    int size();
}
