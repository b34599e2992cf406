/*
 * Declares how listeners are added and removed, how readiness is checked and how muting is set for
 * an audio sink.
 */
package unnamed;

public interface AudioSinkListener {
    void addListener(SinkListener sinkListener);

    boolean isReady();

    void removeListener(SinkListener sinkListener);

    void setMuted(boolean muted);
}
