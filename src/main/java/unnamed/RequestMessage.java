package unnamed;

/**
 * The message that starts a request: its id, whether it starts now, when it was made and the
 * looper it came from.
 */
public final class RequestMessage {
    public final long id;
    public final boolean start;
    public final long elapsedRealtime;
    public final LoopInfo loopInfo;

    public RequestMessage(long id, boolean start, long elapsedRealtime, LoopInfo loopInfo) {
        this.id = id;
        this.start = start;
        this.elapsedRealtime = elapsedRealtime;
        this.loopInfo = loopInfo;
    }
}
