/*
 * Supplies a player controller, reads a media source's duration (which may throw MediaException),
 * and accepts a position.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface ValueProvider {
    PlayerController getController();

    long readDuration(MediaSource source) throws MediaException;

    void setPosition(long position);
}
