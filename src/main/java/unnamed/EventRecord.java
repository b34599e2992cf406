package unnamed;

/** One stored analytics event: when it happened, the impression it belongs to and its JSON. */
public final class EventRecord {
    public final long time;
    public final String sessionId;
    public final String payload;

    public EventRecord(long time, String sessionId, String payload) {
        this.time = time;
        this.sessionId = sessionId;
        this.payload = payload;
    }
}
