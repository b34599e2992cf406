/*
 * Declares loading a thumbnail resource named by a string, with a Continuation argument.
 */
package com.bitmovin.player.core.thumbnail;

import unnamed.Continuation;

public interface ThumbnailLoader {
    Object load(String str, Continuation continuation);
}
