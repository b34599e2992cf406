package unnamed;

/**
 * Collects the ids of the cast queue items to fetch and sends them in batches (one pending at a time)
 * through the remote media client of the current session (sessionId 0: none).
 */
public final class RequestBatcher {
    public final java.util.ArrayDeque pendingIds = new java.util.ArrayDeque();
    public com.google.android.gms.common.api.internal.BasePendingResult pendingResult;
    public long sessionId;
    public final com.google.android.gms.cast.framework.media.RemoteMediaClient client;

    public RequestBatcher(com.google.android.gms.cast.framework.media.RemoteMediaClient client) {
        this.client = client;
    }
}
