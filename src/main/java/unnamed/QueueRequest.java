package unnamed;

/**
 * A request for the cast queue items of the given ids, answered by the receiver through client.
 */
public final class QueueRequest extends com.google.android.gms.common.api.internal.BasePendingResult {
    public final com.google.android.gms.cast.framework.media.RemoteMediaClient client;
    public final int[] itemIds;

    public QueueRequest(com.google.android.gms.cast.framework.media.RemoteMediaClient client, int[] itemIds) {
        super(android.os.Looper.getMainLooper());
        this.client = client;
        this.itemIds = itemIds;
    }

    @Override
    protected com.google.android.gms.common.api.Result createFailedResult(com.google.android.gms.common.api.Status status) {
        return () -> status;
    }
}
