/*
 * Continuation that lets TimedResponseHandler.processResponses suspend and later resume with its
 * stored state.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public TimedResponseHandler capturedHandler;
    public Object result;
    public int label;
    public final TimedResponseHandler owner;

    public SuspendContinuation3(TimedResponseHandler timedResponseHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = timedResponseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value where processResponses can read it on re-entry.
        this.result = obj;
        // Sets only the sign bit, leaving the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return TimedResponseHandler.processResponses(this.owner, this);
    }
}
