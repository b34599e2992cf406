package unnamed;

/**
 * When a playback event happened: the wall-clock time and the playback position at that moment.
 */
public final class EventTime {
    public final long realtimeMs;
    public final long eventPlaybackPositionMs;

    public EventTime(long realtimeMs, long eventPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
    }
}
