package unnamed;

/** A request to the cast receiver's media channel, whose result is set once. */
public final class MediaRequest {
    public final MediaRequestClient client;
    private MediaRequestResult result;

    public MediaRequest(MediaRequestClient client) {
        this.client = client;
    }

    public synchronized void setResult(MediaRequestResult result) {
        if (this.result != null) {
            throw new IllegalStateException("Result has already been set");
        }
        this.result = result;
    }

    public synchronized MediaRequestResult getResult() {
        return result;
    }
}
