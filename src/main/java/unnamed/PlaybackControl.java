/*
 * Declares per-id playback calls: prepare, mute on or off, and release.
 */
package unnamed;

public interface PlaybackControl {
   void prepare(long id);

   void setMuted(long id, boolean muted);

   void release(long id);
}
