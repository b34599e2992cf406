package unnamed;

/**
 * Called when a batch of a RequestBatcher was answered: the batcher may send its next batch.
 */
public final class BatchResultListener implements com.google.android.gms.common.api.ResultCallback {
    public final RequestBatcher batcher;
    public final int kind;

    public BatchResultListener(RequestBatcher batcher, int kind) {
        this.batcher = batcher;
        this.kind = kind;
    }

    @Override
    public void onResult(com.google.android.gms.common.api.Result result) {
        this.batcher.pendingResult = null;
    }
}
