/*
 * Operations on a position-driven cue dispatcher: turn it on or off, reset or move its position,
 * and set its listener.
 */
package com.bitmovin.player.core.media;

import unnamed.CueListener;

public interface PlaybackController {
    void disable();

    void enable();

    void resetPosition();

    void seek(long j);

    void setListener(CueListener listener);

    void update(long j);
}
