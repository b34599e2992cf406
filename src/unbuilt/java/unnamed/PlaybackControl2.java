/*
 * Declares video playback controls: start, pause, resume, stop and a callback.
 */
package unnamed;

public interface PlaybackControl2 {
    void pause();

    void resume();

    void setCallback(VideoCallback mopubVideoCallback);

    void start();

    void stop();
}
