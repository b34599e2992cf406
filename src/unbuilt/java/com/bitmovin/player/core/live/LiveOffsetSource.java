/*
 * Contract for reading the current live offset and for operations that seek to the live edge, seek
 * to a given offset or resynchronize the edge. Each operation takes a Continuation and returns
 * Object, which is the shape of a Kotlin suspend function.
 */
package com.bitmovin.player.core.live;

import unnamed.Continuation;

public interface LiveOffsetSource {
    Double getCurrentLiveOffset();

    Object seekToLiveEdge(Continuation continuation);

    Object seekToLiveOffset(Double offset, Continuation continuation);

    Object synchronizeLiveEdge(Continuation continuation);
}
