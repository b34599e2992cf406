/*
 * Resumption frame for ApiCallbackHandler.resolveWrapper. It stores the value the coroutine
 * resumed with, sets the sign bit of label, and calls resolveWrapper again with itself as the
 * frame.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationFrame {
    public WrapperAd continuation;
    public Object result;
    public int label;
    public final ApiCallbackHandler owner;

    public SuspendContinuation2(ApiCallbackHandler apiCallbackHandler, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = apiCallbackHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments are passed as given; resolveWrapper receives this frame as its
        // last argument.
        return this.owner.resolveWrapper(null, 0, null, this);
    }
}
